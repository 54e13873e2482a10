/*
 * Keeps the video player screen's UI state as observable flows. Each value is a private
 * MutableStateFlow with a read-only StateFlow view and a setter. Two Job slots hold coroutines for
 * pushing an album, and their clear functions cancel the running job before emptying the slot.
 * processAction ignores every action, so state changes only through the direct setters, and every
 * collector sees the latest value.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.DI

/**
 * Extends AceViewModel using the base AceAction, AceState and AceEffect types, and passes the DI
 * container up to it.
 */
class AceVideoPlayerFragmentViewModel(override val di: DI) : AceViewModel<AceAction, AceState, AceEffect>(di) {
    /**
     * Setting a new Job here does not cancel the one already stored, so callers must clear the
     * slot first or the earlier job keeps running untracked.
     */
    private val _pushAlbumAfterJob: MutableStateFlow<Job?> = MutableStateFlow<Job?>(null)
    /**
     * Each read of a view getter in this class calls asStateFlow, which builds a fresh read-only
     * wrapper over the same backing flow, so every wrapper sees the same values.
     */
    val pushAlbumAfterJob: StateFlow<Job?> get() = _pushAlbumAfterJob.asStateFlow()
    fun setPushAlbumAfterJob(newValue: Job?) { _pushAlbumAfterJob.value = newValue }
    /**
     * Cancels first and then nulls, so the job is stopped before its reference is lost. On an
     * empty slot the safe call skips the cancel and the slot stays null.
     */
    fun clearPushAlbumAfterJob() {
        _pushAlbumAfterJob.value?.cancel()
        setPushAlbumAfterJob(null)
    }
    /**
     * This slot is independent of pushAlbumAfterJob, so clearing one leaves the other job running.
     */
    private val _pushAlbumJob: MutableStateFlow<Job?> = MutableStateFlow<Job?>(null)
    val pushAlbumJob: StateFlow<Job?> get() = _pushAlbumJob.asStateFlow()
    fun setPushAlbumJob(newValue: Job?) { _pushAlbumJob.value = newValue }
    fun clearPushAlbumJob() {
        _pushAlbumJob.value?.cancel()
        setPushAlbumJob(null)
    }
    /**
     * Both video slots start null and accept null, so observers must handle the cleared case.
     */
    private val _videoFile: MutableStateFlow<AceVideoFile?> = MutableStateFlow<AceVideoFile?>(null)
    val videoFile: StateFlow<AceVideoFile?> get() = _videoFile.asStateFlow()
    fun setVideoFile(newValue: AceVideoFile?) { _videoFile.value = newValue }
    private val _otherVideo: MutableStateFlow<AceVideoFile?> = MutableStateFlow<AceVideoFile?>(null)
    val otherVideo: StateFlow<AceVideoFile?> get() = _otherVideo.asStateFlow()
    fun setOtherVideo(newValue: AceVideoFile?) { _otherVideo.value = newValue }
    /**
     * The setter takes only a non-null state, so once set, this flow cannot go back to null
     * through this class.
     */
    private val _fileInfoState: MutableStateFlow<AceVideoBMWState.GetFileInfoState?> = MutableStateFlow<AceVideoBMWState.GetFileInfoState?>(null)
    val fileInfoState: StateFlow<AceVideoBMWState.GetFileInfoState?> get() = _fileInfoState.asStateFlow()
    fun setFileInfoState(newValue: AceVideoBMWState.GetFileInfoState) { _fileInfoState.value = newValue }
    private val _fileInfoRemotePath: MutableStateFlow<String> = MutableStateFlow<String>("")
    val fileInfoRemotePath: StateFlow<String> get() = _fileInfoRemotePath.asStateFlow()
    fun setFileInfoRemotePath(newValue: String) { _fileInfoRemotePath.value = newValue }
    /**
     * Both bar heights stay null until a caller sets them, so readers must handle the null case.
     */
    private val _statusBarHeight: MutableStateFlow<Int?> = MutableStateFlow<Int?>(null)
    val statusBarHeight: StateFlow<Int?> get() = _statusBarHeight.asStateFlow()
    fun setStatusBarHeight(newValue: Int?) { _statusBarHeight.value = newValue }
    private val _navigationBarHeight: MutableStateFlow<Int?> = MutableStateFlow<Int?>(null)
    val navigationBarHeight: StateFlow<Int?> get() = _navigationBarHeight.asStateFlow()
    fun setNavigationBarHeight(newValue: Int?) { _navigationBarHeight.value = newValue }
    /**
     * playIndex, currentPosition and prevProgressPos all start at -1, so that value means nothing
     * has been set yet.
     */
    private val _playIndex: MutableStateFlow<Int> = MutableStateFlow<Int>(-1)
    val playIndex: StateFlow<Int> get() = _playIndex.asStateFlow()
    fun setPlayIndex(newValue: Int) { _playIndex.value = newValue }
    private val _currentPosition: MutableStateFlow<Float> = MutableStateFlow<Float>(-1f)
    val currentPosition: StateFlow<Float> get() = _currentPosition.asStateFlow()
    fun setCurrentPosition(newValue: Float) { _currentPosition.value = newValue }
    private val _userMove: MutableStateFlow<Long> = MutableStateFlow<Long>(0)
    val userMove: StateFlow<Long> get() = _userMove.asStateFlow()
    fun setUserMove(newValue: Long) { _userMove.value = newValue }
    private val _prevProgressPos: MutableStateFlow<Int> = MutableStateFlow<Int>(-1)
    val prevProgressPos: StateFlow<Int> get() = _prevProgressPos.asStateFlow()
    fun setPrevProgressPosition(newValue: Int) { _prevProgressPos.value = newValue }
    private val _isOnPause: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val isOnPause: StateFlow<Boolean> get() = _isOnPause
    fun setIsOnPause(newValue: Boolean) { _isOnPause.value = newValue }
    private val _prevPlaying: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val prevPlaying: StateFlow<Boolean> get() = _prevPlaying.asStateFlow()
    fun setPrevPlaying(newValue: Boolean) { _prevPlaying.value = newValue }
    /**
     * Controls start visible, unlike the other flags, which start false.
     */
    private val _isShowControls: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(true)
    val isShowControls: StateFlow<Boolean> get() = _isShowControls.asStateFlow()
    fun setIsShowControls(newValue: Boolean) { _isShowControls.value = newValue }
    private val _isShowingPopup: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val isShowingPopup: StateFlow<Boolean> get() = _isShowingPopup.asStateFlow()
    fun setIsShowingPopup(newValue: Boolean) { _isShowingPopup.value = newValue }
    private val _isShowSwitchNotice: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val isShowSwitchNotice: StateFlow<Boolean> get() = _isShowSwitchNotice.asStateFlow()
    fun setIsShowSwitchNotice(newValue: Boolean) { _isShowSwitchNotice.value = newValue }
    /**
     * The channel starts at Channel.Front until setCurrentChannel changes it.
     */
    private val _currentChannel: MutableStateFlow<Channel> = MutableStateFlow(Channel.Front)
    val currentChannel: StateFlow<Channel> get() = _currentChannel.asStateFlow()
    fun setCurrentChannel(newValue: Channel) { _currentChannel.value = newValue }
    private val _currentOrientation: MutableStateFlow<Int> = MutableStateFlow<Int>(1)
    val currentOrientation: StateFlow<Int> get() = _currentOrientation.asStateFlow()
    fun setCurrentOrientation(newValue: Int) { _currentOrientation.value = newValue }
    private val _isTracking: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val isTracking: StateFlow<Boolean> get() = _isTracking.asStateFlow()
    fun setIsTracking(newValue: Boolean) { _isTracking.value = newValue }
    /**
     * toInt truncates toward zero, so 99.7 becomes 99 and sets buffering to true, 100.0 sets it to
     * false, and -0.5 becomes 0 and still counts as buffering.
     */
    private val _isBufferingMode: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val isBufferingMode: StateFlow<Boolean> get() = _isBufferingMode.asStateFlow()
    // Buffering while the progress value lies in [0, 100)
    fun setBufferingMode(value: Float) { _isBufferingMode.value = ((value.toInt() < 100) && (value.toInt() >= 0)) }

    /**
     * Any action sent to this view model is dropped here, so the setters are the only way to
     * change its state.
     */
    override suspend fun processAction(action: AceAction) {}

    companion object {
        private const val TAG = "AceVPFragVM"
    }
}
