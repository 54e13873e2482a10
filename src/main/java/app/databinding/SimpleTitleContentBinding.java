/*
 * Binds a layout with an included title and a caption text view, and sets no view values of its
 * own. Five slots are mapped: slot 0 and the include's container in slot 1 are not looked up by
 * ID, slot 2 holds the include's binding, and slots 3 and 4 come from the containerLayout and
 * captionText IDs. After the private constructor hands the cast slots to the base, invalidation,
 * pending checks, the lifecycle owner and execution are also applied to titleSection. Bit 0x1
 * marks a titleSection change and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.LayoutIds;
import com.torvatec.ace3.ResourceIds;

public class SimpleTitleContentBinding extends PrivacyPolicyFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same five slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the slot 1 view, and its binding goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"ace_view_simple_title"}, new int[] {2}, new int[] {LayoutIds.aceViewSimpleTitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.containerLayout, 3);
        sViewsWithIds.put(ResourceIds.captionText, 4);
    }

    private long mDirtyFlags = -1L;

    public SimpleTitleContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimpleTitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Single observed field, titleSection. Arguments follow the base constructor's parameter
        // order: slot 3, slot 0, the binding in slot 2, slot 1, then the TextView in slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (AceViewSimpleTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears tags left from mapping and makes this binding the container of titleSection, so
        // that binding's rebind requests pass through here.
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleSection);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses 0x2, leaving 0x1 for a change reported by titleSection.
                mDirtyFlags = 0x2L;
        }
        // The nested binding has its own flags, so it is invalidated directly before this binding
        // asks for a rebind.
        titleSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean local flag is not enough; the nested binding may still have work queued.
        if (titleSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title observes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleSection.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is bound to titleSection.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSection((AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleSection(AceViewSimpleTitleBinding TitleSection, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change as bit 0x1 and returns true so a rebind is scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing first means a change reported while titleSection runs sets a fresh bit instead
        // of being lost.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleSection);
    }
}
