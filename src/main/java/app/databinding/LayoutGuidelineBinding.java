/*
 * Binds a layout with two guidelines, an image and two text views, none of which carry bound data.
 * A static table maps resource IDs to slots, mapBindings fills a six-slot array from the view
 * tree, and the private constructor casts those slots into the base class. The dirty flag only
 * tracks whether a rebind is pending: invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.ResourceIds;

public class LayoutGuidelineBinding extends DataBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are slot indexes into the array mapBindings returns. Slot 0
        // has no entry here, so mapBindings fills it without an ID lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.firstGuideline, 1);
        sViewsWithIds.put(ResourceIds.secondGuideline, 2);
        sViewsWithIds.put(ResourceIds.itemImage, 3);
        sViewsWithIds.put(ResourceIds.messageText, 4);
        sViewsWithIds.put(ResourceIds.headerText, 5);
    }

    /**
     * All bits stay set only until the constructor's invalidateAll replaces them with the single
     * 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutGuidelineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: index 0 plus the five IDs above at indexes 1 through 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed in the base constructor's parameter order, not
        // slot order: slot 5 (the headerText ID) first, then slot 0, then slots 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag left on this view from mapping, then records this binding on the root so
        // it can be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this object's lock, so a bit set on one thread is not
        // lost when executeBindings clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x1 from invalidateAll, means a rebind is still
            // queued.
            if (mDirtyFlags != 0) {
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
        // Nothing is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding step; no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
