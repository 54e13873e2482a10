/*
 * Links the GPS info layout's views to AceFragmentGpsInfoBinding and coordinates its seven
 * included bindings. Per the static tables, slot 1 hosts the title include in slot 3, and slot 2
 * hosts six copies of the simple list layout in slots 4 to 9. sViewsWithIds is null, and
 * mapBindings fills a 10-slot array. mDirtyFlags holds one bit per included binding plus an
 * invalidate-all bit, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all seven children.
 */
package com.torvatec.ace3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvatec.ace3.R;

public class AceFragmentGpsInfoBindingImpl extends AceFragmentGpsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots, indexes 0 to 9: the root, two containers, one title and six list rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"ace_view_simple_title"},
            new int[] {3},
            new int[] {R.layout.ace_view_simple_title});
        // The six rows share one layout and differ only by slot: slot 4 becomes liGpsConnection, 5
        // liSignalStrength, 6 liTime, 7 liSpeed, 8 liAltitude and 9 liHdop.
        sIncludes.setIncludes(2, 
            new String[] {"ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist", "ace_item_simplelist"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.ace_item_simplelist,
                R.layout.ace_item_simplelist,
                R.layout.ace_item_simplelist,
                R.layout.ace_item_simplelist,
                R.layout.ace_item_simplelist,
                R.layout.ace_item_simplelist});
        // Null because no view here is looked up by id alone.
        sViewsWithIds = null;
    }
    /**
     * Slot 0, kept privately because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2, the container that holds the six list rows.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public AceFragmentGpsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is mapped before delegating, since the parent constructor needs all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AceFragmentGpsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, one per included binding. The arguments follow the parent's parameter
        // order, so liAltitude takes slot 8 while liGpsConnection takes slot 4.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[8]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[4]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[9]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[5]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[7]
            , (com.torvatec.ace3.databinding.AceItemSimplelistBinding) bindings[6]
            , (com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) bindings[3]
            );
        this.clTitleArea.setTag(null);
        // Each child is registered as contained, so its rebind requests pass through this binding.
        setContainedBinding(this.liAltitude);
        setContainedBinding(this.liGpsConnection);
        setContainedBinding(this.liHdop);
        setContainedBinding(this.liSignalStrength);
        setContainedBinding(this.liSpeed);
        setContainedBinding(this.liTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the three plain containers, slots 0, 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleView);
        // Stores this binding on the root so a later bind on it returns this object.
        setRootTag(root);
        // Sets the invalidate-all state so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, one above the seven per-child bits 0x1 to 0x40.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated in layout order, which differs from their field-id order.
        titleView.invalidateAll();
        liGpsConnection.invalidateAll();
        liSignalStrength.invalidateAll();
        liTime.invalidateAll();
        liSpeed.invalidateAll();
        liAltitude.invalidateAll();
        liHdop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work; otherwise each child is asked in turn, and the first
            // child with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (liGpsConnection.hasPendingBindings()) {
            return true;
        }
        if (liSignalStrength.hasPendingBindings()) {
            return true;
        }
        if (liTime.hasPendingBindings()) {
            return true;
        }
        if (liSpeed.hasPendingBindings()) {
            return true;
        }
        if (liAltitude.hasPendingBindings()) {
            return true;
        }
        if (liHdop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing anything, as this class has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All seven children receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        liGpsConnection.setLifecycleOwner(lifecycleOwner);
        liSignalStrength.setLifecycleOwner(lifecycleOwner);
        liTime.setLifecycleOwner(lifecycleOwner);
        liSpeed.setLifecycleOwner(lifecycleOwner);
        liAltitude.setLifecycleOwner(lifecycleOwner);
        liHdop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow registration order, not layout order: 0 title, 1 liTime, 2
        // liSignalStrength, 3 liHdop, 4 liAltitude, 5 liSpeed, 6 liGpsConnection.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.torvatec.ace3.databinding.AceViewSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeLiTime((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 2 :
                return onChangeLiSignalStrength((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 3 :
                return onChangeLiHdop((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 4 :
                return onChangeLiAltitude((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 5 :
                return onChangeLiSpeed((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
            case 6 :
                return onChangeLiGpsConnection((com.torvatec.ace3.databinding.AceItemSimplelistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.torvatec.ace3.databinding.AceViewSimpleTitleBinding TitleView, int fieldId) {
        // Only a whole-object change (fieldId 0) sets a bit; the bit is 1 shifted by the local
        // field id, so here field 0 gives 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiTime(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiSignalStrength(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiSignalStrength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiHdop(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiHdop, int fieldId) {
        // Field 3 gives 1 << 3 = 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiAltitude(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiAltitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiSpeed(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiGpsConnection(com.torvatec.ace3.databinding.AceItemSimplelistBinding LiGpsConnection, int fieldId) {
        // Field 6 gives 1 << 6 = 0x40, the highest per-child bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change that arrives while children run sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, in the same order as invalidateAll.
        executeBindingsOn(titleView);
        executeBindingsOn(liGpsConnection);
        executeBindingsOn(liSignalStrength);
        executeBindingsOn(liTime);
        executeBindingsOn(liSpeed);
        executeBindingsOn(liAltitude);
        executeBindingsOn(liHdop);
    }
    /**
     * All bits start set, so the binding counts as dirty until the constructor's invalidateAll
     * sets it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): liTime
        flag 2 (0x4L): liSignalStrength
        flag 3 (0x8L): liHdop
        flag 4 (0x10L): liAltitude
        flag 5 (0x20L): liSpeed
        flag 6 (0x40L): liGpsConnection
        flag 7 (0x80L): null
    flag mapping end*/
}
