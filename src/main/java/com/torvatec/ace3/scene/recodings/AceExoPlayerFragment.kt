/*
 * Plays one item, a video or a photo, from the list that AceVideoListConvertor keeps for the
 * current channel, and offers download, export to the album, move-to-favorite, delete and
 * file-info actions on it. The list entry is chosen by playIndex, and the user can switch between
 * the Front and Rear entry that share a videoKey. onViewCreated reads selectIndex and calls
 * initLayout, which wires the listeners and calls replay. replay resolves videoFile and fetches
 * file info when it is not cached; the info result or the sub-mode result then reaches
 * createAndPlayVideo, which builds an ExoPlayer for a video or sets a bitmap for a photo. Four
 * view-model state streams, collected from onCreate, drive dialogs, progress and navigation back,
 * while mHandler runs delayed UI work: auto-hiding controls, the switching dialog and toast, and
 * the one-second progress tick. prevPlaying records whether playback was running before a dialog
 * opened, so that closing the dialog can resume it.
 */
package com.torvatec.ace3.scene.recodings

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torvatec.ace3.BuildConfig
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentVideoPlayerBinding
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.FileInfo
import com.torvatec.ace3.core.domain.entity.video.AceDownloadingVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceOriginType
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.extension.isGB
import com.torvatec.ace3.core.extension.isKB
import com.torvatec.ace3.core.extension.isMB
import com.torvatec.ace3.core.extension.toHMS
import com.torvatec.ace3.core.extension.toHMSRound
import com.torvatec.ace3.core.extension.toMsRoundUp
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeAction
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoBMWState
import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadState
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import com.torvatec.ace3.core.viewmodel.GetSnapShotJpgResult
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.needStorePermission
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceWifiConnectionListener
import com.torvatec.ace3.scene.common.fragment.WifiState
import com.torvatec.ace3.scene.recodings.adapter.AceVideoDownloadListAdapter
import com.torvatec.ace3.scene.recodings.adapter.OnVideoDownloadClickListener
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import com.torvatec.ace3.scene.recodings.entity.AceVideoDownloadItem
import com.torvatec.ace3.util.AcePermissionUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import androidx.core.content.ContextCompat as AceContextCompat
import java.io.File

/**
 * Acts as the ExoPlayer listener; createAndPlayVideo registers it on each new player, so
 * onIsPlayingChanged, onPlaybackStateChanged and onTimelineChanged report on the player currently
 * in mediaPlayer.
 */
class AceExoPlayerFragment: AceBaseDataBindingFragment<AceFragmentVideoPlayerBinding>(), Player.Listener {
    private val connectionViewModel: AceConnectionViewModel by instance()
    private val downloadViewModel: AceVideoDownloadViewModel by instance()
    private val videoViewModel: AceVideoBMWViewModel by instance()
    private val switchModeViewModel: AceSwitchModeViewModel by instance()

    val fileManager: FileManager by instance()

    /**
     * Null when nothing is loaded or a photo is shown; createAndPlayVideo replaces it for every
     * video and releasePlayer nulls it, so every use goes through a safe call.
     */
    private var mediaPlayer: ExoPlayer? = null
    private val args : AceVideoPlayerFragmentArgs by navArgs()
    /**
     * Set by replay(showNotice); only a front/rear tab switch passes true, which makes
     * createAndPlayVideo cancel the pending switching dialog and post the "switched" toast.
     */
    private var showSwitchNotice = false
    /**
     * Chooses which list getFRVideoList returns; playIndex is only meaningful as an index into
     * that list, so the two are changed together.
     */
    private var curChannel = Channel.Front
    /**
     * The entry at playIndex, written only by setVideoData; null when the index falls outside the
     * list.
     */
    private var videoFile: AceVideoFile? = null
    private var downloadListAdapter: AceVideoDownloadListAdapter? = null
    var exportLoadingDlg: AceMessageDialogFragment? = null
    private var deleteProgressDlg: AceMessageDialogFragment? = null
    private var moveFavoriteDlg: AceMessageDialogFragment? = null
    /**
     * Updated by rotateConfiguation; auto-hiding the controls and choosing the landscape or
     * portrait front/rear bar both depend on it.
     */
    private var curOrientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Cached pixel sizes; null means not yet computed, and onResume resets both so they are
     * computed again after returning to the screen.
     */
    private var navigationBarHeight: Int? = null
    private var statusBarHeight: Int? = null
    /**
     * Stays -1 until onViewCreated copies args.selectIndex; with -1, getOrNull in setVideoData
     * yields null and replay leaves the screen.
     */
    private var playIndex = -1
    /**
     * Cached file-info result, valid only while fileInfoRemotePath equals the remotePath of
     * videoFile; replay and the info button compare both before reusing it.
     */
    private var fileInfoState: AceVideoBMWState.GetFileInfoState? = null
    private var switchDelayDialog: AceMessageDialogFragment? = null
    private var mbShowControls: Boolean = true
    private var onPauseFlag: Boolean = false
    /**
     * Each what code pairs with a delay in milliseconds: controls hide after 5000, the switching
     * dialog appears after 2000, the switched toast after 800, and the progress tick repeats every
     * 1000.
     */
    private val AUTO_HIDE_CONTROL = 2
    private val AUTO_HIDE_CONTROL_TIME = 5000
    private val SWITCH_DELAY_DIALOG = 3
    private val SWITCH_DELAY_DIALOG_TIME = 2000
    private val SWITCH_DELAY_TOAST = 4
    private val SWITCH_DELAY_TOAST_TIME = 800
    private val UPDATE_PROGRESS_BAR = 6
    private val UPDATE_PROGRESS_BAR_TIME = 1000L
    /**
     * True when playback was running at the last pauseVideo(true); each dialog close path checks
     * it to resume playback.
     */
    var prevPlaying = false
    /**
     * pushAlbumJob does the export on Dispatchers.Default; pushAlbumAfterJob waits for it on the
     * lifecycle scope, and the export dialog's cancel button cancels both.
     */
    private var pushAlbumJob: Job? = null
    private var pushAlbumAfterJob: Job? = null
    /**
     * The counterpart on the other channel, stored by checkFRVideo; the four front/rear buttons do
     * nothing while it is null.
     */
    private var otherVideo: AceVideoFile? = null
    private var videoMediaType: AceMediaType? = null
    private var fileInfoRemotePath: String = ""
    /**
     * Tells renderGetFileInfoState what a new file-info result is for: true when the info button
     * asked for it and the dialog must open, false when replay asked for it to continue loading.
     */
    private var showingPopup = false

    /**
     * The Handler is built with the fragment's thread looper and routes by what code; returning
     * false lets the default handleMessage run after this callback.
     */
    private val mHandler = Handler {
        if (it.what == AUTO_HIDE_CONTROL) {
            // Controls auto-hide only in landscape, so a pending message that fires in portrait
            // leaves them visible.
            if (curOrientation == Configuration.ORIENTATION_LANDSCAPE && mbShowControls) {
                mbShowControls = false
                setToggleControls()
            }
        } else if (it.what == SWITCH_DELAY_DIALOG) {
            val msg = it.obj
            if (msg is String) {
                // Stored so that createAndPlayVideo can dismiss this loading dialog once the
                // switched item is ready.
                switchDelayDialog = AceMessageDialogFragment.newInstance(
                    AceDialogFragmentItem.LoadingDialog(contents = msg))
                switchDelayDialog?.show(childFragmentManager, null)
            }
        } else if (it.what == SWITCH_DELAY_TOAST) {
            val msg = it.obj
            if (msg is String) toast(msg)
        } else if (it.what == UPDATE_PROGRESS_BAR) {
            updateProgressBar()
        }
        return@Handler false
    }

    /**
     * Used only for build flavors whose name contains "cn": asks for agreement before exporting,
     * and declining resumes playback if it was running.
     */
    private fun agreePopup() {
        lifecycleScope.launch {
            val alertText = String.format(
                getString(R.string.agree_popup_msg_format),
                getString(R.string.agree_popup_msg_arg)
            )
            val dialog = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    "",
                    alertText,
                    getString(R.string.msg_yes),
                    getString(R.string.agree_popup_negative),
                )
            )

            // The positive button continues into exportVideoFile, which may show a second choice
            // sheet when a rear counterpart exists.
            dialog.dialogFragmentListener = (
                object : AceBaseDialogFragmentListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        exportVideoFile()
                    }

