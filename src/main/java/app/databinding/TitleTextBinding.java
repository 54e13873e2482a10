package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.o_2;

/**
 * Binding with a root ConstraintLayout and one title label. The root is passed to the superclass
 * instead of a local field.
 */
public class TitleTextBinding extends TitleBaseBinding  {

    @Nullable
    private static final o_2.i_2 includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The label takes slot 1, after the root at slot 0, giving 2 slots.
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.titleLabel, 1);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public TitleTextBinding(@Nullable f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, o_2.C(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TitleTextBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // this.root is the superclass field holding slot 0. The bare root below is the
        // constructor's View parameter.
        this.root.setTag(null);
        J(root);
        z();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
                // Sets only bit 0x1; any earlier bits are discarded.
                dirtyFlags = 0x1L;
        }
        H();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void p() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
