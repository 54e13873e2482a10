/*
 * Plays a device's live video stream with libVLC and lays capture, camera-switch and guide-line
 * controls over it. onCreate starts the state collectors and asks for device info. The reply
 * supplies the channel count and the stream URL, and startPlay then attaches the video view,
 * starts playback and starts a job that polls for live-view data about once a second. A camera
 * switch cancels that job, sends SwitchCameraAction, and restarts playback from the URL in the
 * reply. mCurrentChannel, mRecStatus and mbRecProgressPhoto decide whether switching or capturing
 * is allowed, while mbShowControls, curOrientation and mHandler decide which overlays are shown.
 * onStop marks the fragment paused so that onResume can reattach and replay, and onDestroyView
 * releases the player and sends RtspOffAction.
 */
package com.torvatec.ace3.scene.device

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceLiveState
import com.torvatec.ace3.core.viewmodel.AceLiveViewAction
import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel
import com.torvatec.ace3.databinding.AceFragmentLiveViewBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toPixel
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.util.AceCommonDataUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance
import org.videolan.libvlc.IVLCVout
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

/**
 * Also implements the libVLC video layout callback so the fragment itself can be passed to
 * attachViews in startPlay and onResume.
 */
class AceLiveViewFragment : AceBaseDataBindingFragment<AceFragmentLiveViewBinding>(),
    IVLCVout.OnNewVideoLayoutListener {
    // vlc media player
    private var libVlc: LibVLC? = null
    /**
     * Both VLC objects stay null until onViewCreated and return to null after releasePlayer, so
     * every use goes through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null

    // DI
    private val deviceViewModel by instance<AceDeviceInfoViewModel>()
    private val liveViewViewModel by instance<AceLiveViewViewModel>()
    private val connectionViewModel by instance<AceConnectionViewModel>()

    /**
     * The layout resource from which the base class inflates the data binding used by every
     * dataBinding?.run block below.
     */
    override fun getLayoutRes(): Int = R.layout.ace_fragment_live_view

    //////////////////////////////////////////////////////////////////
    // Lifecycle
    //////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors run on the fragment's lifecycleScope rather than the view's, and they are
        // launched before the device info request below is dispatched. A collector that calls back
        // into the view therefore finds dataBinding null whenever no view exists.
        renderState()

        // request device info
        deviceViewModel.dispatch(AceDeviceInfoAction.GetDeviceInfoAction)
    }

    /**
     * Builds a new LibVLC and MediaPlayer each time the view is created and wires every click
     * handler. The click handlers write to both the portrait and the landscape copies of each
     * control, so the two layouts stay in step whichever one is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainFr = requireActivity().findChildMainFragment()
        mainFr?.setVisibleTabLayout(false)

        // create media player with libVLC
        val args = ArrayList<String>()
        // Option strings for the LibVLC constructor: verbose logging and the opaque Android video
        // output.
        args.add("-vvv")
        args.add("--vout=android-opaque")

        // Frees any player left from an earlier view before new instances overwrite the fields;
        // otherwise the old native objects would never be released.
        this.releasePlayer()
        libVlc = LibVLC(requireContext(), args)
        mediaPlayer = MediaPlayer(libVlc).apply {
            // Player events arrive from libVLC. Playing dismisses the loading dialog shown by
            // selectCamChannel, EndReached detaches the views through stopPlay so a later
            // startPlay can reattach them, and an error leaves the screen.
            setEventListener { event ->
                when (event.type) {
                    MediaPlayer.Event.Playing -> {
                        hideLoadingDialog()
                    }
                    MediaPlayer.Event.EndReached -> {
                        stopPlay()
                    }
                    MediaPlayer.Event.EncounteredError -> {
                        hideLoadingDialog()
                        back()
                    }
                }
            }
        }

        // photo tab is selected by default
        selectRemoteTab(RemoteTab.TAB_PHOTO)

        dataBinding?.run {
            titleView.run {
                // title
                tvTitleText.text =
                    getString(R.string.live_view) + getString(R.string.full_stop)

                // back button
                leftButton.setTimeIntervalClickListener {
                    back()
                }
                // Resolves the theme attribute to a drawable resource id, so the guide button icon
                // follows the current theme.
                val id = TypedValue()
                requireContext().theme.resolveAttribute(
                    R.attr.liveViewFragment_titleGuideButton,
                    id,
                    true
                )
                rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), id.resourceId))
                rightButton.setTimeIntervalClickListener {
                    // The button's selected state is the guide-line toggle itself;
                    // setGuideLineVisible reads it back to decide whether tvGuideLine is shown.
                    it.isSelected = !it.isSelected
                    setGuideLineVisible()
                }
            }

            // front cam button
            tvFront.setTimeIntervalClickListener {
                toggleCamera(true)
            }
            tvRear.setTimeIntervalClickListener {
                toggleCamera(false)
            }
            // Matches the default mCurrentChannel of CHANNEL_FRONT, so the UI and the field agree
            // before any device info arrives.
            tvFront.isSelected = true

            // front cam button(landscape)
            tvFrontLand.setTimeIntervalClickListener {
                toggleCamera(true)
            }
            tvRearLand.setTimeIntervalClickListener {
                toggleCamera(false)
            }
            tvFrontLand.isSelected = true

            // snapshot and video button
            tvPhoto.setTimeIntervalClickListener {
                selectRemoteTab(RemoteTab.TAB_PHOTO)
            }
            tvVideo.setTimeIntervalClickListener {
                selectRemoteTab(RemoteTab.TAB_VIDEO)
            }

            ivRemote.setTimeIntervalClickListener {
                // In photo mode this requests a still capture, and in video mode a manual
                // recording; manualCap may refuse both while a recording is in progress.
                manualCap(if (tvPhoto.isSelected) RemoteTab.TAB_PHOTO else RemoteTab.TAB_VIDEO)
            }

            // snapshot and video button(landscape)
            tvPhotoLand.setTimeIntervalClickListener {
                selectRemoteTab(RemoteTab.TAB_PHOTO)
            }
            tvVideoLand.setTimeIntervalClickListener {
                selectRemoteTab(RemoteTab.TAB_VIDEO)
            }

            ivRemoteLand.setTimeIntervalClickListener {
                // Reads the portrait tvPhoto selection. selectRemoteTab always sets the portrait
                // and landscape labels together, so this gives the same answer as tvPhotoLand.
                manualCap(if (tvPhoto.isSelected) RemoteTab.TAB_PHOTO else RemoteTab.TAB_VIDEO)
            }

            // video player
            vlcTextureViewFrame.setTimeIntervalClickListener {
                // Tapping the video flips the overlay visibility. When the overlays are shown,
                // setToggleControls also re-arms the auto-hide timer.
                mbShowControls = !mbShowControls
                setToggleControls()
            }

            // Starts with the guide toggle off and the guide line hidden, whatever state the views
            // were inflated with.
            titleView.rightButton.isSelected = false
            tvGuideLine.visibility = View.INVISIBLE
            // swallow clicks on the root layout
            clRootLayout.setTimeIntervalClickListener { }
        }
    }

    /**
     * Starts four independent collectors: device info, live-view states, connection phase, and
     * live-view side effects. The side effects go to EffectCollector, which is given this
     * fragment.
     */
    private fun renderState() {
        lifecycleScope.launch {
            deviceViewModel.observeState().collect {
                when (it) {
                    is AceDeviceInfoState.GetDeviceInfoState -> {
                        // A reply without device info is ignored, so nothing plays until a reply
                        // that carries one arrives.
                        if (it.deviceInfo == null) {
                            return@collect
                        }

                        mChannelCount = it.deviceInfo.channelCount
                        updateFrontRearButtonState(mChannelCount)
                        // The channel count is stored before playback starts, because
                        // selectCamChannelOnlyUI later reuses mChannelCount to resize the channel
                        // buttons.
                        startPlay(Uri.parse(it.deviceInfo.liveViewUrl) ?: return@collect)
                    }
                    else -> Unit
                }
            }
        }

        // live view view model
        lifecycleScope.launch {
            liveViewViewModel.observeState().collect {
                when (it) {
                    is AceLiveState.GetDataState -> renderGetDataState(it)
                    is AceLiveState.ManualCapState -> renderManualCapState(it)
                    is AceLiveState.ManualRecState -> renderManualRecState(it)
                    is AceLiveState.SwitchCameraState -> renderSwitchCameraState(it)
                    else -> Unit
                }
            }
        }

        // connection view model
        lifecycleScope.launch {
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionPhaseState(it)
                    else -> Unit
                }
            }
        }

        // live view ui effect
        lifecycleScope.launch {
            liveViewViewModel.observeSideEffect().collect(EffectCollector(this@AceLiveViewFragment))
        }
    }

    /**
     * The GetDataState, ManualCapState and ManualRecState handlers each launch a coroutine and
     * hand the state plus this fragment to a separate body function, which can reach the internal
     * fields such as mRecStatus and mHandler.
     */
    private fun renderGetDataState(state: AceLiveState.GetDataState) {
        lifecycleScope.launch {
            renderGetDataStateBody(state, this@AceLiveViewFragment)
        }
    }

    private fun renderSwitchCameraState(state: AceLiveState.SwitchCameraState) {
        lifecycleScope.launch {
            // Closes the loading dialog opened by selectCamChannel, whether or not the reply
            // carries device info.
            hideLoadingDialog()
            state.deviceInfo?.let {
                mChannelCount = it.channelCount
                updateFrontRearButtonState(mChannelCount)
                // stopPlay must run first. It detaches the video views, and without that startPlay
                // would return at its areViewsAttached check and keep showing the old channel.
                stopPlay()
                startPlay(Uri.parse(it.liveViewUrl) ?: return@launch)
            }
            // Runs after the channel change, because guide-line visibility depends on
            // mCurrentChannel being front.
            setGuideLineVisible()
        }
    }

    private fun renderManualCapState(state: AceLiveState.ManualCapState) {
        lifecycleScope.launch {
            renderManualCapStateBody(state, this@AceLiveViewFragment)
        }
    }

    private fun renderManualRecState(state: AceLiveState.ManualRecState) {
        lifecycleScope.launch {
            renderManualRecStateBody(state, this@AceLiveViewFragment)
        }
    }

    private fun renderConnectionPhaseState(state: AceConnectionState.ConnectionPhaseState) {
        // Leaves the screen with a toast once the connection phase reports that Wi-Fi is no longer
        // available. The subscription is only active between onResume and onPause.
        if (!state.state.isAvailableWifi()) {
            back()
            toast(R.string.disconnected_from_blackbox)
        }
    }

    /**
     * Holds a wake lock, sets the status bar colour, lets the user rotate freely, and subscribes
     * to connection phase updates, each undone or paired in onPause. After a stop it also resumes
     * the stream.
     */
    override fun onResume() {
        super.onResume()
        acquireWakeLock()
        setStatusBar(R.color.color_f2f2f2)

        // subscribe connection state
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        connectionViewModel.dispatch(AceConnectionAction.SubscribeConnectionPhaseAction)

        // onPauseFlag is set in onStop, so this path only runs when returning from a stopped
        // state. It reattaches the views to the player that still holds its media, replays, and
        // restarts polling.
        if (onPauseFlag) {
            mediaPlayer?.let {
                // If the views are still attached, the method returns here and onPauseFlag stays
                // true.
                if (it.vlcVout.areViewsAttached()) return
                it.vlcVout.run {
                    setVideoView(dataBinding?.vlcTextureViewFrame)
                    attachViews(this@AceLiveViewFragment)
                }
                it.play()

                liveViewDataJob?.cancel()
                getLiveViewInfo()
                onPauseFlag = false
            }
        }
    }

    override fun back() {
            // Stops the polling loop before navigating away, so no GetLiveViewDataAction is
            // dispatched after the screen starts closing.
            liveViewDataJob?.cancel()
            super.back()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The activity handles rotation itself, so the layout is rearranged here instead of being
        // recreated.
        rotateConfiguation(newConfig.orientation)
    }

    /**
     * Tracks the last orientation passed to rotateConfiguation. setToggleControls,
     * setGuideLineVisible and the auto-hide handler branch on it.
     */
    private var curOrientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Rewrites the root ConstraintSet for the new orientation and then reapplies overlay and
     * guide-line visibility. In landscape the video fills the parent's height, the indicator is
     * pinned bottom-left over the video, and the landscape controls appear. In portrait the video
     * sits between clGps and clChannel, and the indicator is centred above it.
     */
    private fun rotateConfiguation(orientation: Int) {
        dataBinding?.run {
            curOrientation = orientation
            if (curOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                ConstraintSet().apply {
                    // Cloning first keeps every constraint not touched below, so only the listed
                    // views change.
                    clone(clRootLayout)
                    // hide unused
                    setVisibility(clSnapShot.id, View.GONE)
                    setVisibility(clChannel.id, View.GONE)
                    // show land items
                    setVisibility(clChannelLand.id, View.VISIBLE)

                    // video layout
                    setDimensionRatio(vlcTextureViewFrame.id, "0")
                    connect(
                        vlcTextureViewFrame.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    connect(
                        vlcTextureViewFrame.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )

                    // control buttons
                    setVisibility(
                        tvPhotoLand.id,
                        View.VISIBLE,
                    )
                    setVisibility(
                        tvVideoLand.id,
                        View.VISIBLE,
                    )
                    setVisibility(
                        ivRemoteLand.id,
                        View.VISIBLE
                    )

                    // indicator
                    clear(tvIndicator.id, ConstraintSet.END)
                    clear(tvIndicator.id, ConstraintSet.TOP)
                    connect(
                        tvIndicator.id, ConstraintSet.START,
                        vlcTextureViewFrame.id, ConstraintSet.START
                    )
                    connect(
                        tvIndicator.id, ConstraintSet.END,
                        tvPhotoLand.id, ConstraintSet.START
                    )
                    // A bias of 0 pushes the indicator to the start of its horizontal span,
                    // between the video's start and the landscape photo label.
                    setHorizontalBias(tvIndicator.id, 0f)
                    connect(
                        tvIndicator.id, ConstraintSet.BOTTOM,
                        vlcTextureViewFrame.id, ConstraintSet.BOTTOM
                    )

                    setMargin(
                        tvIndicator.id,
                        ConstraintSet.START,
                        20.toPixel(requireContext())
                    )
                    setMargin(
                        tvIndicator.id,
                        ConstraintSet.BOTTOM,
                        25.toPixel(requireContext())
                    )
                    setMargin(
                        tvIndicator.id,
                        ConstraintSet.END,
                        15.toPixel(requireContext())
                    )
                }.applyTo(clRootLayout)

                // Raises the overlays above the full-height video in the root layout's child
                // order; otherwise the video view could draw over them.
                this.run {
                    titleView.root.bringToFront()
                    clChannelLand.bringToFront()
                    clGps.bringToFront()
                    tvIndicator.bringToFront()
                }
            } else {
                ConstraintSet().apply {
                    clone(clRootLayout)
                    // show portrait items
                    setVisibility(clSnapShot.id, View.VISIBLE)
                    setVisibility(clChannel.id, View.VISIBLE)

                    // hide land items
                    setVisibility(clChannelLand.id, View.GONE)

                    // video layout
                    setDimensionRatio(vlcTextureViewFrame.id, "1:0.6")
                    connect(
                        vlcTextureViewFrame.id,
                        ConstraintSet.TOP,
                        clGps.id,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        vlcTextureViewFrame.id,
                        ConstraintSet.BOTTOM,
                        clChannel.id,
                        ConstraintSet.TOP
                    )

                    // control buttons
                    setVisibility(
                        tvPhotoLand.id,
                        View.GONE,
                    )
                    setVisibility(
                        tvVideoLand.id,
                        View.GONE,
                    )
                    setVisibility(
                        ivRemoteLand.id,
                        View.GONE
                    )

                    // indicator
                    connect(
                        tvIndicator.id, ConstraintSet.TOP,
                        clGps.id, ConstraintSet.BOTTOM
                    )
                    connect(
                        tvIndicator.id, ConstraintSet.BOTTOM,
                        vlcTextureViewFrame.id, ConstraintSet.TOP
                    )
                    connect(
                        tvIndicator.id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START
                    )
                    connect(
                        tvIndicator.id, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END
                    )
                    setHorizontalBias(tvIndicator.id, 0.5f)

                    // Resets the landscape margins, since the cloned set still carries the 20, 25
                    // and 15 values set in the other branch.
                    setMargin(tvIndicator.id, ConstraintSet.START, 0)
                    setMargin(tvIndicator.id, ConstraintSet.BOTTOM, 0)
                    setMargin(tvIndicator.id, ConstraintSet.END, 0)
                }.applyTo(clRootLayout)
            }
        }
        // Reapplies overlay visibility for the new orientation, because the landscape and portrait
        // branches of setToggleControls touch different views.
        setToggleControls()
        setGuideLineVisible()
    }

    /**
     * Shows or hides the shared overlays and those of the current orientation only. Each time the
     * overlays are shown, it replaces any pending AUTO_HIDE_CONTROL message with a new one due in
     * 5000 ms; the handler acts on it only in landscape.
     */
    private fun setToggleControls() {
        dataBinding?.run {
            titleView.root.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE //title
            clGps.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE //gps
            tvIndicator.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE //indicator

            if (curOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                clChannelLand.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE //channel
                tvPhotoLand.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE //photo
                tvVideoLand.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE //video
                //capture button
                ivRemoteLand.visibility = if(!mbShowControls) View.INVISIBLE else View.VISIBLE
            } else {
                //channel
                clChannel.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE
                //photo
                tvPhoto.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE
                //video
                tvVideo.visibility = if(mbShowControls) View.VISIBLE else View.INVISIBLE
                //capture button
                ivRemote.visibility = if(!mbShowControls) View.INVISIBLE else View.VISIBLE
            }

            if(mbShowControls) {
                // Removing the pending message first means repeated taps restart the 5000 ms
                // countdown instead of queueing several hides.
                if (mHandler.hasMessages(AUTO_HIDE_CONTROL) == true) {
                    mHandler.removeMessages(AUTO_HIDE_CONTROL)
                }
                mHandler.sendEmptyMessageDelayed(AUTO_HIDE_CONTROL, AUTO_HIDE_CONTROL_TIME.toLong())
            }
        }
    }

    /**
     * The guide button exists only in portrait while the front camera is selected. The guide line
     * also needs that button to be toggled on, so portrait, front and toggled on shows it, and any
     * other combination hides it.
     */
    private fun setGuideLineVisible() {
        dataBinding?.run {
            val errorEnable = (curOrientation != Configuration.ORIENTATION_LANDSCAPE)
                        && (mCurrentChannel == CamChannel.CHANNEL_FRONT)
            titleView.rightButton.visibility = if(errorEnable) View.VISIBLE else View.INVISIBLE

            val bVisible = (errorEnable) && titleView.rightButton.isSelected

            tvGuideLine.visibility = if(bVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * A count above 1 shows the rear buttons and uses the wide widths: 200 and 160 units through
     * toPixel for portrait and landscape. A count of 1, 0 or less hides the rear buttons and
     * halves the widths to 100 and 80.
     */
    internal fun updateFrontRearButtonState(channelCount: Int){
        dataBinding?.run{
            val hasRealChannel = (channelCount > 1)
            var params = clChannel.getLayoutParams() as ConstraintLayout.LayoutParams
            params.width = if(hasRealChannel) 200.toPixel(requireContext()) else 100.toPixel(requireContext())
            clChannel.setLayoutParams(params)

            params = clChannelLand.getLayoutParams() as ConstraintLayout.LayoutParams
            params.width = if(hasRealChannel) 160.toPixel(requireContext()) else 80.toPixel(requireContext())
            clChannelLand.setLayoutParams(params)

            tvRear.visibility = if(hasRealChannel) View.VISIBLE else View.GONE
            tvRearLand.visibility = if(hasRealChannel) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pairs with onResume: drops the connection phase subscription and the wake lock. The player
     * keeps running until onStop and onResume handle it.
     */
    override fun onPause() {
        super.onPause()
        connectionViewModel.dispatch(AceConnectionAction.UnsubscribeConnectionPhaseAction)
        releaseWakeLock()
    }

    override fun onStop() {
        super.onStop()
        // Only marks the stop; onResume uses it to decide whether the player must be reattached
        // and restarted.
        onPauseFlag = true
    }

    /**
     * Ends everything tied to this view: polling, the native player, and the device-side stream
     * through RtspOffAction. onViewCreated builds a new player if the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        liveViewDataJob?.cancel()
        releasePlayer()
        liveViewViewModel.dispatch(AceLiveViewAction.RtspOffAction)
    }

    //////////////////////////////////////////////////////////////////
    // Private funcions
    //////////////////////////////////////////////////////////////////

    private fun startPlay(uri: Uri) {
        // Does nothing while the views are attached, so playback starts once per attach; callers
        // switching streams call stopPlay first. Otherwise it binds the texture view, loads the
        // URI with hardware decoding and a 500 ms network cache, plays, restarts polling, and arms
        // the auto-hide timer.
        mediaPlayer?.let {
            if (it.vlcVout.areViewsAttached()) return
            it.vlcVout.run {
                setVideoView(dataBinding?.vlcTextureViewFrame)
                attachViews(this@AceLiveViewFragment)
            }

            // The Media is assigned to the player inside apply, and the local handle is released
            // right after the assignment.
            Media(libVlc, uri).apply {
                setHWDecoderEnabled(true, true)
                addOption(":network-caching=500")
                it.media = this
            }.release()
            it.play()

            // Cancelling before relaunching keeps at most one polling job alive at a time.
            liveViewDataJob?.cancel()
            getLiveViewInfo()
            if (mHandler.hasMessages(AUTO_HIDE_CONTROL) == true) {
                mHandler.removeMessages(AUTO_HIDE_CONTROL)
            }
            mHandler.sendEmptyMessageDelayed(AUTO_HIDE_CONTROL, AUTO_HIDE_CONTROL_TIME.toLong())
        }
    }

    /**
     * Cancels polling, stops the player and detaches the views, leaving the player and LibVLC
     * ready for a later startPlay.
     */
    private fun stopPlay() {
        liveViewDataJob?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.vlcVout?.detachViews()
    }

    /**
     * Loops until cancelled, dispatching GetLiveViewDataAction once per roughly 1000 ms cycle: a
     * 900 ms wait, the dispatch, then a 100 ms wait. The job handle is stored so startPlay,
     * stopPlay, back, selectCamChannel and onDestroyView can cancel it.
     */
    private fun getLiveViewInfo(){
        liveViewDataJob = lifecycleScope.launch {
            while(isActive){
                delay(900)
                liveViewViewModel.dispatch(AceLiveViewAction.GetLiveViewDataAction)
                delay(100)
            }
        }
    }

    /**
     * Releases in order: stop, detach, release the player, then release LibVLC, which the player
     * was built from. Any exception is only printed, so teardown never throws out of onViewCreated
     * or onDestroyView.
     */
    private fun releasePlayer() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.vlcVout?.detachViews()
            mediaPlayer?.release()
            mediaPlayer = null
            libVlc?.release()
            libVlc = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns when the requested camera is already current: with front current, isFront true gives
     * true == true and returns. If mCurrentChannel is null, a rear request returns and a front
     * request proceeds. A switch is refused with a toast while a photo is in progress or the
     * status is manual, event, pevent or motion; continuous does not block.
     */
    private fun toggleCamera(isFront: Boolean) {
        if ((mCurrentChannel == CamChannel.CHANNEL_FRONT) == isFront)
            return

        if(mbRecProgressPhoto || mRecStatus == REC_STATUS_MANUAL || mRecStatus == REC_STATUS_EVENT || mRecStatus == REC_STATUS_PEVENT || mRecStatus == REC_STATUS_MOTION){
            toast(R.string.event_recording_is_in_progress)
        }else{
            selectCamChannel(if (isFront) CamChannel.CHANNEL_FRONT else CamChannel.CHANNEL_REAR)
        }
    }

    /**
     * Updates the selection and the button widths without a loading dialog or a switch request. It
     * is used where the channel is already known, not to ask the device to change.
     */
    internal fun selectCamChannelOnlyUI(tab: CamChannel) {
        mCurrentChannel = tab
        when (tab) {
            CamChannel.CHANNEL_FRONT -> {
                dataBinding?.run {
                    tvFront.isSelected = true
                    tvFrontLand.isSelected = true
                    tvRear.isSelected = false
                    tvRearLand.isSelected = false
                }
            }
            CamChannel.CHANNEL_REAR -> {
                dataBinding?.run {
                    tvRear.isSelected = true
                    tvRearLand.isSelected = true
                    tvFront.isSelected = false
                    tvFrontLand.isSelected = false
                }
            }
        }
        // Reuses the stored channel count, because changing the selection does not change how many
        // channels the device reports.
        updateFrontRearButtonState(mChannelCount)
    }

    /**
     * Shows the loading dialog and stops polling before asking the device to switch.
     * renderSwitchCameraState or a player Playing or error event closes the dialog, and playback
     * restart through startPlay resumes polling.
     */
    internal fun selectCamChannel(tab: CamChannel) {
        showLoadingDialog()

        liveViewDataJob?.cancel()
        mCurrentChannel = tab
        when (tab) {
            CamChannel.CHANNEL_FRONT -> {
                dataBinding?.run {
                    tvFront.isSelected = true
                    tvFrontLand.isSelected = true
                    tvRear.isSelected = false
                    tvRearLand.isSelected = false
                }
            }
            CamChannel.CHANNEL_REAR -> {
                dataBinding?.run {
                    tvRear.isSelected = true
                    tvRearLand.isSelected = true
                    tvFront.isSelected = false
                    tvFrontLand.isSelected = false
                }
            }
        }

        val isFront = if (tab == CamChannel.CHANNEL_FRONT) true else false
        processAction(AceLiveViewAction.SwitchCameraAction(isFront = isFront))
    }

    /**
     * Dispatches from a coroutine on the fragment's lifecycleScope instead of directly from the
     * click handler.
     */
    private fun processAction(action: AceLiveViewAction.SwitchCameraAction) {
        lifecycleScope.launch {
            liveViewViewModel.dispatch(action)
        }
    }

    /**
     * Marks the chosen mode on both layouts and swaps the capture button icon. It also rebuilds
     * the portrait snapshot row so the chosen label is centred over ivRemote and the other label
     * sits beside it with a 25 unit gap: video to the right of photo, or photo to the left of
     * video.
     */
    private fun selectRemoteTab(tab: RemoteTab) {
        when (tab) {
            RemoteTab.TAB_PHOTO -> {
                dataBinding?.run {
                    tvPhoto.isSelected = true
                    tvVideo.isSelected = false
                    ivRemote.setImageDrawable(
                        R.attr.liveViewFragment_photoButton.getAttrDrawable(
                            requireContext()
                        )
                    )

                    ConstraintSet().apply {
                        // Cloning clSnapShot keeps the constraints of ivRemote and the other row
                        // children; only the two labels are rewired.
                        clone(clSnapShot)

                        // move video button to the end of photo button
                        clear(tvVideo.id, ConstraintSet.START)
                        clear(tvVideo.id, ConstraintSet.END)
                        connect(
                            tvVideo.id, ConstraintSet.START,
                            tvPhoto.id, ConstraintSet.END
                        )
                        setMargin(
                            tvVideo.id, ConstraintSet.START,
                            25.toPixel(getContext())
                        )

                        // move photo button center to center of capture button
                        clear(tvPhoto.id, ConstraintSet.END)
                        // Connecting both sides of the label to the capture button's start and end
                        // centres the label horizontally on it.
                        connect(
                            tvPhoto.id, ConstraintSet.START,
                            ivRemote.id, ConstraintSet.START
                        )
                        connect(
                            tvPhoto.id, ConstraintSet.END,
                            ivRemote.id, ConstraintSet.END
                        )
                    }.applyTo(clSnapShot)

                    tvPhotoLand.isSelected = true
                    tvVideoLand.isSelected = false
                    ivRemoteLand.setImageDrawable(
                        R.attr.liveViewFragment_photoButtonLand.getAttrDrawable(
                            requireContext()
                        )
                    )
                }
            }

            RemoteTab.TAB_VIDEO -> {
                dataBinding?.run {
                    tvVideo.isSelected = true
                    tvPhoto.isSelected = false
                    ivRemote.setImageDrawable(
                        R.attr.liveViewFragment_videoButton.getAttrDrawable(
                            requireContext()
                        )
                    )

                    ConstraintSet().apply {
                        clone(clSnapShot)

                        // move photo button to the start of video button
                        clear(tvPhoto.id, ConstraintSet.START)
                        clear(tvPhoto.id, ConstraintSet.END)
                        connect(
                            tvPhoto.id, ConstraintSet.END,
                            tvVideo.id, ConstraintSet.START
                        )
                        setMargin(
                            tvPhoto.id, ConstraintSet.END,
                            25.toPixel(getContext())
                        )

                        // move video button center to center of capture button
                        clear(tvVideo.id, ConstraintSet.START)
                        connect(
                            tvVideo.id, ConstraintSet.START,
                            ivRemote.id, ConstraintSet.START
                        )
                        connect(
                            tvVideo.id, ConstraintSet.END,
                            ivRemote.id, ConstraintSet.END
                        )
                    }.applyTo(clSnapShot)

                    tvVideoLand.isSelected = true
                    tvPhotoLand.isSelected = false
                    ivRemoteLand.setImageDrawable(
                        R.attr.liveViewFragment_videoButtonLand.getAttrDrawable(
                            requireContext()
                        )
                    )
                }
            }
        }
    }

    private fun manualCap(remoteTab: RemoteTab) {
        // Uses the same busy rule as toggleCamera: a photo in progress or a manual, event, pevent
        // or motion status blocks a new capture.
        if (mbRecProgressPhoto || mRecStatus == REC_STATUS_MANUAL || mRecStatus == REC_STATUS_EVENT || mRecStatus == REC_STATUS_PEVENT || mRecStatus == REC_STATUS_MOTION) {
            toast(R.string.event_recording_is_in_progress)
            return
        }
        if (remoteTab == RemoteTab.TAB_PHOTO) {
            liveViewViewModel.dispatch(AceLiveViewAction.ManualCapAction)
        } else {
            liveViewViewModel.dispatch(AceLiveViewAction.ManualRecAction)
        }
    }

    //////////////////////////////////////////////////////////////////
    // Helper functions
    //////////////////////////////////////////////////////////////////

    internal fun convertTime(time: String): String {
        // Parses a timestamp in "yyyy.MM.dd HH:mm:ss" form and reformats it as
        // year-month-day-hour-minute joined by dashes, with seconds dropped. The result is
        // uppercased and passed to AceCommonDataUtil.getDateTimeUIName. If parsing fails, the
        // input string is returned unchanged.
        try {
            val beforeFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            val afterFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm")
            val date = beforeFormat.parse(time);
            // Both formatters use the default time zone, so the parsed instant is written back as
            // the same wall-clock fields.
            afterFormat.timeZone = TimeZone.getDefault()
            return AceCommonDataUtil.getDateTimeUIName(
                requireContext(),
                afterFormat.format(date).uppercase(Locale.ROOT)
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    /**
     * Reports low speeds as zero: "5 km/h" parses to 5, which is below 8, and returns "0 km/h",
     * while "3mph" becomes "0 mph" because 3 is below 5. An empty string yields "- km/h". Any
     * other input, including values such as "7.5 km/h" that fail toInt and are caught, is returned
     * as it came.
     */
    internal fun makeSpeed (strSpeed : String) : String{
        try {
            if (strSpeed.length == 0) {
                return "- km/h"
            }

            if (strSpeed.endsWith("km/h")) {
                // Spaces are removed before toInt, so "12 km/h" and "12km/h" both parse to 12 and,
                // being at least 8, are returned unchanged.
                if (strSpeed.replace("km/h", "").replace(" ", "").toInt() < 8) {
                    return "0 km/h"
                }
            } else {
                if (strSpeed.endsWith("mph")) {
                    if (strSpeed.replace("mph", "").replace(" ", "").toInt() < 5) {
                        return "0 mph"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strSpeed
    }

    //////////////////////////////////////////////////////////////////
    // VLC listener
    //////////////////////////////////////////////////////////////////

    override fun onNewVideoLayout(
        vlcVout: IVLCVout?,
        width: Int,
        height: Int,
        visibleWidth: Int,
        visibleHeight: Int,
        sarNum: Int,
        sarDen: Int
    ) {
    }

    //////////////////////////////////////////////////////////////////
    // Variables
    //////////////////////////////////////////////////////////////////

    private var liveViewDataJob: Job? = null

    /**
     * Nullable but set to front by default and on every channel change. toggleCamera and
     * setGuideLineVisible compare it against CHANNEL_FRONT.
     */
    internal var mCurrentChannel: CamChannel? = CamChannel.CHANNEL_FRONT
    /**
     * Set by onStop and cleared by the resume path in onResume after the player has been
     * reattached.
     */
    private var onPauseFlag = false
    /**
     * Starts at 1, so until device info arrives the rear buttons are treated as absent.
     */
    internal var mChannelCount = 1

    // rec_status
    internal var mRecStatus: String? = null
    /**
     * mRecStatus is compared with the status strings below. Together with mbRecProgressPhoto it is
     * the busy check in toggleCamera and manualCap.
     */
    internal var mbRecProgressPhoto = false
    internal val REC_STATUS_CONTINUOUS = "continuous"
    internal val REC_STATUS_MANUAL = "manual"
    internal val REC_STATUS_EVENT = "event"
    internal val REC_STATUS_MOTION = "motion"
    internal val REC_STATUS_PEVENT = "pevent"

    /**
     * Message code handled by mHandler to clear mbRecProgressPhoto; it must differ from
     * AUTO_HIDE_CONTROL, which is 3.
     */
    internal val REC_PROGRESS_RESET = 2
    internal val REC_PHOTO_TIME = 2000L

    // hide/show
    private var mbShowControls = true

    /**
     * Handles two message codes: REC_PROGRESS_RESET re-enables switching and capture by clearing
     * the photo flag, and AUTO_HIDE_CONTROL hides the overlays only in landscape while they are
     * shown. Returning false leaves the message unhandled by the callback, so the Handler's own
     * handleMessage also runs. The constants are read only when a message arrives, so their being
     * declared below the handler is harmless.
     */
    internal val mHandler = Handler { msg ->
        when(msg.what){
            REC_PROGRESS_RESET -> {
                mbRecProgressPhoto = false
            }
            AUTO_HIDE_CONTROL -> {
                if(curOrientation == Configuration.ORIENTATION_LANDSCAPE && mbShowControls == true){
                    mbShowControls = false
                    setToggleControls()
                }
            }
        }
        false
    }
    /**
     * The auto-hide delay is in milliseconds and is converted with toLong where the message is
     * posted in startPlay and setToggleControls.
     */
    private val AUTO_HIDE_CONTROL = 3
    private val AUTO_HIDE_CONTROL_TIME = 5000

    //////////////////////////////////////////////////////////////////
    // Enums
    //////////////////////////////////////////////////////////////////

    enum class RemoteTab {
        /**
         * Photo mode sends ManualCapAction and video mode sends ManualRecAction through manualCap.
         */
        TAB_PHOTO, TAB_VIDEO
    }
}
