/*
 * Shows and edits the dash cam's beep, voice-guidance and, on models that support it, video volume
 * as three five-step sliders. onCreate starts collectors on three view-model state streams. Each
 * onResume subscribes to connection changes and requests dash cam info. That reply sets the video
 * row's visibility, then either loads settings from the device (when the shared
 * AceSettingsDataConvertor cache is empty) or redraws from the cache. Releasing a slider writes
 * the level into the cache and sends one setting value; the result handler reports failure and, if
 * audio was muted, sends an audio-on setting and refreshes once more.
 */
package com.torvatec.ace3.scene.settings

import android.media.MediaPlayer
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AudioMentVolume
import com.torvatec.ace3.core.domain.entity.AudioOnOff
import com.torvatec.ace3.core.domain.entity.VideoVolume
import com.torvatec.ace3.core.domain.entity.VoiceGuidanceVolume
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingVolumeBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.common.view.seekbar.AceSeekbarView
import com.torvatec.ace3.scene.common.view.seekbar.OnSeekChangeListener
import com.torvatec.ace3.scene.common.view.seekbar.SeekParams
import com.torvatec.ace3.scene.settings.convertor.AceSettingGuideConvertor
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamSettingVolumeFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingVolumeBinding>() {

    companion object {
        /**
         * Shared by every instance of this fragment. It is replaced in onViewCreated and released
         * in onBackPressed and onDestroyView.
         */
        private lateinit var mediaPlayer: MediaPlayer
    }

    /**
     * Set from AceSettingsDataConvertor.getAudioMute() just before a beep or guidance volume is
     * sent; while true, the next set-value result sends an audio-on setting. The video slider
     * never touches it, so a video change alone never unmutes.
     */
    private var isMute = false
    /**
     * Marks that the set-value result still pending belongs to the audio-on follow-up, so that
     * result redraws the sliders once and then clears this flag.
     */
    private var isMuteChange = false
    /**
     * Mirrors the latest dash cam info and is passed to the guide screen so its content matches
     * the rows shown; it stays false until that info arrives.
     */
    private var isVideo = false

    /**
     * Resolved lazily through Kodein on first access, not at construction.
     */
    private val settingViewModel: AceSettingViewModel by instance()
    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start here, once per fragment instance and not once per view, and run in the
        // fragment's lifecycleScope; each view access goes through dataBinding?, so a state
        // arriving with no view is skipped.
        renderState()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Paired with the unsubscribe in onDestroyView.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
        // The reply drives renderGetDeviceInfoState, so every resume redraws the sliders from the
        // cache or reloads them.
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamInfoAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Runs after setupView and replaces the companion player each time a view is created;
        // onDestroyView releases it.
        mediaPlayer = MediaPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer.release()
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    private fun processAction(action: AceSettingAction) {
        // launchWhenCreated holds the dispatch until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated { settingViewModel.dispatch(action) }
    }

    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    private fun renderState() {
        lifecycleScope.launch {
            settingViewModel.observeState()
                .collect {
                    // Any other setting state is ignored.
                    if (it is AceSettingState.GetSettingState) {
                        renderGetSettingState(it)
                    } else if (it is AceSettingState.SetAllSettingState) {
                        renderSetAllSettingState(it)
                    } else if (it is AceSettingState.SetSettingValueState) {
                        renderSetValueSettingState(it)
                    }
                }
        }

        lifecycleScope.launch {
            deviceInfoViewModel.observeState()
                .collect {
                    if (it is AceDeviceInfoState.AceGetDashCamInfoState) {
                        renderGetDeviceInfoState(it)
                    }
                }
        }

        lifecycleScope.launch {
            connectionViewModel.observeState()
                .collect {
                    if (it is AceConnectionState.ConnectionPhaseState) {
                        renderConnectionState(it)
                    }
                }
        }
    }

    private fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        // Any phase where isConnected() is false closes the screen, so no slider can be sent
        // without a connection.
        if (!state.state.isConnected()) {
            back()
        }
    }

    private fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
        }
        // The cache is emptied whatever the outcome, so the next visit reloads from the device;
        // the screen is left even after a failure toast.
        AceSettingsDataConvertor.clearSettings()
        hideLoadingDialog()
        back()
    }

    private fun renderGetSettingState(state: AceSettingState.GetSettingState) = lifecycleScope.launch {
        // The cache is filled before refreshUI, which then reads the three volumes back from it.
        AceSettingsDataConvertor.setSettings(state.settings)
        refreshUI()
    }

    private fun renderGetDeviceInfoState(state: AceDeviceInfoState.AceGetDashCamInfoState) {
        lifecycleScope.launch {
            dataBinding?.apply {
                // A null model or a null flag both count as unsupported, hiding the video row.
                if (state.dashCamModel?.supportsVideoVolume == true) {
                    isVideo = true
                    tvTextVideoVolume.visibility = View.VISIBLE
                    sbVideoVolume.root.visibility = View.VISIBLE
                } else {
                    isVideo = false
                    tvTextVideoVolume.visibility = View.GONE
                    sbVideoVolume.root.visibility = View.GONE
                }
            }
        }

        // An empty cache means nothing has been loaded, so settings are requested and the
        // GetSettingState reply redraws; otherwise cached values are shown without a device round
        // trip.
        if (AceSettingsDataConvertor.getSettings().isEmpty()) {
            processAction(AceSettingAction.GetSettingAction)
        } else {
            refreshUI()
        }
    }

    private fun setupView() {
        dataBinding?.apply {
            // Content stays hidden, and each slider invisible, until the first refreshUI, so
            // default slider positions never appear.
            svSettingDisplay.visibility = View.INVISIBLE
            settingTitle.apply {
                leftButton.setTimeIntervalClickListener {
                    lifecycleScope.launch { onBackPressed() }
                }
                tvTitleText.text = getString(R.string.volume_settings).plus(getString(R.string.full_stop))
                rightButton.visibility = View.VISIBLE
                // Resolves the theme attribute to a drawable resource id, following references
                // because the last argument is true.
                rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), TypedValue().apply {
                    context?.theme?.resolveAttribute(R.attr.settingTitle_infoIcon, this, true)
                }.resourceId))
                rightButton.setTimeIntervalClickListener {
                    // Reads isVideo at tap time; before device info arrives it is still false.
                    val action =
                        SettingVolumeDirections.actionToSettingGuide(
                            AceSettingGuideConvertor.getVolumeDetailItem(requireContext(), isVideo)
                        )
                    findNavController().navigate(action)
                }
            }
            sbBeepVolume.apply {
                ivSeekleft.setBackground(R.attr.settingSystemFragment_volume_mute.getAttrDrawable(requireContext()))
                ivSeekright.setBackground(R.attr.settingSystemFragment_volume_max.getAttrDrawable(requireContext()))
                sbSeekbar.apply {
                    // A max of 4 with 5 ticks gives positions 0, 1, 2, 3, 4; a release on tick 3
                    // reports progress 3.
                    setMax(4.0F)
                    setTickCount(5)
                    visibility = View.INVISIBLE
                    setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {}
                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {}
                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                            // Compared with the cached value so that releasing on the current tick
                            // sends nothing; the mute state is captured before the send so the
                            // result handler can unmute.
                            seekBar?.getProgress()?.let { value ->
                                if (AceSettingsDataConvertor.getSystemVolume() != value) {
                                    isMute = AceSettingsDataConvertor.getAudioMute()
                                    AceSettingsDataConvertor.setSystemVolumeSetting(value)
                                    // Finds the VVolume entry whose value matches the tick; with
                                    // no match, return leaves onStopTrackingTouch without sending,
                                    // though the cache already holds the new level.
                                    sendValueSettings(AudioMentVolume(AceSettingValue.VVolume.values.firstOrNull { valConv ->
                                        valConv.value.toInt() == value
                                    } ?: return))
                                }
                            }
                        }
                    })
                }
            }
            sbVoiceGuidanceVolume.apply {
                ivSeekleft.setBackground(R.attr.settingSystemFragment_volume_mute.getAttrDrawable(requireContext()))
                ivSeekright.setBackground(R.attr.settingSystemFragment_volume_max.getAttrDrawable(requireContext()))
                sbSeekbar.apply {
                    setMax(4.0F)
                    setTickCount(5)
                    visibility = View.INVISIBLE
                    setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {}
                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {}
                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                            // Unlike the beep slider, the progress becomes a Byte, because the
                            // cached guidance volume and the VGuidanceVolume values are compared
                            // as bytes.
                            seekBar?.getProgress()?.toByte()?.let { value ->
                                if (AceSettingsDataConvertor.getSystemGuidanceVolume() != value) {
                                    isMute = AceSettingsDataConvertor.getAudioMute()
                                    AceSettingsDataConvertor.setSystemGuidanceVolumeSetting(value)
                                    sendValueSettings(VoiceGuidanceVolume(AceSettingValue.VGuidanceVolume.values.firstOrNull { valConv ->
                                        valConv.value == value
                                    } ?: return))
                                }
                            }
                        }
                    })
                }
            }
            sbVideoVolume.apply {
                ivSeekleft.setBackground(R.attr.settingSystemFragment_volume_mute.getAttrDrawable(requireContext()))
                ivSeekright.setBackground(R.attr.settingSystemFragment_volume_max.getAttrDrawable(requireContext()))
                sbSeekbar.apply {
                    setMax(4.0F)
                    setTickCount(5)
                    visibility = View.INVISIBLE
                    setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {}
                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {}
                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                            // Same byte handling as guidance, but without capturing isMute.
                            seekBar?.getProgress()?.toByte()?.let { value ->
                                if (AceSettingsDataConvertor.getSystemVideoVolume() != value) {
                                    AceSettingsDataConvertor.setSystemVideoVolumeSetting(value)
                                    sendValueSettings(VideoVolume(AceSettingValue.VVideoVolume.values.firstOrNull { valConv ->
                                        valConv.value == value
                                    } ?: return))
                                }
                            }
                        }
                    })
                }
            }
            clMainRootLayout.setTimeIntervalClickListener {}
        }
    }

    /**
     * Runs in its own coroutine; each slider's progress is set before it becomes visible. The
     * video row's own visibility is decided only in renderGetDeviceInfoState.
     */
    private fun refreshUI() = lifecycleScope.launch {
        dataBinding?.apply {
            svSettingDisplay.visibility = View.VISIBLE
            sbBeepVolume.apply {
                sbSeekbar.progress = AceSettingsDataConvertor.getSystemVolume()
                sbSeekbar.visibility = View.VISIBLE
            }
            sbVoiceGuidanceVolume.apply {
                sbSeekbar.progress = AceSettingsDataConvertor.getSystemGuidanceVolume().toInt()
                sbSeekbar.visibility = View.VISIBLE
            }
            sbVideoVolume.apply {
                sbSeekbar.progress = AceSettingsDataConvertor.getSystemVideoVolume().toInt()
                sbSeekbar.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // Frees the shared player before leaving.
        mediaPlayer.release()
        back()
    }

    /**
     * Trace for a guidance change while muted: the first result sees isMuteChange false and skips
     * the redraw, then, with isMute true, sends audio-on, sets isMuteChange and clears isMute. The
     * second result redraws once and clears isMuteChange; with isMute now false, the chain stops.
     */
    private fun renderSetValueSettingState(state: AceSettingState.SetSettingValueState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
        }
        if (isMuteChange) {
            refreshUI()
            isMuteChange = false
        }
        // A volume change made while muted also switches the audio back on
        if (isMute) {
            sendValueSettings(AudioOnOff(AceSettingValue.OnOffByte.convValue(1)))
            isMuteChange = true
            isMute = false
        }
        hideLoadingDialog()
    }

    private fun sendValueSettings(setting: AceSetting) {
        // The dialog is shown before dispatch; renderSetValueSettingState hides it when the result
        // arrives.
        showLoadingDialog()
        processAction(AceSettingAction.SetSettingValueAction(setting))
    }

    /**
     * Names the layout this data-binding fragment uses.
     */
    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.ace_fragment_dashcam_setting_volume
}
