/*
 * Builds a ListItemBinding from an inflated list item view. The id map assigns slots 1 to 17 of an
 * 18-slot array, with slot 0 being the root found by its tag. The private constructor casts each
 * slot into the matching base-class field. A dirty mask is set by invalidateAll and cleared by
 * executeBindings; no values are bound and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemFullBinding extends ListItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots are not in field order. For example, listItemIcon9 is slot 2 while listItemIcon1
        // is slot 13, so the casts below must index by slot, not by position.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemPanelD, 1);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon9, 2);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemPanelE, 3);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon4, 4);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon5, 5);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon7, 6);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon8, 7);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon6, 8);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemPanelB, 9);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.titleLabel, 10);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemPanelA, 11);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon2, 12);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon1, 13);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon10, 14);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemPanelC, 15);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemIcon3, 16);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.listItemCheckBox, 17);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ListItemFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private ListItemFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ListItemBinding's constructor. For example, icon1 reads slot 13,
        // which the map assigns to listItemIcon1, and label reads slot 10, which is mapped to
        // titleLabel.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (CheckBox) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (TextView) bindings[10]
            );
        // this.root is the field holding slot 0, not the root parameter. Its tag is cleared after
        // mapBindings has read it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also runs during construction, where it replaces the all-ones initial mask with 0x1 before
     * scheduling the first rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Zero was passed as the local field count, so no observed field can report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask, under the same lock hasPendingBindings reads with.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
