/*
 * Shows the dash cam's recording settings screen and sends the user's changes to the device. On
 * resume it subscribes to connection phases and asks for dash cam info. That reply sets the radar
 * flag and then either loads settings from the device or redraws from the settings already cached
 * in AceSettingsDataConvertor. Detail rows open other screens, and each of the three sensitivity
 * seek bars writes one value as soon as the user lets go. The motion-detection bar takes two
 * writes: it sets the front radar level, and the reply to that write sends the rear level with the
 * same number.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.command.SetConfigValueCommand
import com.torvatec.ace3.core.domain.entity.AccelerationSensor
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.ParkingAccelerationSensor
import com.torvatec.ace3.core.domain.entity.RaderFrontLevel
import com.torvatec.ace3.core.domain.entity.RaderRearLevel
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
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingRecordBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.common.view.seekbar.AceSeekbarView
import com.torvatec.ace3.scene.common.view.seekbar.OnSeekChangeListener
import com.torvatec.ace3.scene.common.view.seekbar.SeekParams
import com.torvatec.ace3.scene.settings.convertor.AceSettingGuideConvertor
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType

import kotlinx.coroutines.launch

import org.kodein.di.instance

/**
 * Keeps no settings of its own; AceSettingsDataConvertor holds the current values that both
 * refreshUI and the seek bar listeners read.
 */
class AceDashcamSettingRecordFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingRecordBinding>() {
    private val settingViewModel by instance<AceSettingViewModel>()
    private val deviceInfoViewModel by instance<AceDeviceInfoViewModel>()
    private val connectionViewModel by instance<AceConnectionViewModel>()

    /**
     * Set from the parking mode status in refreshUI and read nowhere else in this class.
     */
    private var isParkingMode: Int = -1
    /**
     * True between sending the front radar level and handling its reply, so
     * renderSetValueSettingState knows a rear level write must follow.
     */
    private var isMotion: Boolean = false
    /**
     * Holds the device-side level (progress + 1) of the last motion-detection change, reused for
     * the rear radar write.
     */
    private var isMotionSeek: Int = -1
    /**
     * Set by renderGetDeviceInfoState from the dash cam model; it decides whether the
     * motion-detection row appears and which parking mode texts and options are built.
     */
    var isRadar = false

    override fun getLayoutRes() = R.layout.ace_fragment_dashcam_setting_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start in onCreate on the fragment's lifecycleScope, so they are in place
        // before onResume dispatches the first requests.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        dataBinding?.apply {
            // Kept invisible until refreshUI fills in the loaded values, so the user never sees
            // stale or default positions.
            svSettingRecord.visibility = View.INVISIBLE

