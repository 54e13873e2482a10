/*
 * Binds a layout whose root ConstraintLayout wraps one FragmentContainerView, which is found by id
 * at slot 1. The constructor maps the two views, keeps the root in a private field and marks the
 * binding dirty. executeBindings only clears that mark, since no values are bound to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding extends FragmentHostBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only the fragment container is mapped by id. The root, slot 0, is found through the
        // layout's tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.hostFragmentContainer, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public FragmentHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FragmentHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        // The base class receives only the container, so slot 0, the root, is kept here. Its tag
        // is cleared once mapping has used it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
     * Replaces the mask with bit 0x1 rather than ORing into it, then schedules a rebind. During
     * construction this overwrites the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit under the same lock that hasPendingBindings() reads with.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
