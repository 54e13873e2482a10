/*
 * Runs the dashcam's system settings screen. Each row's current value comes from
 * AceSettingsDataConvertor, and each switch change is written back there and sent to the camera
 * with SetSettingValueAction. List rows instead navigate to a detail or guide screen. State from
 * the setting, connection and device-info view models arrives through collectors built on this
 * fragment, which call back into the render methods. onResume either fetches the settings or, when
 * some are already held, redraws from them. The reset menu sets formatState before its dialogs
 * run, and renderResetSettingState later reads it to pick the completion message.
 */
package com.torvatec.ace3.scene.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.GpsOnOff
import com.torvatec.ace3.core.domain.entity.OverlaysMode
import com.torvatec.ace3.core.domain.entity.SecurityLedMode
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionOnOff
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingSystemBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.scene.settings.convertor.AceSettingGuideConvertor
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType
import com.torvatec.ace3.util.AceAppInfoUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * The lint suppression covers the switch touch listeners, which only record a flag and never call
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class AceDashcamSettingSystemFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingSystemBinding>() {

    /**
     * All three view models are resolved through Kodein's instance() delegate on first access.
     */
    private val settingViewModel: AceSettingViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()

    /**
     * Set by the reset menu before a reset or format starts: -1 until the menu is used, 0 for
     * reset settings or erase recordings, 1 for erase all. Only the value 1 changes the outcome in
     * renderResetSettingState.
     */
    var formatState = -1
    /**
     * Holds the formatting progress dialog so a later reset result can dismiss it. It stays null
     * until showLoadingDialogFragment runs.
     */
    var loadingDlg: AceMessageDialogFragment? = null

    /**
     * Marks that the next checked-change on a switch came from the user's finger. Programmatic
     * isChecked updates in refreshUI leave it false, so they send nothing to the camera.
     */
    private var isTouch = false

    /**
     * Taken from the last dash cam info state. It is false until that state arrives or when it
     * carries no model, and it is passed to the country and region detail list.
     */
    private var supportHkMo: Boolean = false

    override
    fun getLayoutRes(): Int = R.layout.ace_fragment_dashcam_setting_system

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate on the fragment's own lifecycleScope, not the view's, so
        // the collectors outlive view recreation. The render methods therefore reach the UI only
        // through dataBinding?.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the SubscribeConnectionPhaseAction sent in onResume.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    //====================================================================================
    // UI
    //====================================================================================

    private val isHongkongRegion: Boolean
        get() = AceSettingsDataConvertor.getSystemCountryRegion(requireContext()) == getContext()?.getString(R.string.hongkong)

    private fun setupView() {
        dataBinding?.apply {
            // The scroll view and most switches start hidden, so stale or default positions are
            // never shown. refreshUI makes them visible once values are known.
            svSettingSystem.visibility = View.INVISIBLE
            settingTitle.apply {
                tvTitleText.text = getString(R.string.system_settings) + getString(R.string.full_stop)
                leftButton.setTimeIntervalClickListener {
                    lifecycleScope.launch { returnToPrevious() }
                }
                rightButton.visibility = View.VISIBLE
                val iconContext = requireContext()
                val typedValue = TypedValue()
                // Resolves the themed info icon attribute to a drawable resource id, so the icon
                // follows the current theme.
                getContext()?.theme?.resolveAttribute(R.attr.settingTitle_infoIcon, typedValue, true)
                val buttonIcon = ContextCompat.getDrawable(iconContext, typedValue.resourceId)
                rightButton.setImageDrawable(buttonIcon)
                rightButton.setTimeIntervalClickListener {
                    // In the Hong Kong region the guide omits the Wi-Fi entries, matching the
                    // Wi-Fi frequency row that refreshUI hides.
                    val settingGuide = when (isHongkongRegion) {
                        true -> AceSettingGuideConvertor.getSystemDetailItemWithoutWifi(requireContext())
                        false -> AceSettingGuideConvertor.getSystemDetailItem(requireContext())
                    }
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment(settingGuide)
                    findNavController().navigate(action)
                }
            }
            liLanguage.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_LANGUAGE, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getSystemLanguageDetailItem(requireContext()))
                    findNavController().navigate(action)
                }
            }

            liCountryRegion.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_COUNTRY_REGION, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    // The detail list depends on supportHkMo, so its contents follow the most
                    // recent device info received before the tap.
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getSystemCountryRegionDetailItem(requireContext(), supportHkMo))
                    findNavController().navigate(action)
                }
            }

            liDateAndTime.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_DATE_TIME, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    // Date and time opens through navigateToDatetime in a coroutine rather than a
                    // plain navigation action.
                    lifecycleScope.launch { navigateToDatetime() }
                }

            }

            swSecurityLed.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_SECURITY_LED, requireContext())
                swSwitch.visibility = View.INVISIBLE
                // Returning false lets the switch still handle the touch and toggle. The flag only
                // tags the change that follows as user-made.
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        // The local value is stored before the enum lookup. If no VSecurityLed
                        // entry has value 1 or 0, the store changes but nothing is sent to the
                        // camera.
                        AceSettingsDataConvertor.setSecurityLedSetting(if (isChecked) 1 else 0)
                        val value = AceSettingValue.VSecurityLed.values.find {
                            it.value == (if (isChecked) 1 else 0)
                        } ?: return@setOnCheckedChangeListener
                        sendValueSettings(SecurityLedMode(value))
                    }
                }
            }

            swOverlays.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_OVERLAYS, requireContext())
                swSwitch.visibility = View.INVISIBLE
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        // Overlays use 15 for on and 0 for off. For example, checking the switch
                        // stores 15.toByte() and sends the VOverlay entry whose value equals that
                        // byte. If no entry matches, the send is skipped.
                        val value = if (isChecked) 15 else 0
                        AceSettingsDataConvertor.setSystemOverlaysSetting(value.toByte())
                        val overlaysValue = AceSettingValue.VOverlay.values.find {
                            it.value == value.toByte()
                        } ?: return@setOnCheckedChangeListener
                        sendValueSettings(OverlaysMode(overlaysValue))
                    }
                }
            }

            liSpeedUnit.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_SPEED_UNIT, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getSystemSpeedUnitDetailItem(requireContext()))
                    findNavController().navigate(action)
                }
            }

            liVoiceGuidanceGender.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_GUIDANCE_GENDER, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getSystemGuidanceGenderDetailItem(requireContext()))
                    findNavController().navigate(action)
                }
            }

            swVoiceRecognition.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_VOICE_RECOGNITION, requireContext())
                swSwitch.visibility = View.INVISIBLE
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        AceSettingsDataConvertor.setSystemVoiceRecognitionSetting((if (isChecked) 1 else 0).toByte())

                        // The recognition language row only makes sense while recognition is on,
                        // so it is shown or hidden at once without waiting for the camera's reply.
                        if (!isChecked)
                            liVoiceRecognitionLanguage.root.visibility = View.GONE
                        else
                            liVoiceRecognitionLanguage.root.visibility = View.VISIBLE

                        // The 1 or 0 byte is turned into the OnOffByte value by convValue before
                        // it is wrapped in the setting.
                        sendValueSettings(VoiceRecognitionOnOff(AceSettingValue.OnOffByte.convValue((if (isChecked) 1 else 0).toByte())))
                    }

                }
            }

            liVoiceRecognitionLanguage.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_REC_LANGUAGE, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getSystemRecLanguageDetailItem(requireContext()))
                    findNavController().navigate(action)
                }
            }

            swGps.apply {
                val isChina = "cnProd".contains("cn") || AceAppInfoUtil.checkChinaMainLand()
                // When the China check holds, the GPS row is hidden, but its listeners are still
                // attached below.
                if (isChina) {
                    swGps.root.visibility = View.GONE
                } else {
                    swGps.root.visibility = View.VISIBLE
                }

                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_GPS, requireContext())
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                // Unlike the other switches, the GPS switch is not set INVISIBLE in setupView.
                // refreshUI still sets it VISIBLE with the stored value.
                swSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        AceSettingsDataConvertor.setSystemGpsSetting((if (isChecked) 1 else 0).toByte())
                        sendValueSettings(GpsOnOff(AceSettingValue.OnOffByte.convValue((if (isChecked) 1 else 0).toByte())))
                    }

                }
            }

            liWifiFequency.apply {
                tvSimpleTitle.text = AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_WIFI_FREQUENCY, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    val action = AceDashcamSettingSystemFragmentDirections.actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(AceSettingsDataConvertor.getSystemWifiFrequencyDetailItem(requireContext()))
                    findNavController().navigate(action)
                }
            }

            liAceReset.apply {
                tvSimpleTitle.text = getString(R.string.reset_ace)
                clSimplelist.setTimeIntervalClickListener {
                    // Opens the reset options sheet, which leads to the reset and format flows.
                    aceReset()
                }
            }

            // Prevent click event
            clMainRootLayout.setTimeIntervalClickListener { }
        }
    }


    //====================================================================================
    // View Action
    //====================================================================================
    private fun renderState() {
        // Each view model's state flow gets its own coroutine, so a slow collector never holds
        // back the others.
        lifecycleScope.launch {
            settingViewModel.observeState().collect(SettingStateCollector(this@AceDashcamSettingSystemFragment)).exhaustive
        }
        lifecycleScope.launch {
            connectionViewModel.observeState().collect(ConnectionStateCollector(this@AceDashcamSettingSystemFragment))
        }
        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect(DeviceInfoStateCollector(this@AceDashcamSettingSystemFragment))
        }

    }

    internal fun processAction(action: AceSettingAction) {
        // launchWhenCreated holds the dispatch until the fragment is at least CREATED, so actions
        // sent early still reach the setting view model.
        lifecycleScope.launchWhenCreated { settingViewModel.dispatch(action) }
    }

    private fun processAction(action: AceConnectionAction) {
        // Connection actions are dispatched directly, without a coroutine or lifecycle wait.
        connectionViewModel.dispatch(action)
    }

    //====================================================================================
    // View State
    //====================================================================================

    fun renderGetSettingState(state: AceSettingState.GetSettingState) {
        // Hands the fetched settings to applyGetSettingState inside a coroutine on lifecycleScope.
        lifecycleScope.launch { applyGetSettingState(state) }
    }

    fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        // Losing the camera connection leaves this screen, since no setting could be read or
        // saved.
        if (!state.state.isConnected()) {
            back()
        }
    }

    fun renderDeviceInfoState(state: AceDeviceInfoState.AceGetDashCamInfoState) {
        // A missing dash cam model counts as no Hong Kong and Macau support.
        supportHkMo = state.dashCamModel?.supportsHkMo ?: false
    }


    fun refreshUI() {

        lifecycleScope.launch {
            dataBinding?.apply {
                // Clearing the flag first keeps the isChecked assignments below from being
                // mistaken for user toggles, so no setting is sent.
                isTouch = false
                svSettingSystem.visibility = View.VISIBLE
                swSecurityLed.swSwitch.apply {
                    visibility = View.VISIBLE
                    // Each switch is shown and set from the stored value in one step, so it never
                    // appears in a default position.
                    isChecked = AceSettingsDataConvertor.getSecurityLed()
                }
                swVoiceRecognition.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getSystemVoiceRecognition()
                }
                swGps.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getSystemGps()
                }
                liLanguage.tvSimpleState.text = AceSettingsDataConvertor.getSystemLanguage(requireContext())
                liCountryRegion.tvSimpleState.text = AceSettingsDataConvertor.getSystemCountryRegion(requireContext())
                swOverlays.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getSystemOverlays()
                }
                liSpeedUnit.tvSimpleState.text = AceSettingsDataConvertor.getSystemSpeedUnit(requireContext())
                liVoiceGuidanceGender.tvSimpleState.text = AceSettingsDataConvertor.getSystemGuidanceGender(requireContext())
                // Uses the same rule as the voice recognition switch: the language row is shown
                // only while recognition is on.
                if (!AceSettingsDataConvertor.getSystemVoiceRecognition())
                    liVoiceRecognitionLanguage.root.visibility = View.GONE
                else
                    liVoiceRecognitionLanguage.root.visibility = View.VISIBLE

                liVoiceRecognitionLanguage.tvSimpleState.text = AceSettingsDataConvertor.getSystemRecLanguage(requireContext())
                liWifiFequency.tvSimpleState.text = AceSettingsDataConvertor.getSystemWifiFrequency(requireContext())
                // The Wi-Fi frequency row is hidden in the Hong Kong region.
                liWifiFequency.root.visibility = if (isHongkongRegion) View.GONE else View.VISIBLE

                // The date and time row is refreshed from the camera each time the UI is redrawn.
                processAction(AceSettingAction.GetDateTimeAction)
            }
        }
    }

    fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        when (state.isSuccess) {
            true -> Unit
            else -> toast(R.string.setting_failed_to_save)
        }

        // Clearing the stored settings makes the next onResume fetch fresh ones, because onResume
        // only redraws from memory when getSettings() is not empty. This runs whether saving
        // succeeded or not.
        AceSettingsDataConvertor.clearSettings()
        hideLoadingDialog()
        back()
    }

    //====================================================================================
    // ENTRY
    //====================================================================================

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // The subscription is undone in onDestroyView. While it lasts, a disconnect sends the user
        // back.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
        processAction(AceSettingAction.GetDateTimeAction)
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamInfoAction)
        // An empty store triggers GetSettingAction, and the view stays hidden until the settings
        // arrive. Otherwise the screen is redrawn at once from the stored values.
        if (AceSettingsDataConvertor.getSettings().isEmpty()) {
            processAction(AceSettingAction.GetSettingAction)
        } else {
            refreshUI()
        }

    }

    public override fun onBackPressed() {
        // The back button takes the same exit path as a lost connection.
        back()
    }

    //====================================================================================
    // RESET BUTTON
    //====================================================================================

    fun renderFormatState(state: AceSettingState.FormatState) {
        // Formatting results are handled by applyFormatState inside a coroutine on lifecycleScope.
        lifecycleScope.launch { applyFormatState(state) }
    }

    private fun formatConfirmDialog(contents: String) {
        lifecycleScope.launch { showFormatConfirmDialog(contents) }
    }

    fun memoryFormat() {
        lifecycleScope.launch {
            // Confirmation dialog for backing up data. The positive and negative choices go to
            // MemoryFormatDialogListener, which is given this fragment.
            AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
                title = "",
                contents = getString(R.string.notify_backup_all_data),
                negative = getString(R.string.cancel),
                positive = getString(R.string.ok)
            )).apply {
                dialogFragmentListener = MemoryFormatDialogListener(this@AceDashcamSettingSystemFragment)
            }.show(childFragmentManager, null)
        }
    }

    private fun resetSetting() {
        lifecycleScope.launch {
            // Confirmation dialog for restoring settings. The choices are handled by
            // ResetSettingDialogListener, which is given this fragment.
            AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
                title = "",
                contents = getString(R.string.restore_setting_caution),
                negative = getString(R.string.cancel),
                positive = getString(R.string.reset)
            )).apply {
                dialogFragmentListener = ResetSettingDialogListener(this@AceDashcamSettingSystemFragment)
            }.show(childFragmentManager, null)
        }
    }

    private fun aceReset() {
        // The list order fixes the positions used by onBottomSheetClick: 0 resets settings, 1
        // erases recordings, 2 erases all and 3 cancels.
        val dataList = listOf(
            getString(R.string.reset_settings),
            getString(R.string.erase_all_recordings),
            getString(R.string.erase_all),
            getString(R.string.cancel)
        )

        AceBottomSheetDialogFragment.newInstance("", dataList).apply {
            bottomSheetFragmentListener = object : AceBottomSheetFragmentListener {
                override fun onBottomSheetClick(position: Int) {
                    // Position 3, cancel, has no branch, so formatState keeps its old value and no
                    // dialog opens.
                    when (position) {
                        0 -> {
                            // Reset settings and erase recordings both use 0, so a later reset
                            // result shows the plain reset_complete toast.
                            formatState = 0
                            resetSetting()
                        }
                        1 -> {
                            formatState = 0
                            formatConfirmDialog(getString(R.string.warning_formatting_sdcard))
                        }
                        2 -> {
                            // Only erase all sets 1, so the reset result dismisses the formatting
                            // dialog and shows reset_ace_complete.
                            formatState = 1
                            formatConfirmDialog(getString(R.string.warning_formatting_sdcard_and_reset))
                        }
                    }
                }
            }
        }.show(childFragmentManager, null)
    }

    fun showLoadingDialogFragment() {
        lifecycleScope.launch {
            // The 100 ms pause runs before the format action is dispatched and the progress dialog
            // is shown.
            delay(100)
            processAction(AceSettingAction.FormatAction)
            // The progress dialog is kept in loadingDlg so renderResetSettingState can dismiss it
            // when formatState is 1.
            loadingDlg = AceMessageDialogFragment.newInstance(AceDialogFragmentItem.LoadingDialog(
                title = getString(R.string.format_memory_card),
                contents = getString(R.string.formatting),
                subContents = getString(R.string.please_wait)
            )).apply {
                show(this@AceDashcamSettingSystemFragment.childFragmentManager, null)
            }
        }
    }

    fun showFailFormatDialogFragment() {
        lifecycleScope.launch {
            // Shows a one-button error dialog about formatting the memory card. It has no
            // listener, so OK only closes it.
            AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
                title = getString(R.string.format_memory_card),
                contents = getString(R.string.an_error_occurred_try_again),
                positive = getString(R.string.ok)
            )).show(childFragmentManager, null)
        }
    }

    fun renderResetSettingState(state: AceSettingState.ResetSettingState) {
        lifecycleScope.launch {
            // The generic loading dialog is hidden first. The formatting dialog in loadingDlg is
            // dismissed only on the success path with formatState 1.
            hideLoadingDialog()
            when (state.isResult) {
                true -> {
                    when (formatState) {
                        1 -> {
                            // dismissAllowingStateLoss lets the dialog close even if the fragment
                            // state has already been saved.
                            loadingDlg?.dismissAllowingStateLoss()
                            toast(R.string.reset_ace_complete)
                        }
                        else -> { toast(getString(R.string.reset_complete)) }
                    }
                    // After a successful reset the settings are fetched again, because the
                    // camera's values have changed. A failed reset only shows a toast.
                    settingViewModel.dispatch(AceSettingAction.GetSettingAction)
                }
                else -> toast(R.string.failed_to_initialize_settings)
            }
        }
    }

    fun renderDateTimeState(state: AceSettingState.DateTimeState) {
        lifecycleScope.launch {
            dataBinding?.apply {
                liDateAndTime?.apply {
                    tvSimpleState?.run {
                        visibility = View.VISIBLE
                        // A true result means the camera sets its time automatically. false shows
                        // the manual label, and the state text is made visible either way.
                        text = if (state.isResult) getString(R.string.automatic) else getString(R.string.manually)
                    }
                }
            }
        }
    }

    fun renderSetValueSettingState(state: AceSettingState.SetSettingValueState) {
        when (state.isSuccess) {
            // Success needs no feedback. Any other result shows the save-failed toast and reads the
            // settings back from the camera, and the loading dialog is hidden either way.
            true -> Unit
            else -> {
                toast(R.string.setting_failed_to_save)
                processAction(AceSettingAction.GetSettingAction)
            }
        }
        hideLoadingDialog()
    }


    private fun sendValueSettings(setting: AceSetting) {
        // The loading dialog opened here is hidden in renderSetValueSettingState when the result
        // comes back, whether or not the save succeeded.
        showLoadingDialog()
        processAction(AceSettingAction.SetSettingValueAction(setting))
    }
}
