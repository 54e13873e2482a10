/*
 * Maps an inflated settings view with two switch rows into SettingsBaseBinding's fields.
 * mapBindings fills 14 slots: slot 0 is the root layout found by tag, and slots 1 to 13 come from
 * the id map. The private constructor casts them in the base class's order and keeps the root
 * itself. A dirty mask, read and written under the object's lock, only records that a rebind is
 * pending, since nothing is observed and no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchSettingsBinding extends SettingsBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots here run from 1 to 13 in listing order, yet the constructor still takes them out
        // of order, starting with settingsOptions at slot 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsHeader, 1);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsTitleBar, 2);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsTitleText, 3);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsDivider, 4);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsContent, 5);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsContentText, 6);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsOptions, 7);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsFirstOption, 8);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsFirstSwitch, 9);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsFirstSwitchLabel, 10);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsSecondOption, 11);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsSecondSwitch, 12);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.settingsSecondSwitchLabel, 13);
    }
    /**
     * The root is not handed to the base class, so it is held in this field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public SwitchSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order. For example,
        // settingsFirstSwitch (slot 9) and settingsSecondSwitch (slot 12) are the two SwitchCompat
        // arguments, and settingsDivider (slot 4) is passed as a plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[3]
            );
        // Slot 0 is cast to the root layout, and its tag is cleared after mapBindings has read it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, so every view field is assigned before the binding is
        // marked dirty.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts as all ones, so this reports true until executeBindings() clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets exactly bit 0x1 and then schedules the rebind through ViewDataBinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No local fields were registered, so no change notice leads to work here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the lock makes hasPendingBindings return false afterwards, until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