                    override fun onDialogNegativeClick(dialog: DialogFragment) {
                        if (prevPlaying) playVideo()
                    }
                }
            )
            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * The two checks run in order: without a connection only a toast is shown; with a connection
     * but unusable Wi-Fi the Wi-Fi dialog opens, and its success callback starts the download
     * itself.
     */
    private fun checkConnectionState(): Boolean {
        if (!AceVideoListConvertor.isConnected()) {
            toast(R.string.not_connected_msg)
            return false
        }
        if (!AceVideoListConvertor.isAvailableWifi()) {
            showWifiConnectionDlg()
            return false
        }
        return true
    }

    /**
     * Besides returning whether a counterpart exists, this stores it in otherVideo as a side
     * effect; with no videoFile the videoKey is null and the result is false.
     */
    private fun checkFRVideo(): Boolean {
        val videoKey = videoFile?.videoKey
        videoKey?.let {
            // Looks on the opposite channel: from Front it passes Rear to getFRVideo with the same
            // videoKey, and from Rear it passes Front.
            val foundVideo = if (this.curChannel == Channel.Front) {
                AceVideoListConvertor.getFRVideo(Channel.Rear, videoKey)
            } else {
                AceVideoListConvertor.getFRVideo(Channel.Front, videoKey)
            }
            otherVideo = foundVideo
            return foundVideo != null
        }
        return false
    }

    /**
     * The watched mark goes to the Front entry; when viewing Rear and no Front entry is found for
     * the videoKey, nothing is marked.
     */
    private fun checkWatchedVideo(firstVideo: AceVideoFile) {
        var video: AceVideoFile? = firstVideo
        // The watched state is kept on the front video.
        if (curChannel == Channel.Rear) {
            video = AceVideoListConvertor.getFRVideo(Channel.Front, firstVideo.videoKey)
        }
        video?.let {
            processAction(AceVideoBMWAction.WatchVideoAction(video))
            AceVideoListConvertor.setWatchedVideo(Channel.Front, video)
        }
    }

    /**
     * Toggles between pauseVideo(false), which also clears prevPlaying, and playVideo, then
     * restarts the 5000 ms auto-hide timer that the play button listener cleared.
     */
    private fun controlPlayState() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                pauseVideo(false)
            } else {
                playVideo()
            }

            mHandler.sendEmptyMessageDelayed(AUTO_HIDE_CONTROL, AUTO_HIDE_CONTROL_TIME.toLong())
        }
    }

    /**
     * Moves playIndex one step within 0 to size-1 and clamps at the ends; replay runs even when
     * the index did not move, so pressing previous at index 0 reloads the same item.
     */
    private fun controlPrevOrNext(isPrevMode: Boolean) {
        lifecycleScope.launch {
            val videoList = AceVideoListConvertor.getFRVideoList(curChannel)
            if (videoList == null || videoList.isEmpty()) return@launch

            if (isPrevMode) {
                if (playIndex > 0) {
                    playIndex--
                }
            } else {
                if (playIndex < (videoList.size - 1)) {
                    playIndex++
                }
            }

            replay()
        }
    }

    /**
     * Runs in the lifecycle scope so it can wait on delays; the old player is released first, and
     * with no videoFile the screen is closed.
     */
    private fun createAndPlayVideo() {
        lifecycleScope.launch {
            releasePlayer()
            val curVideo = videoFile ?: run {
                back()
                return@launch
            }

            // Anything but zoom 1 means the view is zoomed in.
            if (dataBinding?.zoomLayout?.engine?.zoom != 1f) {
                //줌이 되어 있을 경우 0.2초 딜레이 후 줌이 풀려야 함.
                delay(200)
                dataBinding?.zoomLayout?.engine?.zoomTo(1f, true)
            }

            // Marked as watched each time the item is loaded, before the view is filled.
            checkWatchedVideo(curVideo)

            dataBinding?.clVideoTitle?.tvTitleText?.text = AceVideoListConvertor.getVideoUIName(curVideo, requireContext())

            // A video is drawn on vlcPlayView inside zoomLayout, while clPlayerVideo, which holds
            // photo backgrounds, is hidden.
            if (curVideo.mediaType == AceMediaType.Video) {
                dataBinding?.zoomLayout?.visibility = VISIBLE
                dataBinding?.clPlayerVideo?.visibility = INVISIBLE

                // releasePlayer already nulled the player at the start of this coroutine; this
                // second release covers a player created during the zoom delay.
                mediaPlayer?.release()
                mediaPlayer = null
                mediaPlayer = ExoPlayer.Builder(requireContext()).build()
                mediaPlayer?.setVideoSurfaceView(dataBinding?.vlcPlayView)

                // A plain path such as /data/x.mp4 parses to a Uri without an https scheme, so
                // getFileMediaSource takes its local file branch.
                val mediaSource = getFileMediaSource(requireContext(), Uri.parse(curVideo.localPath))
                mediaPlayer?.let { exoPlayer ->
                    exoPlayer.setMediaSource(mediaSource)
                    exoPlayer.prepare()
                    // The listener is attached to each new player; onTimelineChanged later sets
                    // the total time and the progress maximum from it.
                    exoPlayer.addListener(this@AceExoPlayerFragment)

                    playVideo()
                }
            } else {
                dataBinding?.zoomLayout?.visibility = INVISIBLE
                dataBinding?.clPlayerVideo?.visibility = VISIBLE

                // A downloaded photo is read from localPath; otherwise a snapshot is requested and
                // renderGetSnapShotJpgState later passes its path to playImage.
                if (curVideo.isDownloaded) {
                    playImage(curVideo.localPath)
                } else {
                    processAction(AceVideoBMWAction.GetSnapShotJpgAction(curVideo))
                }
            }

            // A tab switch posted the switching dialog 2000 ms ahead; removing pending messages
            // here means a fast load shows no dialog at all, and one already shown is dismissed
            // below.
            if (showSwitchNotice) {
                if (mHandler.hasMessages(SWITCH_DELAY_TOAST)) {
                    mHandler.removeMessages(SWITCH_DELAY_TOAST)
                }
                if (mHandler.hasMessages(SWITCH_DELAY_DIALOG)) {
                    mHandler.removeMessages(SWITCH_DELAY_DIALOG)
                }

                // Waits 100 ms before dismissing the dialog and posting the switched toast, which
                // appears 800 ms later.
                delay(100)
                switchDelayDialog?.dismissAllowingStateLoss()
                switchDelayDialog = null
                val toastMsg = showSwitchNoticeToastMsg(curChannel, curVideo.mediaType)
                val msg = Message.obtain()
                msg.what = SWITCH_DELAY_TOAST
                msg.obj = toastMsg
                mHandler.sendMessageDelayed(msg, SWITCH_DELAY_TOAST_TIME.toLong())
            }
        }
    }

    /**
     * Pauses with savePrevPlay so that cancelling the confirmation can resume; selectList holds
     * the current video plus its counterpart, so both channels are handled together.
     */
    private fun deleteVideoFile() {
        videoFile?.let { videoFile ->
            pauseVideo(true)

            val channel = if (curChannel == Channel.Front) Channel.Rear else Channel.Front
            val frVideo = AceVideoListConvertor.getFRVideo(channel, videoFile.videoKey)

            val selectList = mutableListOf(videoFile)
            frVideo?.let { selectList.add(frVideo) }

            // The count is fixed at 1 because the pair is presented to the user as one recording.
            val alertText = String.format(getString(R.string.delete_count_format), 1)
            val errMsg = String.format("%s\n\n%s", getString(R.string.delete_confirm_msg), alertText)
            val dialog = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    "",
                    errMsg,
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok),
                )
            )

            // A downloaded file is deleted on the phone, any other on the dash cam.
            dialog.dialogFragmentListener = DeleteVideoFileListener(videoFile, selectList, this@AceExoPlayerFragment)

            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * Downloaded items return at once; the confirmation's positive button checks connection and
     * Wi-Fi before startDownloadFile switches the screen to the download list.
     */
    private fun downloadVideoFile() {
        val videoFile = this.videoFile ?: return
        if (videoFile.isDownloaded) return

        val channel = if (curChannel == Channel.Front) Channel.Rear else Channel.Front
        val frVideo = AceVideoListConvertor.getFRVideo(channel, videoFile.videoKey)

        val selectList = mutableListOf(videoFile)
        frVideo?.let { selectList.add(frVideo) }

        val alertText = String.format(getString(R.string.download_count_format), 1)
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.download_title),
                alertText,
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    if (checkConnectionState()) {
                        startDownloadFile()
                    }
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    if (prevPlaying) playVideo()
                }
            }
        )

        dialog.show(childFragmentManager, null)
    }

    /**
     * Starts the export before showing the loading dialog; the dialog is kept in exportLoadingDlg
     * so pushAlbumAfterJob can dismiss it when the export ends.
     */
    private fun executeAlbuumItems(selectList: List<AceVideoFile>) {
        pushAlbum(selectList)
        val serverMsg = getString(R.string.export_progress_msg)
        val copyPasteMoveMsg = getString(R.string.progress_notice_msg)
        val msg = String.format("%s\n%s", serverMsg, copyPasteMoveMsg)
        val dialog = AceMessageDialogFragment.newInstance(
            AceDialogFragmentItem.LoadingDialog(
                title = getString(R.string.export_album_title),
                contents = msg,
                negative = getString(R.string.dialog_cancel)
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                // Cancelling both jobs also skips the completion toast, because pushAlbumAfterJob
                // is cancelled while it waits in join.
                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    pushAlbumJob?.cancel()
                    pushAlbumAfterJob?.cancel()
                    dialog.dismissAllowingStateLoss()
                    if (prevPlaying) playVideo()
                }
            }
        )

        exportLoadingDlg = dialog
        dialog.show(childFragmentManager, null)
    }

    /**
     * Builds FileProvider URIs for every item with a non-empty localPath; an empty result returns
     * without starting anything.
     */
    private fun executeShareItems(selectList: List<AceVideoFile>) {
        val uriList = ArrayList<Uri?>()
        selectList.forEach { video ->
            val localPath = video.localPath
            if (!localPath.isNullOrEmpty()) {
                uriList.add(getFileShareUri(localPath))
            }
        }

        if (uriList.isEmpty()) return

        val shareIntent = Intent()
        // Two or more URIs use ACTION_SEND_MULTIPLE with an array-list extra; exactly one uses
        // ACTION_SEND with a single stream extra.
        if (uriList.size > 1) {
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.type = "image/*|video/*"
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
        } else {
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*|video/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriList[0] as Parcelable?)
        }

        requireContext().startActivity(Intent.createChooser(shareIntent, "share"))
    }

    /**
     * Resolves both channel entries for the current videoKey; when the Front entry cannot be
     * found, nothing is exported.
     */
    private fun exportVideoFile() {
        val curVideo = videoFile ?: return

        val frontVideo: AceVideoFile?
        val rearVideo: AceVideoFile?
        if (curChannel == Channel.Front) {
            frontVideo = curVideo
            rearVideo = AceVideoListConvertor.getFRVideo(Channel.Rear, curVideo.videoKey)
        } else {
            rearVideo = curVideo
            frontVideo = AceVideoListConvertor.getFRVideo(Channel.Front, curVideo.videoKey)
        }

        val _frontVideo = frontVideo ?: return
        // With no Rear entry only the Front file is exported and no choice sheet is shown.
        if (rearVideo == null) {
            exportVideoFileList(listOf(_frontVideo)) // cam이 1개인 경우
        } else {
            val itemList = listOf(
                getString(R.string.export_front_rear),
                getString(R.string.export_front),
                getString(R.string.export_rear),
            )

            val dialog = AceBottomSheetDialogFragment.newInstance(
                getString(R.string.export_select_title),
                itemList
            )

            dialog.bottomSheetFragmentListener = (
                object : AceBottomSheetFragmentListener {
                    override fun onBottomSheetClick(pos: Int) {
                        // Sheet positions map to the list above: 0 exports both, 1 Front only, 2
                        // Rear only; -1 means the sheet closed without a choice and playback
                        // resumes.
                        when (pos) {
                            -1 -> {
                                if (prevPlaying) playVideo()
                            }
                            0 -> exportVideoFileList(listOfNotNull(frontVideo, rearVideo))
                            1 -> exportVideoFileList(listOfNotNull(frontVideo))
                            2 -> exportVideoFileList(listOfNotNull(rearVideo))
                        }
                    }
                }
            )

            dialog.show(childFragmentManager, null)
        }
    }

    private fun exportVideoFileList(selectList: List<AceVideoFile>) {
        executeAlbuumItems(selectList)
    }

    /**
     * Cached after the first call; returns 0 when the framework flag config_showNavigationBar is
     * false or when the screen size class is XLARGE.
     */
    private fun getBottomNavigationHeight(): Int {
        if (navigationBarHeight != null) {
            return navigationBarHeight!!
        }
        var navigationBarHeight = 0
        val resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (!resources.getBoolean(resourceId)) {
            return 0
        }
        val config = resources.configuration
        val configHeight = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        if (configHeight != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(id)
            }
        }

        this.navigationBarHeight = navigationBarHeight
        return navigationBarHeight
    }

    /**
     * Builds a content URI under the authority "<packageName>.fileprovider"; any exception is
     * printed and gives null.
     */
    private fun getFileShareUri(strUri: String): Uri? {
        try {
            val applicationId = requireContext().packageName
            val file = File(strUri)
            return FileProvider.getUriForFile(requireContext(), "$applicationId.fileprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Returns (width, height) for the player view. Portrait on a 1080×2340 decor view gives (1080,
     * 648), that is 60% of the width; landscape gives (long side minus navigation bar, short side
     * minus status bar), so with a 126 px navigation bar and 63 px status bar it gives (2214,
     * 1017).
     */
    private fun getPlayViewSize(orientation: Int): Pair<Int, Int> {
        var width = requireActivity().window.decorView.width
        var height = requireActivity().window.decorView.height

        // The shorter side of the screen is taken as the width.
        if (width > height) {
            val tmp = height
            height = width
            width = tmp
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height -= getBottomNavigationHeight()
            width -= getStatusBarHeight()
            return Pair(height, width)
        }

        return Pair(width, (width * 60) / 100)
    }

    /**
     * Cached like the navigation bar height; XLARGE screens get 0.
     */
    private fun getStatusBarHeight(): Int {
        if (statusBarHeight != null) {
            return statusBarHeight!!
        }

        var statusBarHeight = 0
        val config = resources.configuration
        val configHeight = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        if (configHeight != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) {
                statusBarHeight = resources.getDimensionPixelSize(id)
            }
        }

        this.statusBarHeight = statusBarHeight
        return statusBarHeight
    }

    /**
     * Builds the title and body of the info dialog; with no videoFile both strings are empty, and
     * showFileInfoDialog then skips the dialog.
     */
    private fun getVideoInfomation(fileInfo: FileInfo): Pair<String, String> {
        val curVideo = videoFile ?: return Pair("", "")

        var size = fileInfo.size.toString() + " Bytes"
        // Larger units are tested first and %.0f rounds, so 52,428,800 bytes, when isMB holds,
        // gives 52,428,800 / 1,048,576 = 50, shown as "50 MB"; with no unit matched the raw count
        // with " Bytes" stays.
        when {
            fileInfo.size.isGB -> size = String.format("%.0f GB", (fileInfo.size / 1073741824f))
            fileInfo.size.isMB -> size = String.format("%.0f MB", (fileInfo.size / 1048576f))
            fileInfo.size.isKB -> size = String.format("%.0f KB", (fileInfo.size / 1024f))
        }

        var duration = ""
        var title = getString(R.string.photo_info_title)
        if (curVideo.mediaType == AceMediaType.Video) {
            title = getString(R.string.video_info_title)
            // The file-info duration is multiplied by 1000 before toHMS, so a value of 95 becomes
            // 95000 ms; with no positive value the player's own duration is used, or an empty
            // string if no player exists.
            duration = if (fileInfo.duration > 0) {
                (fileInfo.duration.toInt() * 1000).toHMS()
            } else {
                mediaPlayer?.duration?.toInt()?.toHMSRound().orEmpty()
            }
        }

        // Both parking origin types share one label.
        val av = when (curVideo.originType) {
            AceOriginType.REC -> R.string.origin_rec
            AceOriginType.EVT -> R.string.origin_evt
            AceOriginType.PAKR, AceOriginType.PAKG -> R.string.origin_parking
            AceOriginType.MAN -> R.string.origin_manual
        }

        val message = buildString {
            append(AceVideoListConvertor.getVideoUIName(curVideo, requireContext(), true))
            append("\n")
            append(curVideo.name)
            append("\n")
            append(getString(av))
            append("\n")
            append(size)
            if (!curVideo.isDownloaded) { // 다운로드 받은 동영상은 시간, 화질을 출력하지 않음.
                if (duration.isNotEmpty()) {
                    append("\n")
                    append(duration)
                }
                if (fileInfo.resolution.isNotEmpty()) {
                    append("\n")
                    append(fileInfo.resolution)
                }
            }
        }

        return Pair(title, message)
    }

    /**
     * Runs once from onViewCreated; every listener reads the fragment fields at click time rather
     * than values captured here, and the call to replay at the end loads the first item.
     */
    private fun initLayout() {
        dataBinding?.let { binding ->
            binding.clVideoTitle.tvTitleText.text = ""
            binding.clVideoTitle.leftButton.setTimeIntervalClickListener { back() }
            binding.clVideoTitle.rightButton.visibility = GONE
            binding.tvFront.isSelected = true
            binding.tvFrontLand.isSelected = true
            binding.playerProgress.isEnabled = false

            // Switches to the Front entry: getFRVideoIndex gives the counterpart's position in the
            // Front list, null or negative aborts, and curChannel and playIndex change together
            // before replay(true) asks for the switched notice.
            binding.tvFront.setTimeIntervalClickListener {
                val foundVideo = otherVideo ?: return@setTimeIntervalClickListener
                val nextChannel = Channel.Front
                val frVideoIndex = AceVideoListConvertor.getFRVideoIndex(nextChannel, foundVideo) ?: return@setTimeIntervalClickListener
                if (frVideoIndex.toInt() < 0) return@setTimeIntervalClickListener

                curChannel = nextChannel
                sendSwitchingDialog(nextChannel, foundVideo.mediaType)
                playIndex = frVideoIndex.toInt()
                binding.tvFront.isSelected = true
                binding.tvFrontLand.isSelected = true
                binding.tvRear.isSelected = false
                binding.tvRearLand.isSelected = false
                replay(true)
            }

            // Same as the Front button but moves to the Rear list and selects the Rear labels.
            binding.tvRear.setTimeIntervalClickListener {
                val foundVideo = otherVideo ?: return@setTimeIntervalClickListener
                val nextChannel = Channel.Rear
                val frVideoIndex = AceVideoListConvertor.getFRVideoIndex(nextChannel, foundVideo) ?: return@setTimeIntervalClickListener
                if (frVideoIndex.toInt() < 0) return@setTimeIntervalClickListener

                curChannel = nextChannel
                sendSwitchingDialog(nextChannel, foundVideo.mediaType)
                playIndex = frVideoIndex.toInt()
                binding.tvFront.isSelected = false
                binding.tvFrontLand.isSelected = false
                binding.tvRear.isSelected = true
                binding.tvRearLand.isSelected = true
                replay(true)
            }

            // Landscape copy of the Front button; all four buttons set the selection on both the
            // portrait and landscape labels so they match after rotation.
            binding.tvFrontLand.setTimeIntervalClickListener {
                val foundVideo = otherVideo ?: return@setTimeIntervalClickListener
                val nextChannel = Channel.Front
                val frVideoIndex = AceVideoListConvertor.getFRVideoIndex(nextChannel, foundVideo) ?: return@setTimeIntervalClickListener
                if (frVideoIndex.toInt() < 0) return@setTimeIntervalClickListener

                curChannel = nextChannel
                sendSwitchingDialog(nextChannel, foundVideo.mediaType)
                playIndex = frVideoIndex.toInt()
                binding.tvFront.isSelected = true
                binding.tvFrontLand.isSelected = true
                binding.tvRear.isSelected = false
                binding.tvRearLand.isSelected = false
                replay(true)
            }

            // Landscape copy of the Rear button.
            binding.tvRearLand.setTimeIntervalClickListener {
                val foundVideo = otherVideo ?: return@setTimeIntervalClickListener
                val nextChannel = Channel.Rear
                val frVideoIndex = AceVideoListConvertor.getFRVideoIndex(nextChannel, foundVideo) ?: return@setTimeIntervalClickListener
                if (frVideoIndex.toInt() < 0) return@setTimeIntervalClickListener

                curChannel = nextChannel
                sendSwitchingDialog(nextChannel, foundVideo.mediaType)
                playIndex = frVideoIndex.toInt()
                binding.tvFront.isSelected = false
                binding.tvFrontLand.isSelected = false
                binding.tvRear.isSelected = true
                binding.tvRearLand.isSelected = true
                replay(true)
            }

            // A tap on either the video surface or the photo container flips the controls;
            // setToggleControls restarts the hide timer when they become visible.
            binding.vlcPlayView.setTimeIntervalClickListener {
                mbShowControls = mbShowControls == false
                setToggleControls()
            }

            binding.clPlayerVideo.setTimeIntervalClickListener {
                mbShowControls = mbShowControls == false
                setToggleControls()
            }

            // The pending auto-hide is cleared before the action so the controls stay up;
            // controlPlayState schedules it again.
            binding.playButton.setTimeIntervalClickListener {
                if (mHandler.hasMessages(AUTO_HIDE_CONTROL)) {
                    mHandler.removeMessages(AUTO_HIDE_CONTROL)
                }
                controlPlayState()
            }

            binding.previousButton.setTimeIntervalClickListener {
                if (mHandler.hasMessages(AUTO_HIDE_CONTROL)) {
                    mHandler.removeMessages(AUTO_HIDE_CONTROL)
                }
                controlPrevOrNext(true)
            }

            binding.nextButton.setTimeIntervalClickListener {
                if (mHandler.hasMessages(AUTO_HIDE_CONTROL)) {
                    mHandler.removeMessages(AUTO_HIDE_CONTROL)
                }
                controlPrevOrNext(false)
            }

            binding.clBottomTabMoveFavorite.setTimeIntervalClickListener {
                pauseVideo(true)
                moveFavoriteVideoFile()
            }

            // The download icon is visible only outside the downloaded tab (see below), so its
            // visibility tells whether to download or export; export needs storage permission
            // first.
            binding.clBottomTabDownloadExport.setTimeIntervalClickListener {
                pauseVideo(true)

                if (binding.ivBottomTabDownload.visibility == VISIBLE) {
                    downloadVideoFile()
                } else {
                    if (!AcePermissionUtil.checkStorePermissionGranted(requireActivity())) {
                        needStorePermission()
                        return@setTimeIntervalClickListener
                    }

                    if(BuildConfig.FLAVOR.contains("cn")) {
                        agreePopup()
                    } else {
                        exportVideoFile()
                    }
                }
            }

            // Reuses the cached file info when it belongs to the current remotePath; otherwise
            // showingPopup marks the request so the result opens the dialog instead of reloading
            // the item.
            binding.clBottomTabInfo.setTimeIntervalClickListener {
                val curVideo = videoFile ?: return@setTimeIntervalClickListener
                pauseVideo(true)
                val state = fileInfoState
                if (fileInfoRemotePath == curVideo.remotePath && state != null) {
                    showFileInfoDialog(state)
                } else {
                    showingPopup = true
                    processAction(AceVideoBMWAction.GetFileInfoAction(curVideo))
                }
            }

            binding.clBottomTabDelete.setTimeIntervalClickListener {
                deleteVideoFile()
            }

            // Both cancel controls dispatch the same Cancel action; renderCancelState then returns
            // to the player view.
            binding.clDownloadTitle.leftButton.setTimeIntervalClickListener {
                processAction(AceVideoDownloadViewAction.Cancel)
            }

            binding.tvDownloadCancelAllButton.setTimeIntervalClickListener {
                processAction(AceVideoDownloadViewAction.Cancel)
            }

            // Items in the downloaded tab are already on the phone, so they offer export instead
            // of download.
            if (AceVideoListConvertor.isDownloadedTab()) {
                binding.ivBottomTabDownload.isVisible = false
                binding.ivBottomTabExport.isVisible = true
            } else {
                binding.ivBottomTabDownload.isVisible = true
                binding.ivBottomTabExport.isVisible = false
            }

            if (AceVideoListConvertor.tabMode == TABMODE.TAB_ALL) {
                binding.clBottomTabMoveFavorite.isVisible = true
            } else {
                binding.clBottomTabMoveFavorite.isVisible = false
            }

            // The cancel icon comes from the theme attribute downloadCancelIcon, so it follows the
            // active theme.
            val value = TypedValue()
            context?.theme?.resolveAttribute(R.attr.downloadCancelIcon, value, true)
            val icon = AceContextCompat.getDrawable(requireContext(), value.resourceId)
            binding.clDownloadTitle.leftButton.setImageDrawable(icon)
            binding.clDownloadTitle.tvTitleText.text = getString(R.string.download_title) + getString(R.string.download_title_suffix)
            binding.clDownloadTitle.rightButton.visibility = GONE

            // Consumes clicks on the player root so they do not reach the views below.
            binding.clPlayerRootView.setTimeIntervalClickListener {  }

            // The initial sizing is portrait and skips the zoom reset because nothing is zoomed
            // yet.
            resizePlayViewSize(Configuration.ORIENTATION_PORTRAIT, false)
        }

        replay()
    }

    private fun isDownloadVideo(): Boolean {
        val videoList = AceVideoListConvertor.getFRVideoList(curChannel) ?: return false
        return videoList[playIndex].isDownloaded
    }

    /**
     * rtspPlayMode 0 makes pauseVideo stop the player instead of pausing it; playVideo then
     * prepares it again from the idle state.
     */
    private fun isStopMode(): Boolean {
        return AceVideoListConvertor.rtspPlayMode == 0
    }

    /**
     * Downloaded items return at once; the current video and its counterpart are moved together
     * after confirmation.
     */
    private fun moveFavoriteVideoFile() {
        val videoFile = this.videoFile ?: return
        if (videoFile.isDownloaded) return

        val channel = if (curChannel == Channel.Front) Channel.Rear else Channel.Front
        val frVideo = AceVideoListConvertor.getFRVideo(channel, videoFile.videoKey)

        val selectList = mutableListOf(videoFile)
        frVideo?.let { selectList.add(frVideo) }

        val alertText = String.format(getString(R.string.move_favorite_count_format), 1)
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.move_favorite_title),
                alertText,
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    movingFavoriteVideoFile(selectList)
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    if (prevPlaying) playVideo()
                }
            }
        )

        dialog.show(childFragmentManager, null)
    }

    /**
     * The progress dialog stays open until renderMoveFavoriteState dismisses it.
     */
    private fun movingFavoriteVideoFile(selectList: List<AceVideoFile>) {
        lifecycleScope.launch {
            val dialog = AceMessageDialogFragment.newInstance(
                AceDialogFragmentItem.LoadingDialog(
                    getString(R.string.move_favorite_title),
                    getString(R.string.move_favorite_progress_msg),
                    "",
                    "",
                    getString(R.string.progress_notice_msg),
                )
            )
            moveFavoriteDlg = dialog
            dialog.show(childFragmentManager, null)
            processAction(AceVideoBMWAction.MoveFavoriteAction(selectList))
        }
    }

    /**
     * prevPlaying becomes true only when savePrevPlay is set and the player was playing;
     * pauseVideo(false) from the play button clears it, so later dialogs do not resume playback.
     */
    private fun pauseVideo(savePrevPlay: Boolean) {
        prevPlaying = savePrevPlay && mediaPlayer?.isPlaying == true
        if (isStopMode()) {
            mediaPlayer?.stop()
        } else {
            mediaPlayer?.pause()
        }
        dataBinding?.playButton?.isSelected = false
    }

    /**
     * Reads the whole file into memory and decodes it into the container background; a null path
     * clears the background, and either way the loading dialog is hidden.
     */
    private fun playImage(path: String?) {
        path?.let { path ->
            val byte = File(path).readBytes()
            val bitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
            dataBinding?.clPlayerVideo?.background = BitmapDrawable(resources, bitmap)
        } ?: run {
            dataBinding?.clPlayerVideo?.background = null
        }
        hideLoadingDialog()
    }

    /**
     * After a stop the player is in STATE_IDLE and must be prepared again before play; playing
     * also restarts the auto-hide timer and the progress loop.
     */
    fun playVideo() {
        mediaPlayer?.let { if (it.playbackState == Player.STATE_IDLE) it.prepare() }
        mediaPlayer?.play()
        dataBinding?.playButton?.isSelected = true
        mHandler.sendEmptyMessageDelayed(AUTO_HIDE_CONTROL, AUTO_HIDE_CONTROL_TIME.toLong())
        updateProgressBar()
    }

    /**
     * Each processAction overload dispatches its action in its own coroutine, so the call returns
     * before the view model handles it.
     */
    private fun processAction(action: AceVideoDownloadViewAction) {
        lifecycleScope.launch {
            downloadViewModel.dispatch(action)
        }
    }

    /**
     * The export runs on Dispatchers.Default; the second job waits for it on the lifecycle scope,
     * then closes the dialog, resumes playback if needed and shows the done toast.
     */
    private fun pushAlbum(selectList: List<AceVideoFile>) {
        pushAlbumJob = lifecycleScope.launch(Dispatchers.Default) { PushAlbumAction(selectList, this@AceExoPlayerFragment).run() }
        pushAlbumAfterJob = lifecycleScope.launch {
            pushAlbumJob?.join()
            exportLoadingDlg?.dismissAllowingStateLoss()
            if (prevPlaying) playVideo()
            toast(R.string.export_done_msg)
        }
    }

    /**
     * Items already in MARKED storage keep the favorite tab visible but disabled; the tab is shown
     * only in TAB_ALL mode.
     */
    private fun refreshFavoriteLayout() {
        dataBinding?.let {
            if (AceVideoListConvertor.tabMode == TABMODE.TAB_ALL) {
                it.clBottomTabMoveFavorite.isVisible = true

                if (videoFile?.storageType == AceStorageType.MARKED) {
                    it.clBottomTabMoveFavorite.isEnabled = false
                    it.ivFuncFavoriteButton.isEnabled = false
                } else {
                    it.clBottomTabMoveFavorite.isEnabled = true
                    it.ivFuncFavoriteButton.isEnabled = true
                }

            } else {
                it.clBottomTabMoveFavorite.isVisible = false
            }
        }
    }

    /**
     * Calls checkFRVideo first, which also refreshes otherVideo; without a counterpart both switch
     * bars are hidden, otherwise only the bar for the current orientation shows.
     */
    private fun refreshFrontRearLayout() {
        val otherCamExist = checkFRVideo()
        dataBinding?.let {
            if (!otherCamExist) {
                it.clPlayerFrontRear.visibility = GONE
                it.clPlayerFrontRearLand.visibility = GONE
                return@let
            }

            if (curOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.clPlayerFrontRear.visibility = GONE
                it.clPlayerFrontRearLand.visibility = VISIBLE
            } else {
                it.clPlayerFrontRear.visibility = VISIBLE
                it.clPlayerFrontRearLand.visibility = GONE
            }
        }
    }

    /**
     * Besides releasing the player, this resets both time labels to 0 and removes the pending
     * progress tick, so the loop in updateProgressBar ends; exceptions are only printed.
     */
    private fun releasePlayer() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            setTotalTime(0L)
            setCurrentTime(0L)
            if (mHandler.hasMessages(UPDATE_PROGRESS_BAR)) {
                mHandler.removeMessages(UPDATE_PROGRESS_BAR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns from the download list to the player and resumes playback if it was running before
     * the download.
     */
    private fun renderCancelState(state: AceVideoDownloadState.CancelState) {
        toast(R.string.download_canceled_msg)
        showPlayerModeUI()
        if (prevPlaying) playVideo()
    }

    /**
     * Ignores states whose connected flag matches what AceVideoListConvertor already reports; only
     * a change to disconnected releases the player and leaves.
     */
    private fun renderConnectionPhaseState(state: AceConnectionState.ConnectionPhaseState) {
        lifecycleScope.launch {
            if (AceVideoListConvertor.isConnected() == state.state.isConnected()) return@launch

            if (!state.state.isConnected()) {
                releasePlayer()
                back()
            }
        }
    }

    private fun renderDeleteCancelState() {
        back()
    }

    private fun renderDeleteDashCamFileProgressState(state: AceVideoBMWState.DeleteDashCamFileProgressState) {
        renderDeleteFileProgress(state.progress, state.total)
    }

    private fun renderDeleteDashCamFileState(state: AceVideoBMWState.DeleteDashCamFileState) {
        renderDeleteFileState(state.isSuccess)
    }

    /**
     * The first progress event creates and shows the dialog with progressMax 100; later events
     * only update it, because deleteProgressDlg is non-null.
     */
    private fun renderDeleteFileProgress(progress: Int, total: Int) {
        if (deleteProgressDlg == null) {
            val msg = String.format(getString(R.string.delete_progress_format), total)
            val dialog = AceMessageDialogFragment.newInstance(
                AceDialogFragmentItem.ProgressDialog(
                    title = getString(R.string.delete_title),
                    contents = msg,
                    negative = getString(R.string.dialog_cancel),
                    positive = "",
                    progressMax = 100,
                )
            )
            dialog.dialogFragmentListener = (
                object : AceBaseDialogFragmentListener() {
                    // Clears the field so a later progress event would build a new dialog;
                    // DeleteCancel leads to DeleteCancelState, which closes the screen.
                    override fun onDialogNegativeClick(dialog: DialogFragment) {
                        deleteProgressDlg = null
                        processAction(AceVideoBMWAction.DeleteCancel)
                    }
                }
            )

            deleteProgressDlg = dialog
            dialog.updateProgressBar(progress, total)
            deleteProgressDlg?.setProgressState(progress.toString(), total.toString())
            dialog.show(childFragmentManager, null)
        } else {
            deleteProgressDlg?.updateProgressBar(progress, total)
            deleteProgressDlg?.setProgressState(progress.toString(), total.toString())
        }
    }

    /**
     * The progress dialog is closed in both outcomes; success leaves the screen with a toast,
     * failure shows an error whose OK button also leaves.
     */
    private fun renderDeleteFileState(success: Boolean) {
        deleteProgressDlg?.dismissAllowingStateLoss()
        deleteProgressDlg = null

        if (success) {
            toast(R.string.delete_success_msg)
            back()
        } else {
            val dialog = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    getString(R.string.delete_title),
                    getString(R.string.request_failed_msg),
                    "",
                    getString(R.string.dialog_ok)
                )
            )

            dialog.dialogFragmentListener = (
                object : AceBaseDialogFragmentListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        back()
                    }
                }
            )

            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * Caches the info together with the remotePath it belongs to, then either shows the dialog
     * (info button) or finishes the loading that replay started.
     */
    private fun renderGetFileInfoState(state: AceVideoBMWState.GetFileInfoState) {
        lifecycleScope.launch {
            fileInfoRemotePath = videoFile?.remotePath.orEmpty()
            fileInfoState = state

            if (showingPopup) {
                fileInfoState?.let { showFileInfoDialog(it) }
            } else {
                // setVideoData runs again because playIndex or curChannel may have changed while
                // the request was in flight.
                val mediaType = setVideoData()
                if (mediaType == null) {
                    hideLoadingDialog()
                    back()
                    return@launch
                }

                // A dash-cam video first goes through SubModeAction; renderSubModeState then
                // refreshes the layout and starts playback.
                if (AceVideoListConvertor.isDashCamTab() && mediaType == AceMediaType.Video) {
                    processAction(AceSwitchModeAction.SubModeAction)
                } else {
                    refreshFrontRearLayout()
                    refreshFavoriteLayout()
                    setPreAndNextButtonUI(mediaType)
                    createAndPlayVideo()
                }
            }
        }
    }

    private fun renderGetSnapShotJpgState(state: AceVideoBMWState.GetSnapShotJpgState) {
        when (val result = state.result) {
            is GetSnapShotJpgResult.SUCCESS -> {
                playImage(result.jpgPath)
            }
            is GetSnapShotJpgResult.FAILURE -> {
                hideLoadingDialog()
            }
        }
    }

    /**
     * Success leaves the screen after a toast; failure keeps it and explains why.
     */
    private fun renderMoveFavoriteState(state: AceVideoBMWState.MoveFavoriteState) {
        moveFavoriteDlg?.dismissAllowingStateLoss()

        if (state.result == AceMoveFavoriteResult.SUCCESS) {
            val msg = getString(R.string.move_favorite_success_msg)
            toast(msg)
            back()
        } else {
            showMoveFavoriteFailDlg(state.result)
        }
    }

    /**
     * Started from onCreate on lifecycleScope, so the four collectors last as long as the fragment
     * instance rather than its view, and each routes only the states this screen reacts to.
     */
    private fun renderState() {
        lifecycleScope.launch {
            switchModeViewModel.observeState().collect {
                when (it) {
                    is AceSwitchModeState.SubModeState -> renderSubModeState(it)
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        lifecycleScope.launch {
            videoViewModel.observeState().collect {
                when (it) {
                    is AceVideoBMWState.GetSnapShotJpgState -> renderGetSnapShotJpgState(it)
                    is AceVideoBMWState.MoveFavoriteState -> renderMoveFavoriteState(it)
                    is AceVideoBMWState.GetFileInfoState -> renderGetFileInfoState(it)
                    is AceVideoBMWState.DeleteDashCamFileProgressState -> renderDeleteDashCamFileProgressState(it)
                    is AceVideoBMWState.DeleteDashCamFileState -> renderDeleteDashCamFileState(it)
                    is AceVideoBMWState.DeleteCancelState -> renderDeleteCancelState()
                    else -> {
                        //do nothing
                    }
                }
            }
        }

        lifecycleScope.launch {
            downloadViewModel.observeState().collect {
                when (it) {
                    is AceVideoDownloadState.UpdateVideoState -> renderUpdateVideoState(it)
                    is AceVideoDownloadState.UpdateSingleVideoState -> renderUpdateSingleVideoState(it)
                    is AceVideoDownloadState.CancelState -> {
                        renderCancelState(it)
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }

        lifecycleScope.launch {
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionPhaseState(it)
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    /**
     * Does the same layout refresh and playback start as replay's cached path, fixed to Video
     * since only videos request the sub-mode.
     */
    private fun renderSubModeState(state: AceSwitchModeState.SubModeState) {
        lifecycleScope.launch {
            videoFile?.let {
                refreshFrontRearLayout()
                refreshFavoriteLayout()
                setPreAndNextButtonUI(AceMediaType.Video)
                createAndPlayVideo()
            }
        }
    }

    /**
     * state.index is an adapter position, with the header at 0 and items after it; the updated row
     * replaces the old one and the header is rebuilt from the new counts.
     */
    private fun renderUpdateSingleVideoState(state: AceVideoDownloadState.UpdateSingleVideoState) {
        val oldList = downloadListAdapter?.currentList?.toMutableList() ?: return

        if (state.video.state == com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.FailMemory) {
            showNotEnoughDownloadDlg()
            return
        }

        oldList[state.index] = AceVideoDownloadItem.DownloadContentsItem(
            title = AceVideoListConvertor.getVideoUIName(state.video.videoFile, requireContext()), state.video)
        val videoList = oldList.filterIsInstance<AceVideoDownloadItem.DownloadContentsItem>()
        val doneList = videoList.filter { it.videoFile.state == com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.Done }
        val failList = videoList.filter { it.videoFile.state == com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.Fail }
        // The header shows the item being worked on: with 2 items and 1 done it reads 2 of 2, with
        // 0 done 1 of 2, and once all are done the count stays at the total.
        val doneCount = if (doneList.size >= videoList.size) videoList.size else doneList.size + 1

        val headerMsg = String.format(getString(R.string.download_progress_format), doneCount, videoList.size)
        oldList[0] = AceVideoDownloadItem.DownloadHeaderItem(title = headerMsg)

        downloadListAdapter?.updateList(oldList)

        // All done finishes and returns to the player; all finished with at least one failure
        // enables retry; anything else is still running.
        when {
            doneList.size == videoList.size -> {
                toast(R.string.download_complete_msg)
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = false
                downloadListAdapter?.setRetryMode(false)
                showPlayerModeUI()
                if (prevPlaying) {
                    playVideo()
                }
            }
            failList.size + doneList.size == videoList.size -> {
                downloadListAdapter?.setRetryMode(true)
                downloadListAdapter?.notifyDataSetChanged()
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = true
            }
            else -> {
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = true
            }
        }
    }

    /**
     * Rebuilds the whole list from the state: header first, then one row per file; a FailMemory
     * entry anywhere stops the update and shows the storage dialog.
     */
    private fun renderUpdateVideoState(state: AceVideoDownloadState.UpdateVideoState) {
        val videoList = state.videoList
        if (videoList.isEmpty()) return

        val notEnoughSpace = videoList.any { it.state == com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.FailMemory }
        if (notEnoughSpace) {
            showNotEnoughDownloadDlg()
            return
        }

        val doneList = videoList.filter { it.state == com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.Done }
        val failList = videoList.filter { it.state == com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.Fail }
        val doneCount = if (doneList.size >= videoList.size) videoList.size else doneList.size + 1

        val downloadItemList = mutableListOf<AceVideoDownloadItem>()
        downloadItemList.add(
            AceVideoDownloadItem.DownloadHeaderItem(
            title = String.format(getString(R.string.download_progress_format), doneCount, state.videoList.size))
        )

        val contentsList = videoList.map {
            AceVideoDownloadItem.DownloadContentsItem(
                title = AceVideoListConvertor.getVideoUIName(it.videoFile, requireContext()),
                videoFile = it
            )
        }
        downloadItemList.addAll(contentsList)

        downloadListAdapter?.updateList(downloadItemList)

        when {
            doneList.size == videoList.size -> {
                toast(R.string.download_complete_msg)
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = false
                downloadListAdapter?.setRetryMode(false)
                showPlayerModeUI()
                if (prevPlaying) playVideo()
            }
            failList.size + doneList.size == videoList.size -> {
                downloadListAdapter?.setRetryMode(true)
                downloadListAdapter?.notifyDataSetChanged()
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = true
            }
            else -> dataBinding?.tvDownloadCancelAllButton?.isEnabled = true
        }
    }

    /**
     * Entry point for loading the item at playIndex; the dash-cam tab shows a loading dialog that
     * playImage, a failed snapshot or the first playing callback hides.
     */
    private fun replay(showNotice: Boolean = false) {
        showSwitchNotice = showNotice
        if (AceVideoListConvertor.isDashCamTab()) {
            showLoadingDialog()
        }

        val mediaType = setVideoData()
        if (mediaType == null) {
            hideLoadingDialog()
            back()
            return
        }

        videoFile?.let { curVideo ->
            if (fileInfoRemotePath != curVideo.remotePath || fileInfoState == null) {
                showingPopup = false
                processAction(AceVideoBMWAction.GetFileInfoAction(curVideo))
            } else {
                if (AceVideoListConvertor.isDashCamTab() && mediaType == AceMediaType.Video) {
                    processAction(AceSwitchModeAction.SubModeAction)
                } else {
                    refreshFrontRearLayout()
                    refreshFavoriteLayout()
                    setPreAndNextButtonUI(mediaType)
                    createAndPlayVideo()
                }
            }
        }
    }

    /**
     * The same LayoutParams object is given to both the video surface and the photo container, so
     * they always get equal size; the cast assumes a FrameLayout parent.
     */
    private fun resizePlayViewSize(orientation: Int, refreshInitZoom: Boolean) {
        lifecycleScope.launch {
            getPlayViewSize(orientation).let {
                val params = dataBinding?.vlcPlayView?.layoutParams as FrameLayout.LayoutParams
                params.width = it.first
                params.height = it.second

                dataBinding?.vlcPlayView?.layoutParams = params
                dataBinding?.clPlayerVideo?.layoutParams = params

                if (!refreshInitZoom) return@launch

                // Reset the zoom 0.2 s after the layout change.
                delay(200)
                dataBinding?.zoomLayout?.engine?.zoomTo(1f, true)
            }
        }
    }

    /**
     * In landscape the controls are reapplied with the current flag, which also restarts their
     * hide timer; the front/rear bar and the view size follow the new orientation.
     */
    private fun rotateConfiguation(orientation: Int) {
        curOrientation = orientation
        if (mHandler.hasMessages(AUTO_HIDE_CONTROL)) {
            mHandler.removeMessages(AUTO_HIDE_CONTROL)
        }

        if (curOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setToggleControls()
        }

        refreshFrontRearLayout()
        resizePlayViewSize(curOrientation, true)
    }

    /**
     * The switching message is posted 2000 ms ahead; a load that finishes sooner removes it in
     * createAndPlayVideo, so the dialog appears only for slow switches.
     */
    private fun sendSwitchingDialog(channel: Channel, mediaType: AceMediaType) {
        val resId = if (mediaType == AceMediaType.Video) {
            if (channel == Channel.Front) R.string.switching_front_video else R.string.switching_rear_video
        } else {
            if (channel == Channel.Front) R.string.switching_front_photo else R.string.switching_rear_photo
        }

        val msg = Message.obtain()
        msg.what = SWITCH_DELAY_DIALOG
        msg.obj = getString(resId)
        mHandler.sendMessageDelayed(msg, SWITCH_DELAY_DIALOG_TIME.toLong())
    }

    private fun setCurrentTime(time: Long) {
        dataBinding?.playTimeTextView?.text = time.toMsRoundUp()
    }

    /**
     * Returns false for a downloaded item or when the Front entry is missing. The list shows only
     * the Front item with a 1 of 1 header, while QueueVideo receives the Front and, when found,
     * the Rear file.
     */
    private fun setDownloadList(): Boolean {
        val original = videoFile ?: return false
        if (original.isDownloaded) return false

        val (front, rear) = if (curChannel == Channel.Front) {
            Pair(original, AceVideoListConvertor.getFRVideo(Channel.Rear, original.videoKey))
        } else {
            Pair(AceVideoListConvertor.getFRVideo(Channel.Front, original.videoKey), original)
        }
        val video = front ?: return false

        val downloadItemList = mutableListOf<AceVideoDownloadItem>()
        downloadItemList.add(AceVideoDownloadItem.DownloadHeaderItem(
            title = String.format(getString(R.string.download_progress_format), 1, 1)))

        val uiVideoName = AceVideoListConvertor.getVideoUIName(video, requireContext())
        val downloadItemContent = AceDownloadingVideoFile(video, com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState.Queued)
        downloadItemList.add(AceVideoDownloadItem.DownloadContentsItem(title = uiVideoName, videoFile = downloadItemContent))

        downloadListAdapter = AceVideoDownloadListAdapter(downloadItemList, requireContext())
        downloadListAdapter?.listener = (object : OnVideoDownloadClickListener {
            override fun onItemPauseClick(position: Int, item: AceVideoDownloadItem) {
            }

            override fun onItemPlayClick(position: Int, item: AceVideoDownloadItem) {
            }

            // Retry turns retry mode off, then queues the row again with its Rear counterpart
            // looked up by the same videoKey.
            override fun onItemRetryClick(position: Int, item: AceVideoDownloadItem) {
                (item as? AceVideoDownloadItem.DownloadContentsItem)?.let {
                    downloadListAdapter?.setRetryMode(false)
                    val otherVideo = AceVideoListConvertor.getFRVideo(Channel.Rear, it.videoFile.videoFile.videoKey)
                    processAction(AceVideoDownloadViewAction.UpdateSingleVideoAction(position, it.videoFile.videoFile, otherVideo))
                }
            }
        })

        dataBinding?.rvVideoDownloadList?.adapter = downloadListAdapter
        val downloadList = mutableListOf(video)
        rear?.let { downloadList.add(it) }
        processAction(AceVideoDownloadViewAction.QueueVideo(downloadList))
        return true
    }

    /**
     * Both navigation buttons start disabled and are enabled from playIndex only when the list
     * exists; photos disable play and hide the time labels and progress bar.
     */
    private fun setPreAndNextButtonUI(videoType: AceMediaType) {
        dataBinding?.let { dataBinding ->
            dataBinding.nextButton.isEnabled = false
            dataBinding.previousButton.isEnabled = false
            val videoList = AceVideoListConvertor.getFRVideoList(curChannel)
            videoList?.let {
                dataBinding.nextButton.isEnabled = playIndex < videoList.size - 1
                dataBinding.previousButton.isEnabled = playIndex > 0
            }
            dataBinding.playButton.isEnabled = videoType == AceMediaType.Video
            if (videoType == AceMediaType.Photo) {
                dataBinding.playButton.isSelected = false
            }

            val visible = if (videoType == AceMediaType.Video) VISIBLE else INVISIBLE
            dataBinding.clPlayTimeTextView.visibility = visible
            dataBinding.clTotalTimeTextView.visibility = visible
            dataBinding.playerProgress.visibility = visible
            dataBinding.zoomLayout?.visibility = visible
            dataBinding.clPlayerVideo?.visibility = if (videoType == AceMediaType.Video) INVISIBLE else VISIBLE
        }
    }

    /**
     * Applies mbShowControls to the title bar, controller and bottom bar; each reveal schedules a
     * fresh 5000 ms hide.
     */
    private fun setToggleControls() {
        dataBinding?.let {
            val visible = if (mbShowControls) VISIBLE else INVISIBLE
            it.clPlayerTitleBar.visibility = visible
            it.clPlayerControllerArea.visibility = visible
            it.clPlayerBottomBar.visibility = visible

            if (mbShowControls) {
                if (mHandler.hasMessages(AUTO_HIDE_CONTROL)) {
                    mHandler.removeMessages(AUTO_HIDE_CONTROL)
                }
                mHandler.sendEmptyMessageDelayed(
                    AUTO_HIDE_CONTROL,
                    AUTO_HIDE_CONTROL_TIME.toLong()
                )
            }
        }
    }

    private fun setTotalTime(time: Long) {
        dataBinding?.totalTimeTextView?.text = time.toMsRoundUp()
    }

    /**
     * Uses getOrNull, so an index outside the list gives null and callers treat that as a reason
     * to leave the screen.
     */
    private fun setVideoData(): AceMediaType? {
        val videoList = AceVideoListConvertor.getFRVideoList(curChannel) ?: return null
        if (videoList.isEmpty()) return null
        videoFile = videoList.getOrNull(playIndex)
        return videoFile?.mediaType
    }

    /**
     * The download list is portrait-only; showPlayerModeUI restores free rotation.
     */
    private fun showDownloadModeUI() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        dataBinding?.clPlayerRootView?.visibility = GONE
        dataBinding?.clDownloadMain?.visibility = VISIBLE
    }

    /**
     * With no fileInfo or no videoFile the content is empty, so no dialog opens and playback
     * resumes directly.
     */
    private fun showFileInfoDialog(state: AceVideoBMWState.GetFileInfoState) {
        val (title, content) = state.fileInfo?.let {
            getVideoInfomation(it)
        } ?: Pair("", "")

        if (content.isEmpty()) {
            if (prevPlaying) playVideo()
            return
        }

        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                title,
                content,
                "",
                getString(R.string.dialog_ok),
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    if (prevPlaying) playVideo()
                }
            }
        )

        dialog.show(childFragmentManager, null)
    }

    private fun showMoveFavoriteFailDlg(result: AceMoveFavoriteResult) {
        // Only NOT_ENOUGH_SPACE gets its own message; every other failure result shares the
        // generic one.
        val errMsg = if (result == AceMoveFavoriteResult.NOT_ENOUGH_SPACE) {
            getString(R.string.favorite_not_enough_space_msg)
        } else {
            getString(R.string.request_failed_msg)
        }

        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.move_favorite_fail_title),
                errMsg,
                "",
                getString(R.string.dialog_ok),
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    if (prevPlaying) playVideo()
                }
            }
        )

        dialog.show(childFragmentManager, null)
    }

    fun showNotEnoughAlbumDlg() {
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.export_album_title),
                getString(R.string.not_enough_storage_msg),
                "",
                getString(R.string.dialog_ok),
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    if (prevPlaying) playVideo()
                }
            }
        )

        dialog.show(childFragmentManager, null)
    }

    /**
     * Closing it returns from the download list to the player, as a finished download does.
     */
    private fun showNotEnoughDownloadDlg() {
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.download_title),
                getString(R.string.not_enough_storage_msg),
                "",
                getString(R.string.dialog_ok),
            )
        )

        dialog.dialogFragmentListener = (
            object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dataBinding?.tvDownloadCancelAllButton?.isEnabled = false
                    downloadListAdapter?.setRetryMode(false)
                    showPlayerModeUI()
                    if (prevPlaying) playVideo()
                }
            }
        )

        dialog.show(childFragmentManager, null)
    }

    private fun showPlayerModeUI() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        dataBinding?.clPlayerRootView?.visibility = VISIBLE
        dataBinding?.clDownloadMain?.visibility = GONE
    }

    /**
     * Picks one of four "switched" texts from channel and media type; a Photo or any other
     * non-Video type uses the photo texts.
     */
    private fun showSwitchNoticeToastMsg(channel: Channel, mediaType: AceMediaType): String {
        return if (channel == Channel.Front) {
            if (mediaType == AceMediaType.Video) {
                getString(R.string.switched_front_video)
            } else {
                getString(R.string.switched_front_photo)
            }
        } else {
            if (mediaType == AceMediaType.Video) {
                getString(R.string.switched_rear_video)
            } else {
                getString(R.string.switched_rear_photo)
            }
        }
    }

    /**
     * Only CONNECTION_SUCCESS starts the download; the player status bar colour is set again for
     * every result.
     */
    private fun showWifiConnectionDlg() {
        showWifiConnectionDialog(
            object : AceWifiConnectionListener {
                override fun onWifiConnectionResult(result: WifiState) {
                    if (result == WifiState.CONNECTION_SUCCESS) {
                        startDownloadFile()
                    }

                    setStatusBar(R.color.player_status_bar)
                }
            }
        )
    }

    private fun startDownloadFile() {
        if (setDownloadList()) {
            showDownloadModeUI()
        }
    }

    /**
     * Reschedules itself every 1000 ms while a player exists; it stops when mediaPlayer is null or
     * releasePlayer removes the message. Progress is in milliseconds, matching the max set in
     * onTimelineChanged.
     */
    private fun updateProgressBar() {
        val exoPlayer = mediaPlayer ?: return

        val currentPosition = exoPlayer.currentPosition
        setCurrentTime(currentPosition)
        if (exoPlayer.duration > 0L) {
            dataBinding?.playerProgress?.progress = currentPosition.toInt()
        } else {
            dataBinding?.playerProgress?.progress = 0
        }

        if (mHandler.hasMessages(UPDATE_PROGRESS_BAR)) {
            mHandler.removeMessages(UPDATE_PROGRESS_BAR)
        }
        mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS_BAR, UPDATE_PROGRESS_BAR_TIME)
    }

    /**
     * Any URI that is not https takes the local-file branch; https URIs are chosen by their last
     * path segment: mp3 or mp4 as progressive HTTP, m3u8 as HLS, anything else through
     * DefaultDataSourceFactory.
     */
    fun getFileMediaSource(context: Context, uri: Uri): MediaSource {
        if (URLUtil.isHttpsUrl(uri.toString()).not()) {
            val dataSpec = DataSpec(uri)
            val fileDataSource = FileDataSource()
            try {
                // Opening and then closing the source checks the path; a FileDataSourceException
                // is only printed and the media source is still built.
                fileDataSource.open(dataSpec)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            } finally {
                fileDataSource.close()
            }

            // The factory returns this same FileDataSource every time it is asked.
            val fileFactory = DataSource.Factory { fileDataSource }
            return ProgressiveMediaSource.Factory(fileFactory).createMediaSource(MediaItem.fromUri(uri))
        }

        return if (uri.lastPathSegment?.contains("mp3", true) == true ||
            uri.lastPathSegment?.contains("mp4", true) == true) {
            ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(uri))
        } else if (uri.lastPathSegment?.contains("m3u8", true) == true) {
            HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(uri))
        } else {
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context)).createMediaSource(MediaItem.fromUri(uri))
        }
    }

    override fun getLayoutRes() = R.layout.ace_fragment_video_player

    /**
     * While the download list is visible, back cancels the download instead of leaving; the cancel
     * state then returns to the player.
     */
    override fun onBackPressed() {
        if (dataBinding?.clDownloadMain?.isVisible == true) {
            processAction(AceVideoDownloadViewAction.Cancel)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rotateConfiguation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renderState()
    }

    /**
     * releasePlayer runs before all messages are removed, so no progress, hide or toast message
     * fires after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Pairs with the subscription that onViewCreated makes on the dash-cam tab.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    /**
     * The first playing callback ends the loading dialog that replay showed on the dash-cam tab.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            hideLoadingDialog()
        }
    }

    /**
     * Locks portrait while the screen is paused and releases the wake lock that onResume took.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        releaseWakeLock()
    }

    /**
     * When a video ends and playIndex is above 0, the item at playIndex - 1 is loaded, so index 3
     * goes on to 2; at index 0 the screen closes.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            if (mediaPlayer != null) {
                AceVideoListConvertor.getFRVideoList(curChannel) ?: return
                if (playIndex > 0) {
                    if (mHandler.hasMessages(AUTO_HIDE_CONTROL)) {
                        mHandler.removeMessages(AUTO_HIDE_CONTROL)
                    }
                    controlPrevOrNext(true)
                } else {
                    back()
                }
            }
        }
    }

    /**
     * Clears the cached bar heights, since they may differ after returning; on the dash-cam tab
     * without usable Wi-Fi the player is released and the screen closes.
     */
    override fun onResume() {
        super.onResume()
        acquireWakeLock()
        setStatusBar(R.color.player_status_bar)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        statusBarHeight = null
        navigationBarHeight = null

        if (AceVideoListConvertor.isDashCamTab() && !AceVideoListConvertor.isAvailableWifi()) {
            releasePlayer()
            back()
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
    }

    /**
     * Only videos are paused, with savePrevPlay, so a later dialog close can resume.
     */
    override fun onStop() {
        super.onStop()
        if (videoFile?.mediaType == AceMediaType.Video) {
            onPauseFlag = true
            pauseVideo(true)
        }
    }

    /**
     * Duration is only reliable in STATE_READY; it sets both the total label and the progress
     * maximum, in milliseconds.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        mediaPlayer?.let {
            if (it.playbackState == Player.STATE_READY) {
                setTotalTime(it.duration)
                dataBinding?.playerProgress?.max = it.duration.toInt()
            }
        }
    }

    /**
     * Missing or invalid navigation args throw here and the screen closes before any layout work
     * is done.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            playIndex = args.selectIndex
        } catch (e: Exception) {
            back()
            return
        }

        if (AceVideoListConvertor.isDashCamTab()) {
            processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
        }
        initLayout()
    }

    /*----------- View Model Action Method -----------*/
    private fun processAction(action: AceSwitchModeAction) {
        lifecycleScope.launch {
            switchModeViewModel.dispatch(action)
        }
    }

    /**
     * Public so code outside the fragment can dispatch video actions through this scope.
     */
    fun processAction(action: AceVideoBMWAction) {
        lifecycleScope.launch {
            videoViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceConnectionAction) {
        lifecycleScope.launch {
            connectionViewModel.dispatch(action)
        }
    }
}
