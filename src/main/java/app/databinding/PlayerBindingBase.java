/*
 * Keeps final references to every view of a video player screen so callers can reach them without
 * findViewById: playback controls, overlay containers, text readouts, an episode list, an
 * ExoPlayer PlayerView and two ZoomLayouts. Two entries are not views but nested bindings for
 * included title layouts, which let the subclass pass invalidation, lifecycle and pending-binding
 * checks on to them. The constructor is the only code. It passes the root and observed-field count
 * up to ViewDataBinding and stores each argument once, so the set of views never changes after
 * construction.
 */
package app.databinding;

import com.torvatec.ace3.databinding.AceViewSimpleTitleBinding;

public abstract class PlayerBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout arrowView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bufferingLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout castLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nextLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fullscreenLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingsLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout forwardLayout;
    /**
     * A binding for an included title layout rather than a view. PlayerScreenBinding fills it from
     * slot 4, the include placed inside lockLayout, and watches it as observed field 0.
     */
    @androidx.annotation.Nullable
    public final AceViewSimpleTitleBinding titleSection;
    /**
     * PlayerScreenBinding takes this from slot 2, which is not looked up by ID. It is the parent
     * view of the titleSection include.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lockLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pipLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout skipLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout speedLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nextEpisodeLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playbackLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brightnessLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout volumeLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout previousLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout qualityLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subtitleLayout;
    /**
     * Filled from slot 1 in PlayerScreenBinding, which is not looked up by ID. It holds the
     * bottomSection include.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout repeatLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rewindLayout;
    /**
     * Slot 0 in PlayerScreenBinding. Like lockLayout and repeatLayout, its tag is cleared there
     * once the views are mapped.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seekLayout;
    /**
     * Second nested title binding, taken from slot 3, the include inside repeatLayout.
     * PlayerScreenBinding observes it as field 1 and sets bit 0x2 when it reports a change.
     */
    @androidx.annotation.Nullable
    public final AceViewSimpleTitleBinding bottomSection;
    /**
     * The ExoPlayer view for video output; this class only stores it and attaches no player.
     */
    @androidx.annotation.NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView badgeView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView posterView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbnailView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView previewView;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton pauseButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton playButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.SeekBar seekBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton muteButton;
    /**
     * Only the RecyclerView is stored; no adapter or layout manager is attached here.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesList;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView progressText;
    @androidx.annotation.NonNull
    public final android.widget.TextView durationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView elapsedText;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeText;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    /**
     * zoomView and zoomOverlay share the ZoomLayout type and come from slots 8 and 10. Their
     * position in the constructor call is the only thing that keeps them apart.
     */
    @androidx.annotation.NonNull
    public final com.otaliastudios.zoom.ZoomLayout zoomView;
    @androidx.annotation.NonNull
    public final com.otaliastudios.zoom.ZoomLayout zoomOverlay;

    /**
     * Subclasses pass views by position in exactly this order. Many parameters share a type: most
     * are ConstraintLayouts, and several are ImageViews or TextViews. A misordered argument
     * therefore compiles and silently binds a field to the wrong view. Adding or moving a view
     * means editing this list, the field list and every subclass call together. localFieldCount is
     * the number of observable objects the subclass watches: two in PlayerScreenBinding, one for
     * each nested title binding.
     */
    protected PlayerBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout arrowView
        , androidx.constraintlayout.widget.ConstraintLayout bufferingLayout
        , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , androidx.constraintlayout.widget.ConstraintLayout castLayout
        , androidx.constraintlayout.widget.ConstraintLayout errorLayout
        , androidx.constraintlayout.widget.ConstraintLayout nextLayout
        , androidx.constraintlayout.widget.ConstraintLayout fullscreenLayout
        , androidx.constraintlayout.widget.ConstraintLayout settingsLayout
        , androidx.constraintlayout.widget.ConstraintLayout forwardLayout
        , AceViewSimpleTitleBinding titleSection
        , androidx.constraintlayout.widget.ConstraintLayout lockLayout
        , androidx.constraintlayout.widget.ConstraintLayout pipLayout
        , androidx.constraintlayout.widget.ConstraintLayout skipLayout
        , androidx.constraintlayout.widget.ConstraintLayout speedLayout
        , androidx.constraintlayout.widget.ConstraintLayout nextEpisodeLayout
        , androidx.constraintlayout.widget.ConstraintLayout playbackLayout
        , androidx.constraintlayout.widget.ConstraintLayout brightnessLayout
        , androidx.constraintlayout.widget.ConstraintLayout volumeLayout
        , androidx.constraintlayout.widget.ConstraintLayout previousLayout
        , androidx.constraintlayout.widget.ConstraintLayout qualityLayout
        , androidx.constraintlayout.widget.ConstraintLayout subtitleLayout
        , androidx.constraintlayout.widget.ConstraintLayout repeatLayout
        , androidx.constraintlayout.widget.ConstraintLayout rewindLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout seekLayout
        , AceViewSimpleTitleBinding bottomSection
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.ImageView badgeView
        , android.widget.ImageView coverView
        , android.widget.ImageView iconView
        , android.widget.ImageView logoView
        , android.widget.ImageView posterView
        , android.widget.ImageView thumbnailView
        , android.widget.ImageView previewView
        , android.widget.ImageButton pauseButton
        , android.widget.ImageButton playButton
        , android.widget.TextView titleText
        , android.widget.SeekBar seekBar
        , android.widget.ImageButton muteButton
        , androidx.recyclerview.widget.RecyclerView episodesList
        , android.widget.TextView subtitleText
        , android.widget.TextView statusText
        , android.widget.TextView progressText
        , android.widget.TextView durationText
        , android.widget.TextView elapsedText
        , android.widget.TextView hintText
        , android.widget.TextView timeText
        , android.view.View dividerView
        , com.otaliastudios.zoom.ZoomLayout zoomView
        , com.otaliastudios.zoom.ZoomLayout zoomOverlay
        ) {
        // Has to precede the assignments: Java requires the super call first, and ViewDataBinding
        // records the root and sizes its observer table from localFieldCount here.
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.bufferingLayout = bufferingLayout;
        this.loadingLayout = loadingLayout;
        this.castLayout = castLayout;
        this.errorLayout = errorLayout;
        this.nextLayout = nextLayout;
        this.fullscreenLayout = fullscreenLayout;
        this.settingsLayout = settingsLayout;
        this.forwardLayout = forwardLayout;
        // Stored as given. Whether it is null depends only on what the subclass passes.
        this.titleSection = titleSection;
        this.lockLayout = lockLayout;
        this.pipLayout = pipLayout;
        this.skipLayout = skipLayout;
        this.speedLayout = speedLayout;
        this.nextEpisodeLayout = nextEpisodeLayout;
        this.playbackLayout = playbackLayout;
        this.brightnessLayout = brightnessLayout;
        this.volumeLayout = volumeLayout;
        this.previousLayout = previousLayout;
        this.qualityLayout = qualityLayout;
        this.subtitleLayout = subtitleLayout;
        this.repeatLayout = repeatLayout;
        this.rewindLayout = rewindLayout;
        this.rootLayout = rootLayout;
        this.seekLayout = seekLayout;
        // Same as titleSection: kept exactly as the subclass supplies it.
        this.bottomSection = bottomSection;
        this.playerView = playerView;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.posterView = posterView;
        this.thumbnailView = thumbnailView;
        this.previewView = previewView;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.muteButton = muteButton;
        this.episodesList = episodesList;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.progressText = progressText;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.hintText = hintText;
        this.timeText = timeText;
        this.dividerView = dividerView;
        this.zoomView = zoomView;
        this.zoomOverlay = zoomOverlay;
    }
}
