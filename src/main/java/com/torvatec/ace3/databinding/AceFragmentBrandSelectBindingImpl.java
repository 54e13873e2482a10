/*
 * Concrete binding for the brand-selection layout, which finds its views once and has no data
 * expressions to evaluate. The public constructor walks the view tree with mapBindings into a
 * 12-slot array: slot 0 is the root, and slots 1 to 11 come from the id table in the static block.
 * The private constructor casts those slots into the parent's fields. After that, invalidateAll
 * and executeBindings only set and clear one dirty flag, so a rebind changes no view.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentBrandSelectBindingImpl extends AceFragmentBrandSelectBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must agree with
        // the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_select_brand, 1);
        sViewsWithIds.put(R.id.cl_select_brand_text, 2);
        sViewsWithIds.put(R.id.tv_select_brand, 3);
        sViewsWithIds.put(R.id.cl_select_brand_image, 4);
        sViewsWithIds.put(R.id.cl_select_brand_bmw_area, 5);
        sViewsWithIds.put(R.id.image_brand_bmw, 6);
        sViewsWithIds.put(R.id.cl_select_brand_mini_area, 7);
        sViewsWithIds.put(R.id.image_brand_mini, 8);
        sViewsWithIds.put(R.id.cl_select_confirm, 9);
        sViewsWithIds.put(R.id.tv_select_confirm, 10);
        sViewsWithIds.put(R.id.tv_select_confirm_mini, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AceFragmentBrandSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots is the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AceFragmentBrandSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the third one, clSelectBrandImage, reads slot 4 because cl_select_brand_image was given
        // slot 4 in the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind, and 0x1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change
        // that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
