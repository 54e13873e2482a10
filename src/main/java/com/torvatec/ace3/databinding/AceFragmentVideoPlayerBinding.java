/*
 * Holds typed, final references to the views of the ace_fragment_video_player layout: containers,
 * playback buttons, a seek bar, time labels, a download list, a SurfaceView, a ZoomLayout, and two
 * nested title bindings. The protected constructor first passes the component, root and local
 * field count to ViewDataBinding, then stores each view in its field. Callers get an instance only
 * through the static inflate and bind methods. Those methods route through ViewDataBinding with
 * this layout's resource id, using the default component unless one is given.
 */
package com.torvatec.ace3.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatec.ace3.R;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * Being abstract, this class cannot be built directly; the instances that inflate and bind return
 * are of a subclass that supplies every view through the constructor.
 */
public abstract class AceFragmentVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottomTabDelete;
    @NonNull
    public final ConstraintLayout clBottomTabDownloadExport;
    @NonNull
    public final ConstraintLayout clBottomTabInfo;
    @NonNull
    public final ConstraintLayout clBottomTabMoveFavorite;
    @NonNull
    public final ConstraintLayout clBottomTabs;
    @NonNull
    public final ConstraintLayout clDownloadCancelArea;
    @NonNull
    public final ConstraintLayout clDownloadListArea;
    @NonNull
    public final ConstraintLayout clDownloadListNoticeInfo;
    @NonNull
    public final ConstraintLayout clDownloadMain;
    /**
     * A nested binding for the included simple title layout, not a view; its views are reached
     * through that binding's own fields and root.
     */
    @NonNull
    public final AceViewSimpleTitleBinding clDownloadTitle;
    @NonNull
    public final ConstraintLayout clDownloadTitleBar;
    @NonNull
    public final ConstraintLayout clPlayPrevNext;
    @NonNull
    public final ConstraintLayout clPlayTimeTextView;
    @NonNull
    public final ConstraintLayout clPlayerBottomBar;
    @NonNull
    public final ConstraintLayout clPlayerController;
    @NonNull
    public final ConstraintLayout clPlayerControllerArea;
    @NonNull
    public final ConstraintLayout clPlayerControllerButtons;
    @NonNull
    public final ConstraintLayout clPlayerFrontRear;
    @NonNull
    public final ConstraintLayout clPlayerFrontRearLand;
    @NonNull
    public final ConstraintLayout clPlayerMain;
    @NonNull
    public final ConstraintLayout clPlayerRootView;
    @NonNull
    public final ConstraintLayout clPlayerTitleBar;
    @NonNull
    public final ConstraintLayout clPlayerVideo;
    @NonNull
    public final ConstraintLayout clRootLayout;
    @NonNull
    public final ConstraintLayout clTotalTimeTextView;
    /**
     * A second include of the same title layout, held as a separate binding instance from the
     * download title.
     */
    @NonNull
    public final AceViewSimpleTitleBinding clVideoTitle;
    @NonNull
    public final ImageView ivBottomTabDelete;
    @NonNull
    public final ImageView ivBottomTabDownload;
    @NonNull
    public final ImageView ivBottomTabExport;
    @NonNull
    public final ImageView ivBottomTabInfo;
    @NonNull
    public final ImageView ivDownloadListNoticeIcon;
    @NonNull
    public final ImageView ivFuncFavoriteButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final TextView playTimeTextView;
    @NonNull
    public final SeekBar playerProgress;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final RecyclerView rvVideoDownloadList;
    @NonNull
    public final TextView totalTimeTextView;
    @NonNull
    public final TextView tvDownloadCancelAllButton;
    @NonNull
    public final TextView tvDownloadListNoticeMsg;
    @NonNull
    public final TextView tvFront;
    @NonNull
    public final TextView tvFrontLand;
    @NonNull
    public final TextView tvRear;
    @NonNull
    public final TextView tvRearLand;
    @NonNull
    public final View viewDivider;
    /**
     * Declared as SurfaceView, so drawing code can reach its SurfaceHolder without a cast.
     */
    @NonNull
    public final SurfaceView vlcPlayView;
    /**
     * ZoomLayout comes from the otaliastudios zoom library imported above; it is the only view
     * type among these fields from outside android and androidx.
     */
    @NonNull
    public final ZoomLayout zoomLayout;

    /**
     * Parameters arrive in the same order as the fields are declared, and _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected AceFragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottomTabDelete, ConstraintLayout clBottomTabDownloadExport,
        ConstraintLayout clBottomTabInfo, ConstraintLayout clBottomTabMoveFavorite,
        ConstraintLayout clBottomTabs, ConstraintLayout clDownloadCancelArea,
        ConstraintLayout clDownloadListArea, ConstraintLayout clDownloadListNoticeInfo,
        ConstraintLayout clDownloadMain, AceViewSimpleTitleBinding clDownloadTitle,
        ConstraintLayout clDownloadTitleBar, ConstraintLayout clPlayPrevNext,
        ConstraintLayout clPlayTimeTextView, ConstraintLayout clPlayerBottomBar,
        ConstraintLayout clPlayerController, ConstraintLayout clPlayerControllerArea,
        ConstraintLayout clPlayerControllerButtons, ConstraintLayout clPlayerFrontRear,
        ConstraintLayout clPlayerFrontRearLand, ConstraintLayout clPlayerMain,
        ConstraintLayout clPlayerRootView, ConstraintLayout clPlayerTitleBar,
        ConstraintLayout clPlayerVideo, ConstraintLayout clRootLayout,
        ConstraintLayout clTotalTimeTextView, AceViewSimpleTitleBinding clVideoTitle,
        ImageView ivBottomTabDelete, ImageView ivBottomTabDownload, ImageView ivBottomTabExport,
        ImageView ivBottomTabInfo, ImageView ivDownloadListNoticeIcon,
        ImageView ivFuncFavoriteButton, ImageButton nextButton, ImageButton playButton,
        TextView playTimeTextView, SeekBar playerProgress, ImageButton previousButton,
        RecyclerView rvVideoDownloadList, TextView totalTimeTextView,
        TextView tvDownloadCancelAllButton, TextView tvDownloadListNoticeMsg, TextView tvFront,
        TextView tvFrontLand, TextView tvRear, TextView tvRearLand, View viewDivider,
        SurfaceView vlcPlayView, ZoomLayout zoomLayout) {
        // Java requires the superclass call first, so ViewDataBinding is set up before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomTabDelete = clBottomTabDelete;
        this.clBottomTabDownloadExport = clBottomTabDownloadExport;
        this.clBottomTabInfo = clBottomTabInfo;
        this.clBottomTabMoveFavorite = clBottomTabMoveFavorite;
        this.clBottomTabs = clBottomTabs;
        this.clDownloadCancelArea = clDownloadCancelArea;
        this.clDownloadListArea = clDownloadListArea;
        this.clDownloadListNoticeInfo = clDownloadListNoticeInfo;
        this.clDownloadMain = clDownloadMain;
        this.clDownloadTitle = clDownloadTitle;
        this.clDownloadTitleBar = clDownloadTitleBar;
        this.clPlayPrevNext = clPlayPrevNext;
        this.clPlayTimeTextView = clPlayTimeTextView;
        this.clPlayerBottomBar = clPlayerBottomBar;
        this.clPlayerController = clPlayerController;
        this.clPlayerControllerArea = clPlayerControllerArea;
        this.clPlayerControllerButtons = clPlayerControllerButtons;
        this.clPlayerFrontRear = clPlayerFrontRear;
        this.clPlayerFrontRearLand = clPlayerFrontRearLand;
        this.clPlayerMain = clPlayerMain;
        this.clPlayerRootView = clPlayerRootView;
        this.clPlayerTitleBar = clPlayerTitleBar;
        this.clPlayerVideo = clPlayerVideo;
        this.clRootLayout = clRootLayout;
        this.clTotalTimeTextView = clTotalTimeTextView;
        this.clVideoTitle = clVideoTitle;
        this.ivBottomTabDelete = ivBottomTabDelete;
        this.ivBottomTabDownload = ivBottomTabDownload;
        this.ivBottomTabExport = ivBottomTabExport;
        this.ivBottomTabInfo = ivBottomTabInfo;
        this.ivDownloadListNoticeIcon = ivDownloadListNoticeIcon;
        this.ivFuncFavoriteButton = ivFuncFavoriteButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.playTimeTextView = playTimeTextView;
        this.playerProgress = playerProgress;
        this.previousButton = previousButton;
        this.rvVideoDownloadList = rvVideoDownloadList;
        this.totalTimeTextView = totalTimeTextView;
        this.tvDownloadCancelAllButton = tvDownloadCancelAllButton;
        this.tvDownloadListNoticeMsg = tvDownloadListNoticeMsg;
        this.tvFront = tvFront;
        this.tvFrontLand = tvFrontLand;
        this.tvRear = tvRear;
        this.tvRearLand = tvRearLand;
        this.viewDivider = viewDivider;
        this.vlcPlayView = vlcPlayView;
        this.zoomLayout = zoomLayout;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. root supplies layout parameters,
     * and when attachToRoot is true it also becomes the parent the new view is added to.
     */
    @NonNull
    public static AceFragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated for callers, yet the non-deprecated overload above still delegates here.
     * It passes this layout's resource id to inflateInternal, so the returned binding always
     * matches ace_fragment_video_player.
     */
    @NonNull
    @Deprecated
    public static AceFragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
            ) {
        return ViewDataBinding.<AceFragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.ace_fragment_video_player, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout parameters from the
     * layout file are not applied until the view is added somewhere.
     */
    @NonNull
    public static AceFragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {

        // Goes through the deprecated two-argument overload with the default component, which
        // inflates with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AceFragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<AceFragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.ace_fragment_video_player, null, false, component);
    }

    /**
     * Binds a view already inflated from ace_fragment_video_player, using the default component.
     */
    @NonNull
    public static AceFragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AceFragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; ViewDataBinding.bind resolves the
        // binding for that resource id and component.
        return (AceFragmentVideoPlayerBinding)bind(component, view, R.layout.ace_fragment_video_player);
    }
}
