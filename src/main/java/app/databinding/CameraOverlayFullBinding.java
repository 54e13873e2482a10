/*
 * Builds the camera overlay binding from an inflated view tree and keeps its included title
 * binding in step with it. The static tables tell ViewDataBinding.mapBindings which array slot
 * each view lands in, and the private constructor casts those slots into the fields of
 * CameraOverlayBinding. The long bit mask dirtyFlags records pending work under the object's lock:
 * invalidateAll and onChangeIncludedViewModel set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the include. Invalidation and the lifecycle owner are
 * both forwarded to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CameraOverlayFullBinding extends CameraOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized 25 to match the slot count passed to mapBindings. setIncludes says the view in
        // slot 0 holds one include, whose binding goes into slot 1 and is inflated from the layout
        // named by the resource constant.
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(0, new String[] {"ace_view_simple_title"}, new int[] {1}, new int[] {com.torvatec.ace3.ResourceIdBlockOne.ace_view_simple_title});
        // Maps each view id to its slot in the bindings array. Slots 2 to 24 come from here; slots
        // 0 and 1 are not in this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraPanelA, 2);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel2, 3);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel8, 4);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraPanelB, 5);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraPanelC, 6);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel9, 7);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel13, 8);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraIconA, 9);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraPanelF, 10);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel10, 11);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel4, 12);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraSurface, 13);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel3, 14);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraRoot, 15);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel1, 16);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel7, 17);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraPanelE, 18);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel5, 19);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel11, 20);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraIconB, 21);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel6, 22);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraLabel12, 23);
        viewsWithIds.put(com.torvatec.ace3.ResourceIds.cameraIconC, 24);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public CameraOverlayFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 25-slot array, filled from the
        // layout's tags, the include table and the id map. The private constructor then reads that
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    private CameraOverlayFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by index, so this list must follow CameraOverlayBinding's
        // parameter order, not slot order. For example, cameraRoot maps to slot 15, which is
        // passed first and becomes root, while slot 0 becomes panelD. The 1 declares one
        // observable local field, the include, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (PlaybackControlsBinding) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (SurfaceView) bindings[13]
            );
        // panelD holds slot 0, which is not in the id map. Its tag is cleared here after
        // mapBindings has used it.
        this.panelD.setTag(null);
        // Done before invalidateAll, which calls into titleInclude, so the include is already
        // linked to this binding when it is first invalidated.
        setContainedBinding(this.titleInclude);

        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last, after every field and the include are set, because it dereferences
        // titleInclude and requests a rebind.
        invalidateAll();
    }

    /**
     * Returns true while this binding's own mask is non-zero or the include still has pending
     * work. The lock covers only the read of dirtyFlags; the include is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full refresh. Bit 0x1 is left for include changes in
                // onChangeIncludedViewModel. The include is reset before requestRebind().
                dirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the included title binding, is observed. Any other id returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((PlaybackControlsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It ORs in bit 0x1, keeping any 0x2 already set, and
     * returns true so the base class schedules a rebind.
     */
    private boolean onChangeIncludedViewModel(PlaybackControlsBinding IncludedViewModel, int fieldId) {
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
     * This binding writes nothing to its own views, so running the include is its only work.
     * Because the mask is cleared first, a change the include reports while it runs sets a fresh
     * bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The overlay's own bits are cleared before the include is passed to
            // ViewDataBinding.executeBindingsOn.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleInclude);
    }
        /**
         * Passes the owner to the base class first and then to the include, so both bindings
         * observe the same lifecycle.
         */
        @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

}
