/*
 * Maps an inflated search list view into SearchListBinding and keeps its included title binding in
 * step. mapBindings fills 16 slots: slot 0 is the root, which also holds the include stored in
 * slot 1, and slots 2 to 15 come from ids. The dirty mask is guarded by the object's lock.
 * invalidateAll sets bit 0x2 and invalidates the include, a change reported by the include sets
 * bit 0x1, and executeBindings clears the mask and then runs the include's bindings. The lifecycle
 * owner is passed on to the include as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class SearchListFullBinding extends SearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The slot count 16 matches the one given to mapBindings. The view in slot 0 contains one
        // include, whose binding is placed in slot 1 and inflated from the layout given by the
        // resource constant.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[] {"ace_view_guide_title"}, new int[] {1}, new int[] {com.torvatec.ace3.ResourceIdBlockOne.ace_view_guide_title});
        // Assigns slots 2 to 15 by id; slots 0 and 1 are not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchLabel6, 2);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchPanelB, 3);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchLabel2, 4);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchPanelE, 5);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchLabel4, 6);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchLabel3, 7);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchList, 8);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchSeekBar, 9);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchPanelC, 10);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchLabel5, 11);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchInput, 12);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchPanelA, 13);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchLabel1, 14);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.searchTitle, 15);
    }
    /**
     * Slot 0, the root, is not a field of the base class, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public SearchListFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16-slot array, with the include's binding already created in
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private SearchListFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the include, which onFieldChange sees as localFieldId 0. The casts
        // follow the base constructor's order; for example, title reads slot 15 and list reads
        // slot 8.
        super(bindingComponent, root, 1
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (TitleBarBinding) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[12]
            , (RecyclerView) bindings[8]
            , (SeekBar) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Done before invalidateAll, which calls into guideInclude.
        setContainedBinding(this.guideInclude);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while this binding's mask is non-zero or the include has work left. The include
     * is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (guideInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting 0x2 replaces any 0x1 left by an include change; both bits are cleared together in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        guideInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the include, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a change. It ORs in 0x1, keeping any 0x2 already set, and returns true
     * so a rebind is requested.
     */
    private boolean onChangeIncludedViewModel(TitleBarBinding IncludedViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * This binding writes nothing to its own views. Because the mask is cleared first and the
     * include runs afterwards, a change reported while the include runs sets a fresh bit instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.guideInclude);
    }
        /**
         * Passes the owner to the base class first and then to the include, so both bindings use
         * the same owner.
         */
        @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guideInclude.setLifecycleOwner(lifecycleOwner);
    }

}
