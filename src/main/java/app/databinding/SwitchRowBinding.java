/*
 * Binds a switch row layout (a container, a label and a SwitchCompat) with no bound data.
 * mapBindings fills four slots. Slots 1 to 3 come from IDs and go to SwitchRowBindingBase, while
 * slot 0 is kept in a private field here. The dirty flag only tracks whether a rebind is pending,
 * and executeBindings clears it without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.ResourceIds;

public class SwitchRowBinding extends SwitchRowBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no ID entry, which is why four slots are mapped for three IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.switchRowLayout, 1);
        sViewsWithIds.put(ResourceIds.switchLabel, 2);
        sViewsWithIds.put(ResourceIds.switchToggle, 3);
    }
    /**
     * The view in slot 0. It is not passed to the base, which gets the switchRowLayout view from
     * slot 1 as its rootLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    private long mDirtyFlags = -1L;

    public SwitchRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The toggle in slot 3 comes before the label in slot 2, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Assigned after super because the base constructor has no parameter for this view.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it means a full rebind is queued.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