            settingTitle.apply {
                leftButton.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        onBackPressed()
                    }
                }

                rightButton.visibility = View.VISIBLE

                val typedValue = TypedValue()
                // The info icon comes from a theme attribute, so its drawable follows the active
                // theme.
                context?.theme?.resolveAttribute(R.attr.settingTitle_infoIcon, typedValue, true)
                rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), typedValue.resourceId))

                rightButton.setTimeIntervalClickListener {
                    // Opens the guide screen with the record help item built by the convertor.
                    val direction =
                        AceDashcamSettingRecordFragmentDirections
                            .actionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment(
                                AceSettingGuideConvertor.getRecordDetailItem(requireContext())
                            )
                    findNavController().navigate(direction)
                }

                tvTitleText.text = getString(R.string.record_settings) + getString(R.string.full_stop)
            }


            //Driving mode
            liDrivingMode.apply {
                // Each simple row is titled from its SettingType; tapping it opens the shared
                // detail screen with a different detail item.
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.DRIVING_MODE, requireContext())

                clSimplelist.setTimeIntervalClickListener {
                    val direction =
                        AceDashcamSettingRecordFragmentDirections
                            .actionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getDrivingModeDetailItem(requireContext()))
                    findNavController().navigate(direction)
                }
            }

            //G-sensor
            liGsensor.apply {
                ivSeekleft.background = R.attr.settingFragment_sensor_low.getAttrDrawable(requireContext())
                ivSeekright.background = R.attr.settingFragment_sensor_high.getAttrDrawable(requireContext())

                sbSeekbar.apply {
                    // Progress runs 0..4, and the device value is progress + 1, so 0..4 maps to
                    // 1..5.
                    max = 4f
                    // Shown again in refreshUI once a real value has been set.
                    visibility = View.INVISIBLE

                    setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {
                        }

                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {
                        }

                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                            seekBar?.let {
                                val progress = seekBar.progress
                                val currentSet = AceSettingsDataConvertor.getDrivingGSensor()
                                // Writes only when the released position differs from the cached
                                // value, so a tap that leaves the bar where it was sends nothing.
                                if (currentSet != progress) {
                                    // The cache is updated before the write; if the write fails,
                                    // renderSetValueSettingState fetches the settings again and
                                    // refreshUI redraws from them.
                                    AceSettingsDataConvertor.setDrivingGSensorSetting(progress)

                                    // Example: released at progress 2, so the sensitivity entry
                                    // with value 3 is sent. If no entry matches, the listener
                                    // returns without sending, although the cache has already
                                    // changed.
                                    sendValueSettings(AccelerationSensor(AceSettingValue.VContinuousEventSensitivityF800.values.find { it.value == progress + 1 }
                                            ?: return))
                                }
                            }
                        }
                    })
                }
            }

            //Entry Phase
            liEntryPhase.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.DRIVING_ENTRY_PHASE, requireContext())

                clSimplelist.setTimeIntervalClickListener {
                    val direction =
                        AceDashcamSettingRecordFragmentDirections
                            .actionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getDrivingEntryPhaseDetailItem(requireContext()))
                    findNavController().navigate(direction)
                }
            }

            //Exit Phase
            liExitPhase.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.DRIVING_EXIT_PHASE, requireContext())

                clSimplelist.setTimeIntervalClickListener {
                    val direction =
                        AceDashcamSettingRecordFragmentDirections
                            .actionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getDrivingExitPhaseDetailItem(requireContext()))
                    findNavController().navigate(direction)
                }
            }

            //Parking Mode
            liParkingMode.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.PARKING_MODE, requireContext())

                clSimplelist.setTimeIntervalClickListener {
                    val direction =
                        AceDashcamSettingRecordFragmentDirections
                            .actionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getParkingModeDetailItem(requireContext(), isRadar))
                    findNavController().navigate(direction)
                }
            }
            //Parking G-Sensor Sensitivity
            liGsensorSensitivity.apply {
                ivSeekleft.background = R.attr.settingFragment_sensor_low.getAttrDrawable(requireContext())
                ivSeekright.background = R.attr.settingFragment_sensor_high.getAttrDrawable(requireContext())

                sbSeekbar.apply {
                    // Same 0..4 range as the driving bar; the parking sensitivity entry sent is
                    // progress + 1.
                    max = 4f
                    visibility = View.INVISIBLE

                    setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {
                        }
                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {
                        }

                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                        seekBar?.let {
                            val progress = seekBar.progress
                            val currentSet = AceSettingsDataConvertor.getParkingGSensor()
                            if (currentSet != progress) {
                                AceSettingsDataConvertor.setParkingGSensorSetting(progress)

                                // Looks up VParkingSensitivity with an Int comparison, while the
                                // radar level below compares Bytes.
                                sendValueSettings(ParkingAccelerationSensor(AceSettingValue.VParkingSensitivity.values.find { it.value == progress + 1 }
                                        ?: return))
                            }
                        }
                    }

                    })
                }
            }

            //Parking Motion Detection Sensitivity
            liMotionDetectSensitivity.apply {
                ivSeekleft.background = R.attr.settingFragment_sensor_low.getAttrDrawable(requireContext())
                ivSeekright.background = R.attr.settingFragment_sensor_high.getAttrDrawable(requireContext())

                sbSeekbar.apply {
                    // Progress 0..4 maps to radar levels 1..5, compared as Bytes.
                    max = 4f
                    visibility = View.INVISIBLE

                    setOnSeekChangeListener(object : OnSeekChangeListener {
                        override fun onSeeking(seekParams: SeekParams?) {
                        }
                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {
                        }

                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                            seekBar?.let {
                                val progress = seekBar.progress
                                val currentSet = AceSettingsDataConvertor.getParkingMotionDetect()
                                if (currentSet != progress) {
                                    AceSettingsDataConvertor.setParkingMotionDetectSetting(progress.toByte())
                                    // Saves the level and raises isMotion before sending, so the
                                    // reply to this front write triggers the matching rear write.
                                    isMotionSeek = progress+1
                                    isMotion = true
                                    // Example: released at progress 1, so front level 2 is sent
                                    // now and rear level 2 follows in renderSetValueSettingState.
                                    sendValueSettings(RaderFrontLevel(AceSettingValue.VRaderLevel.values.find { it.value == (progress + 1).toByte() }
                                            ?: return))
                                }
                            }
                        }
                    })
                }
            }

            // Consumes clicks on the root layout
            clMainRootLayout.setTimeIntervalClickListener {  }
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            // Only the get-settings, set-all and set-value states are handled; other setting
            // states are ignored.
            settingViewModel.observeState().collect {
                when (it) {
                    is AceSettingState.GetSettingState -> renderGetSettingState(it)
                    is AceSettingState.SetAllSettingState -> renderSetAllSettingState(it)
                    is AceSettingState.SetSettingValueState -> renderSetValueSettingState(it)
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Dash cam info drives the radar flag and the first settings load.
            deviceInfoViewModel.observeState().collect {
                when (it) {
                    is AceDeviceInfoState.AceGetDashCamInfoState -> renderGetDeviceInfoState(it)
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Connection phases are watched so the screen can close when the device disconnects.
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionState(it)
                    else -> {}
                }
            }
        }
    }

    private fun processAction(action: AceSettingAction) {
        // Setting and device info actions are dispatched from a coroutine started once the
        // lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            settingViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceDeviceInfoAction) {
        lifecycleScope.launchWhenCreated {
            deviceInfoViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceConnectionAction) {
        // Dispatched directly on the caller's thread, with no coroutine.
        connectionViewModel.dispatch(action)
    }

    fun renderGetSettingState(state: AceSettingState.GetSettingState) {
        lifecycleScope.launch {
            // Stores the fetched settings in the shared convertor before redrawing, so refreshUI
            // and the seek bar comparisons see the device's values.
            AceSettingsDataConvertor.setSettings(state.settings)

            refreshUI()
        }
    }

    fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        // Any phase that is not connected closes this screen.
        if (!state.state.isConnected())
            back()
    }

    fun refreshUI() {
        lifecycleScope.launch {
            dataBinding?.apply {
                // Reveals the content hidden in setupView, now that values are available.
                svSettingRecord.visibility = View.VISIBLE

                liDrivingMode.tvSimpleState.text = AceSettingsDataConvertor.getDrivingMode(requireContext())
                liGsensor.apply {
                    sbSeekbar.visibility = View.VISIBLE
                    sbSeekbar.progress = AceSettingsDataConvertor.getDrivingGSensor()
                }
                liEntryPhase.tvSimpleState.text = AceSettingsDataConvertor.getDrivingEntryPhase(requireContext())
                liExitPhase.tvSimpleState.text = AceSettingsDataConvertor.getDrivingExitPhase(requireContext())
                liParkingMode.tvSimpleState.text = AceSettingsDataConvertor.getParkingMode(requireContext(), isRadar)


                isParkingMode = AceSettingsDataConvertor.getParkingModeStatus()
                // Status 0 hides every parking sensitivity row and title. Status 1 shows only the
                // parking G-sensor. Any other status shows the G-sensor, and shows motion
                // detection only when isRadar is set.
                if (AceSettingsDataConvertor.getParkingModeStatus() == 0){
                    liGsensorSensitivity.root.visibility = View.GONE
                    tvTextParkingGsensor.visibility = View.GONE
                    tvTextParkingSensitivity.visibility = View.GONE
                    liMotionDetectSensitivity.root.visibility = View.GONE
                }else if (AceSettingsDataConvertor.getParkingModeStatus() == 1){
                    liGsensorSensitivity.root.visibility = View.VISIBLE
                    tvTextParkingGsensor.visibility = View.VISIBLE
                    tvTextParkingSensitivity.visibility = View.GONE
                    liMotionDetectSensitivity.root.visibility = View.GONE
                }else{
                    // Without radar this branch leaves motion detection as
                    // renderGetDeviceInfoState left it, which is hidden.
                    if (isRadar) {
                        liMotionDetectSensitivity.root.visibility = View.VISIBLE
                        tvTextParkingSensitivity.visibility = View.VISIBLE
                    }
                    liGsensorSensitivity.root.visibility = View.VISIBLE
                    tvTextParkingGsensor.visibility = View.VISIBLE
                }
                liGsensorSensitivity.apply {
                    sbSeekbar.visibility = View.VISIBLE
                    // Progress is set even on hidden rows, so they hold the right value when they
                    // become visible.
                    sbSeekbar.progress = AceSettingsDataConvertor.getParkingGSensor()
                }
                liMotionDetectSensitivity.apply {
                    sbSeekbar.visibility = View.VISIBLE
                    sbSeekbar.progress = AceSettingsDataConvertor.getParkingMotionDetect()
                }
            }
        }
    }

    fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        if (!state.isSuccess)
            toast(R.string.setting_failed_to_save)

        // Emptying the cache makes the next device info reply fetch the settings from the device
        // again instead of redrawing stale ones.
        AceSettingsDataConvertor.clearSettings()

        hideLoadingDialog()

        // Leaves the screen whether or not the save worked; the toast above is the only sign of
        // failure.
        back()
    }

    fun renderGetDeviceInfoState(state: AceDeviceInfoState.AceGetDashCamInfoState) {
        lifecycleScope.launch {
            // Only an explicit true counts as radar; a null model or flag takes the non-radar
            // branch.
            if (state.dashCamModel?.supportsRadar == true) {
                isRadar = true
                dataBinding?.liMotionDetectSensitivity?.root?.visibility = View.VISIBLE
                dataBinding?.tvTextParkingSensitivity?.visibility = View.VISIBLE
            }else {
                isRadar = false
                dataBinding?.liMotionDetectSensitivity?.root?.visibility = View.GONE
                dataBinding?.tvTextParkingSensitivity?.visibility = View.GONE
            }
        }
        //Load configs
        if (AceSettingsDataConvertor.getSettings().isEmpty()) {
            processAction(AceSettingAction.GetSettingAction)
        } else {
            refreshUI()
        }

    }

    override fun onResume() {
        super.onResume()

        setStatusBar(R.color.color_f2f2f2)
        // Hides the main tab bar while this screen is shown.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

        // Subscribing here and unsubscribing in onDestroyView ties connection monitoring to this
        // screen's view.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)

        // This request starts the chain: its reply sets isRadar, then loads or redraws the
        // settings.
        processAction(AceDeviceInfoAction.GetDashCamInfoAction)
    }

    override fun onBackPressed() {
        back()
    }

    fun renderSetValueSettingState(state: AceSettingState.SetSettingValueState) {
        // On failure the settings are fetched again, so the convertor cache and seek bars go back
        // to the device's real values.
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
            processAction(AceSettingAction.GetSettingAction)
        }

        // Runs whether or not the front write succeeded. Clearing isMotion afterwards means the
        // reply to the rear write does not start another one.
        if (isMotion) {
            // If isMotionSeek matches no radar level, the method returns here and skips clearing
            // isMotion and hideLoadingDialog.
            val radar = RaderRearLevel(AceSettingValue.VRaderLevel.values.find { it.value == isMotionSeek.toByte() } ?: return)
            val setRear: SetConfigValueCommand by di.instance()
            setRear.cfg_offset = "622"
            setRear.new_value = isMotionSeek.toString()
            sendValueSettings(radar)
            isMotion = false
        }

        // Closes the dialog opened by sendValueSettings once the reply for the write has arrived.
        hideLoadingDialog()
    }

    private fun sendValueSettings(settings: AceSetting) {
        // Each write opens the loading dialog; renderSetValueSettingState or
        // renderSetAllSettingState closes it when the reply comes.
        showLoadingDialog()

        processAction(AceSettingAction.SetSettingValueAction(settings))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Ends the connection phase subscription that onResume started.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }
}
