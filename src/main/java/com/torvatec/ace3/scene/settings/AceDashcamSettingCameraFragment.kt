/*
 * Shows and edits a dashcam's camera settings (voice recording, HDR, parking night vision, front
 * and rear brightness) and links to detail screens for the record key and camera channel, plus a
 * guide screen. Settings arrive as AceSettingViewModel states and are cached in
 * AceSettingsDataConvertor. refreshUI then copies that cache into the widgets, which stay
 * invisible until the first refresh. A user change writes the cache first, then shows a loading
 * dialog and dispatches a SetSettingValueAction; the result state hides the dialog. Connection
 * phase is subscribed in onResume, unsubscribed in onDestroyView, and a lost connection leaves the
 * screen.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AudioRecord
import com.torvatec.ace3.core.domain.entity.FrontBrightness
import com.torvatec.ace3.core.domain.entity.Hdr
import com.torvatec.ace3.core.domain.entity.ParkingNightVision
import com.torvatec.ace3.core.domain.entity.RearBrightness
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingCameraBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.common.view.seekbar.AceSeekbarView
import com.torvatec.ace3.scene.common.view.seekbar.OnSeekChangeListener
import com.torvatec.ace3.scene.common.view.seekbar.SeekParams
import com.torvatec.ace3.scene.settings.convertor.AceSettingGuideConvertor
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamSettingCameraFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingCameraBinding>() {
    override fun getLayoutRes() = R.layout.ace_fragment_dashcam_setting_camera
    private val settingViewModel: AceSettingViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    /**
     * Shared by all three switches: a touch sets it and the next checked-change consumes it. This
     * separates user toggles from the programmatic isChecked writes in refreshUI, which must not
     * be sent back to the camera.
     */
    private var isTouch: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start in onCreate on the fragment's lifecycleScope, so they outlive each
        // view. UI work goes through dataBinding?.apply and is skipped while no view exists.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the SubscribeConnectionPhaseAction dispatched in onResume.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    private fun setupView() {
        dataBinding?.apply {
            // Kept hidden until refreshUI makes it visible, so the placeholder defaults set below
            // are never shown as real values.
            clSettingCamera.visibility = View.INVISIBLE
            settingCameraTitle.run {
                leftButton.setTimeIntervalClickListener { onBackPressed() }
                rightButton.visibility = View.VISIBLE

                val typedValue = TypedValue()

                // With resolveRefs true, the theme attribute is followed to the drawable it points
                // at, and typedValue.resourceId holds that drawable's id.
                context?.theme?.resolveAttribute(R.attr.settingTitle_infoIcon, typedValue, true)
                val drawable = requireContext().let {
                    ContextCompat.getDrawable(it, typedValue.resourceId)
                }
                rightButton.setImageDrawable(drawable)
                rightButton.setTimeIntervalClickListener {
                    val action = AceDashcamSettingCameraFragmentDirections.actionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment(
                        AceSettingGuideConvertor.getCameraDetailItem(requireContext())
                    )
                    findNavController().navigate(action)
                }

                tvTitleText.text = getString(R.string.camera_settings) + getString(R.string.full_stop)
            }
            swAudioRecording.apply {
                tvSwitchText.text = getString(R.string.voice_recording)
                swSwitch.visibility = View.INVISIBLE
                // Returning false leaves the touch unconsumed, so the switch still toggles; the
                // listener only marks the following checked change as user-driven.
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        // The cache is written before the send. If the send fails,
                        // renderSetValueSettingState requests the settings again, and the
                        // resulting GetSettingState overwrites this cached value.
                        AceSettingsDataConvertor.setAudioRecordingSetting(if (isChecked) 1 else 0)
                        val obj =
                            AceSettingValue.VAudioRecord.values.firstOrNull { it.value == (if (isChecked) 1 else 0) } ?: return@setOnCheckedChangeListener
                        sendValueSettings(AudioRecord(obj))
                    }
                }
            }
            liRecButtonAction.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.DRIVING_REC_KEY, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    val action = AceDashcamSettingCameraFragmentDirections.actionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(
                        AceSettingsDataConvertor.getDrivingRecKeyDetailItem(requireContext())
                    )
                    findNavController().navigate(action)
                }
            }
            swHdr.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(SettingType.DRIVING_HDR, requireContext())
                swSwitch.visibility = View.INVISIBLE
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        // HDR values are compared as Byte, so the 1 or 0 is converted before both
                        // the cache write and the lookup against VHdrAceUnknown.
                        AceSettingsDataConvertor.setHdrSetting((if (isChecked) 1 else 0).toByte())
                        val obj =
                            AceSettingValue.VHdrAceUnknown.values.firstOrNull { it.value == (if (isChecked) 1 else 0).toByte() } ?: return@setOnCheckedChangeListener
                        sendValueSettings(Hdr(obj))
                    }
                }
            }
            liBrightnessFront.sbSeekbar.apply {
                // A range of 0 to 2 with three ticks gives exactly three positions. Progress 1 is
                // only a placeholder until refreshUI loads the cached level.
                max = 2f // 0~2
                tickCount = 3 // 0~2
                setProgress(1f) // default
                visibility = View.INVISIBLE
            }
            liBrightnessFront.ivSeekleft.background = R.attr.settingSystemFragment_bright_low.getAttrDrawable(requireContext())
            liBrightnessFront.ivSeekright.background = R.attr.settingSystemFragment_bright_high.getAttrDrawable(requireContext())
            liBrightnessFront.sbSeekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                }

                override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {
                }

                override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                    // A null seekbar ends the handler without sending anything.
                    val progress = seekBar?.progress ?: return
                    // A value is sent only when the released position differs from the cached one.
                    // For example, dragging from 1 and releasing back on 1 sends nothing.
                    if (AceSettingsDataConvertor.getBrightnessFront() != progress) {
                        AceSettingsDataConvertor.setBrightnessFrontSetting(progress)
                        // A position with no matching VFrontBrightness entry updates the cache but
                        // sends nothing.
                        val obj = AceSettingValue.VFrontBrightness.values.firstOrNull { it.value == progress } ?: return
                        sendValueSettings(FrontBrightness(obj))
                    }
                }
            })

            liBrightnessRear.sbSeekbar.apply {
                max = 2f // 0~2
                tickCount = 3 // 0~2
                setProgress(1f) // default
                visibility = View.INVISIBLE
            }
            liBrightnessRear.ivSeekleft.background = R.attr.settingSystemFragment_bright_low.getAttrDrawable(requireContext())
            liBrightnessRear.ivSeekright.background = R.attr.settingSystemFragment_bright_high.getAttrDrawable(requireContext())
            liBrightnessRear.sbSeekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                }

                override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {
                }

                override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                    val progress = seekBar?.progress ?: return
                    // Same rule as the front bar, checked against the cached rear level.
                    if (AceSettingsDataConvertor.getBrightnessRear() != progress) {
                        AceSettingsDataConvertor.setBrightnessRearSetting(progress)
                        // A position with no matching VRearBrightness entry updates the cache but
                        // sends nothing.
                        val obj = AceSettingValue.VRearBrightness.values.firstOrNull { it.value == progress } ?: return
                        sendValueSettings(RearBrightness(obj))
                    }
                }
            })

            swNightVision.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(SettingType.PARKING_NIGHT_VISION, requireContext())
                swSwitch.visibility = View.INVISIBLE
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        // Follows the same touch-flag pattern as the other two switches, with
                        // OnOffInt values.
                        AceSettingsDataConvertor.setNightVisionSetting(if (isChecked) 1 else 0)
                        val obj = AceSettingValue.OnOffInt.values.firstOrNull { it.value == (if (isChecked) 1 else 0) } ?: return@setOnCheckedChangeListener
                        sendValueSettings(ParkingNightVision(obj))
                    }
                }
            }
            liChannelSetting.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.CAMERA_CHANNEL, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        val action = AceDashcamSettingCameraFragmentDirections.actionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(
                            AceSettingsDataConvertor.getCamChannelDetailItem(requireContext())
                        )
                        findNavController().navigate(action)
                    }
                }
            }

            // Swallows clicks on the root so they don't reach views underneath
            clMainRootLayout.setTimeIntervalClickListener { }
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            // Only the three setting states listed below are handled; every other state is
            // ignored.
            settingViewModel.observeState().collect {
                when (it) {
                    is AceSettingState.GetSettingState -> renderGetSettingState(state = it)
                    is AceSettingState.SetAllSettingState -> renderSetAllSettingState(state = it)
                    is AceSettingState.SetSettingValueState -> renderSetValueSettingState(state = it)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            // Only ConnectionPhaseState is acted on.
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionState(state = it)
                    else -> {}
                }
            }
        }
    }

    private fun processAction(action: AceSettingAction) {
        // launchWhenCreated suspends the dispatch until the lifecycle is at least CREATED. The
        // connection overload below dispatches immediately.
        lifecycleScope.launchWhenCreated {
            settingViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    /**
     * Receives the settings read from the camera, either on first entry or after a failed save.
     */
    fun renderGetSettingState(state: AceSettingState.GetSettingState) {
        lifecycleScope.launch {
            // Fills the cache first so that refreshUI reads the new values.
            AceSettingsDataConvertor.setSettings(state.settings)
            refreshUI()
        }
    }

    fun refreshUI() {
        lifecycleScope.launch {
            dataBinding?.apply {
                // Clears any flag left by a touch that did not toggle a switch. Without this, the
                // isChecked assignments below could fire a send.
                isTouch = false
                swAudioRecording.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getAudioRecording()
                }

                // Record key and channel are shown only as text; they are changed on the detail
                // screen.
                liRecButtonAction.tvSimpleState.text = AceSettingsDataConvertor.getDrivingRecKey(requireContext())

                swHdr.apply {
                    swSwitch.apply {
                        visibility = View.VISIBLE
                        isChecked = AceSettingsDataConvertor.getHdr()
                    }
                }

                // The first refresh reveals the whole settings panel hidden in setupView.
                clSettingCamera.visibility = View.VISIBLE

                liChannelSetting.tvSimpleState.text = AceSettingsDataConvertor.getCamChannel(requireContext())

                liBrightnessFront.apply {
                    sbSeekbar.run {
                        visibility = View.VISIBLE
                        setProgress(AceSettingsDataConvertor.getBrightnessFront().toFloat())
                    }
                }

                // Channel 0 hides the rear brightness row and its label, and any other value shows
                // them. The rear bar's progress is still set in both cases.
                if (AceSettingsDataConvertor.getCamChannel() == 0) {
                    liBrightnessRear.root.visibility = View.GONE
                    tvTextRear.visibility = View.GONE
                } else {
                    liBrightnessRear.root.visibility = View.VISIBLE
                    tvTextRear.visibility = View.VISIBLE
                }
                liBrightnessRear.apply {
                    sbSeekbar.run {
                        visibility = View.VISIBLE
                        setProgress(AceSettingsDataConvertor.getBrightnessRear().toFloat())
                    }
                }

                swNightVision.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getNightVision()
                }
            }
        }
    }

    /**
     * Whether or not the save succeeded, the cache is cleared, the dialog is hidden and the screen
     * closes. The empty cache makes the next onResume fetch fresh settings.
     */
    fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
        }
        AceSettingsDataConvertor.clearSettings()
        hideLoadingDialog()
        back()
    }

    fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        // Any phase other than connected closes this screen.
        if (!state.state.isConnected()) back()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity()
            .findChildMainFragment()
            ?.setVisibleTabLayout(false)
        // Re-subscribed on every resume; onDestroyView unsubscribes.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)

        // An empty cache triggers a fetch, which flows through GetSettingState to
        // renderGetSettingState and then refreshUI. A filled cache, for example when returning
        // from a detail screen, is shown directly without asking the camera.
        if (AceSettingsDataConvertor.getSettings().isEmpty()) {
            processAction(AceSettingAction.GetSettingAction)
        } else {
            refreshUI()
        }
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * On success only the dialog is hidden, because the listener already wrote the new value into
     * the cache.
     */
    fun renderSetValueSettingState(state: AceSettingState.SetSettingValueState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
            // The re-read returns as GetSettingState and puts the widgets back on the camera's
            // values.
            processAction(AceSettingAction.GetSettingAction)
        }
        // A failed save shows a toast and reads the settings back from the camera.
        hideLoadingDialog()
    }

    private fun sendValueSettings(setting: AceSetting) {
        // The dialog stays up until renderSetValueSettingState or renderSetAllSettingState hides
        // it.
        showLoadingDialog()
        processAction(AceSettingAction.SetSettingValueAction(setting))
    }
}
