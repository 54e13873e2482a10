/*
 * Finds the three views of a screen layout and hands them to FragmentScreenBinding. mapBindings
 * fills a three-slot array: slot 0 is the root ConstraintLayout, found by tag, and slots 1 and 2
 * come from the id map. The dirty mask only tracks whether a rebind is pending; no values are
 * written to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentScreenWithListBinding extends FragmentScreenBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the fragment container to slot 1 and the title to slot 2. The root, slot 0, is not
        // listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.screenFragmentContainer, 1);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.screenTitle, 2);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public FragmentScreenWithListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FragmentScreenWithListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[1]
            , (TextView) bindings[2]
            );
        // container holds slot 0, the root. Its tag is cleared once mapping has used it.
        this.container.setTag(null);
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
     * Sets the mask to exactly 0x1 and requests a rebind. hasPendingBindings then reports true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No local fields were declared, so any change notice is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the mask; with no observed fields and no bound values there is nothing else to
     * apply.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
