/*
 * Concrete binding for the connected-status layout, which resolves its 25 identified views once
 * and evaluates no expressions. The public constructor uses mapBindings to fill a 26-slot array,
 * with the root in slot 0 and each id's view in the slot given in the static table. The private
 * constructor casts those slots into the parent's fields, keeps the root, and calls invalidateAll.
 * The dirty flag is the only state, guarded by synchronizing on the instance, and executeBindings
 * just clears it.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvatec.ace3.R;

public class AceFragmentConnectedBindingImpl extends AceFragmentConnectedBinding  {

    /**
     * Null because no included binding layouts are declared here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 25 in registration order, and the private constructor reads the
        // views by these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_connected_root_view, 1);
        sViewsWithIds.put(R.id.guide_line_left, 2);
        sViewsWithIds.put(R.id.guide_line_right, 3);
        sViewsWithIds.put(R.id.btn_dashcam_info, 4);
        sViewsWithIds.put(R.id.btn_dashcam_setting, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.ll_indicator, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_dashcam_name, 9);
        sViewsWithIds.put(R.id.iv_dashcam_status, 10);
        sViewsWithIds.put(R.id.tv_connected_status, 11);
        sViewsWithIds.put(R.id.btn_connected_status, 12);
        sViewsWithIds.put(R.id.btn_live_view, 13);
        sViewsWithIds.put(R.id.btn_car_location, 14);
        sViewsWithIds.put(R.id.cl_parking_event, 15);
        sViewsWithIds.put(R.id.iv_event, 16);
        sViewsWithIds.put(R.id.tv_event, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.cl_radar_sensor, 19);
        sViewsWithIds.put(R.id.tv_count_radar_sensor, 20);
        sViewsWithIds.put(R.id.tv_radar_sensor, 21);
        sViewsWithIds.put(R.id.v_divider, 22);
        sViewsWithIds.put(R.id.cl_g_sensor, 23);
        sViewsWithIds.put(R.id.tv_count_g_sensor, 24);
        sViewsWithIds.put(R.id.tv_g_sensor, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AceFragmentConnectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root at index 0 plus the 25 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AceFragmentConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so indices jump around. For
        // example, the first argument, btnCarLocation, reads slot 14 because btn_car_location was
        // given 14, and the two guidelines read slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Slot 0 always holds the root, which has no field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock shared with invalidateAll and executeBindings.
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
        // Returns false because the local field count is 0, so no observable field is ever
        // watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, this only clears the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
