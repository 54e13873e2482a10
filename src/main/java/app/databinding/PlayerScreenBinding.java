/*
 * Builds the player screen binding from an inflated view tree and keeps it in step with its two
 * nested title bindings. A static table assigns 50 slots: slots 0 to 2 are containers not looked
 * up by ID, slots 3 and 4 are included title layouts, and slots 5 to 49 are views found by ID.
 * mapBindings fills the array, and the private constructor casts each slot into PlayerBindingBase.
 * mDirtyFlags records pending work as bits: 0x1 for the title section, 0x2 for the bottom section
 * and 0x4 for a full invalidation. Invalidation, pending checks, the lifecycle owner and execution
 * are each passed on to both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvatec.ace3.LayoutIds;
import com.torvatec.ace3.ResourceIds;

public class PlayerScreenBinding extends PlayerBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 50 matches the slot count given to mapBindings. Each setIncludes call
        // names the slot of the containing view, the include's layout name, the slot for its
        // binding and its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The view in slot 2 (lockLayout) contains an ace_view_simple_title include, whose binding
        // goes to slot 4 (titleSection).
        sIncludes.setIncludes(2, new String[] {"ace_view_simple_title"}, new int[] {4}, new int[] {LayoutIds.aceViewSimpleTitle});
        // Likewise, slot 1 (repeatLayout) holds the include bound to slot 3 (bottomSection).
        sIncludes.setIncludes(1, new String[] {"ace_view_simple_title"}, new int[] {3}, new int[] {LayoutIds.aceViewSimpleTitle});
        // Maps each view found by ID to its slot. Indexes run from 5 to 49 without gaps, so adding
        // a view means taking the next free slot and raising 50 both here and in the mapBindings
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.subtitleLayout, 5);
        sViewsWithIds.put(ResourceIds.qualityLayout, 6);
        sViewsWithIds.put(ResourceIds.rewindLayout, 7);
        sViewsWithIds.put(ResourceIds.zoomView, 8);
        sViewsWithIds.put(ResourceIds.playerView, 9);
        sViewsWithIds.put(ResourceIds.zoomOverlay, 10);
        sViewsWithIds.put(ResourceIds.previewView, 11);
        sViewsWithIds.put(ResourceIds.previousLayout, 12);
        sViewsWithIds.put(ResourceIds.elapsedText, 13);
        sViewsWithIds.put(ResourceIds.timeText, 14);
        sViewsWithIds.put(ResourceIds.playbackLayout, 15);
        sViewsWithIds.put(ResourceIds.volumeLayout, 16);
        sViewsWithIds.put(ResourceIds.durationText, 17);
        sViewsWithIds.put(ResourceIds.hintText, 18);
        sViewsWithIds.put(ResourceIds.nextEpisodeLayout, 19);
        sViewsWithIds.put(ResourceIds.brightnessLayout, 20);
        sViewsWithIds.put(ResourceIds.skipLayout, 21);
        sViewsWithIds.put(ResourceIds.titleText, 22);
        sViewsWithIds.put(ResourceIds.pipLayout, 23);
        sViewsWithIds.put(ResourceIds.pauseButton, 24);
        sViewsWithIds.put(ResourceIds.playButton, 25);
        sViewsWithIds.put(ResourceIds.muteButton, 26);
        sViewsWithIds.put(ResourceIds.seekLayout, 27);
        sViewsWithIds.put(ResourceIds.subtitleText, 28);
        sViewsWithIds.put(ResourceIds.seekBar, 29);
        sViewsWithIds.put(ResourceIds.speedLayout, 30);
        sViewsWithIds.put(ResourceIds.dividerView, 31);
        sViewsWithIds.put(ResourceIds.errorLayout, 32);
        sViewsWithIds.put(ResourceIds.castLayout, 33);
        sViewsWithIds.put(ResourceIds.thumbnailView, 34);
        sViewsWithIds.put(ResourceIds.bufferingLayout, 35);
        sViewsWithIds.put(ResourceIds.coverView, 36);
        sViewsWithIds.put(ResourceIds.iconView, 37);
        sViewsWithIds.put(ResourceIds.loadingLayout, 38);
        sViewsWithIds.put(ResourceIds.logoView, 39);
        sViewsWithIds.put(ResourceIds.arrowView, 40);
        sViewsWithIds.put(ResourceIds.badgeView, 41);
        sViewsWithIds.put(ResourceIds.forwardLayout, 42);
        sViewsWithIds.put(ResourceIds.settingsLayout, 43);
        sViewsWithIds.put(ResourceIds.posterView, 44);
        sViewsWithIds.put(ResourceIds.progressText, 45);
        sViewsWithIds.put(ResourceIds.fullscreenLayout, 46);
        sViewsWithIds.put(ResourceIds.episodesList, 47);
        sViewsWithIds.put(ResourceIds.nextLayout, 48);
        sViewsWithIds.put(ResourceIds.statusText, 49);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PlayerScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 50 slots: 0 to 4 for the containers and includes, and 5 to 49 from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private PlayerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one for each nested title binding. Arguments follow
        // PlayerBindingBase's parameter order, so slot numbers jump: slot 40 (arrowView) comes
        // first and slot 4 (titleSection) tenth.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (AceViewSimpleTitleBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (AceViewSimpleTitleBinding) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[31]
            , (com.otaliastudios.zoom.ZoomLayout) bindings[8]
            , (com.otaliastudios.zoom.ZoomLayout) bindings[10]
            );
        // Makes this binding the container of titleSection, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(this.titleSection);
        // These three slots were not looked up by ID; their tags are cleared now that mapping is
        // done.
        this.lockLayout.setTag(null);
        this.repeatLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.bottomSection);
        // Stores this binding on the root view so it can be recovered from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and stays apart from the two child bits. For example, a
                // full-property change from bottomSection after this call gives 0x4 | 0x2 = 0x6.
                // That value is nonzero, so hasPendingBindings reports true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own flags, so they are invalidated directly.
        // requestRebind then schedules this binding's pass, which flushes both of them.
        bottomSection.invalidateAll();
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
        // With no local bits set, pending work can still sit in either nested binding, so both are
        // asked before returning false.
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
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
        // Both nested bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
        this.titleSection.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleSection and field 1 is bottomSection, matching the count of 2
        // passed to the base; any other id is ignored. Returning true tells ViewDataBinding that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSection((AceViewSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeBottomSection((AceViewSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSection(AceViewSimpleTitleBinding BottomSection, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a bottomSection change; any other field id changes nothing
                    // and returns false.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSection(AceViewSimpleTitleBinding TitleSection, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the titleSection counterpart of 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children run. A change reported during
            // this pass therefore sets a bit again instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work now, as part of this binding's pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bottomSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleSection);
    }
}
