/*
 * Runs the flow that moves the dash cam link onto Wi‑Fi, with troubleshooting screens for when
 * that fails. On view creation it shows a confirmation dialog. Confirming shows a loading dialog
 * and dispatches a device-info request. When that state arrives, the model name is stored and a
 * Wi‑Fi connect action is dispatched to the connection view model. Results from the connection
 * view model's state and side-effect flows lead to a follow-up dialog, one of two guide layouts
 * (Bluetooth/Wi‑Fi LED steps or Android Auto steps), or success. The exits shown here all go
 * through dissmissInternal, which dismisses and reports a WifiState to wifiListener.
 */
package com.torvatec.ace3.scene.common.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionEffect
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceWifiResult
import com.torvatec.ace3.databinding.AceFragmentWifiConnectionBinding
import com.torvatec.ace3.extension.openOSSettings
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingDialogFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * The binding type parameter ties this dialog to the generated binding for
 * R.layout.ace_fragment_wifi_connection, which getLayoutRes returns.
 */
class AceWifiConnectionDialogFragment :
    AceBaseDataBindingDialogFragment<AceFragmentWifiConnectionBinding>() {

    companion object {
        /**
         * Public tag; nothing in this class uses it.
         */
        const val DIALOG_TAG = "AceWifiConnectionDialogFragment"
        /**
         * Tag for the nested loading dialog, passed to showNow in showWifiLoadingDialog.
         */
        private const val LOADING_TAG = "AceWifiConnectionDialogFragment_LOADING"

        @JvmStatic
        fun newInstance(forceConnect: Boolean = false): AceWifiConnectionDialogFragment =
            AceWifiConnectionDialogFragment().apply {
                force = forceConnect
            }
    }

    /**
     * Both view models are resolved through the Kodein instance delegate, which looks them up on
     * first access.
     */
    private val connectionViewModel by instance<AceConnectionViewModel>()
    private val deviceInfoViewModel by instance<AceDeviceInfoViewModel>()
    /**
     * When true, the confirmation dialog gets an empty cancel label and uses the message without
     * the "continue" wording.
     */
    private var force = false
    /**
     * A single loading dialog is created per instance and reused for every show/hide cycle, so its
     * isAdded and isVisible flags reflect the current wait.
     */
    private val loadingDialogFragment = AceLoadingDialogFragment.newInstance()
    /**
     * Receives the final WifiState from dissmissInternal; if it is null, the result is silently
     * dropped by the safe call.
     */
    var wifiListener: AceWifiConnectionListener? = null

    override fun getLayoutRes(): Int = R.layout.ace_fragment_wifi_connection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it is called here and not
        // in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AceUISizeWifiConnectionDialogTheme)
        // With cancel disabled, back and outside taps no longer close the dialog on their own; the
        // key listener in onViewCreated handles back instead.
        isCancelable = false

        // Collectors start in onCreate on the fragment's lifecycleScope, so they run from before
        // the view exists until the fragment is destroyed.
        renderState()

        // If BLE drops while loading, the loading dialog's callback ends this dialog as
        // CONNECTION_FAIL; its cancel click is deliberately a no-op.
        loadingDialogFragment.dialogFragmentListener = object : AceLoadingFragmentListener {

                override fun onDismissWhenDisconnectedBle() {
                    dissmissInternal(WifiState.CONNECTION_FAIL)
                }

                override fun onLoadingCancelClick() {
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        // Back is handled only while no loading dialog is visible, so a pending connection cannot
        // be abandoned with the back key.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (!loadingDialogFragment.isVisible) {
                // Matching only ACTION_UP makes one press close the dialog once; DOWN events fall
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dissmissInternal(WifiState.CONNECTION_CLOSE)
                    return@setOnKeyListener true
                }
            }
            // Returning false leaves the event unhandled; since isCancelable is false, back then
            // does nothing here.
            return@setOnKeyListener false
        }
    }

    private fun confirmWifiConnectionDlg() {
        // With force = true, the negative label is an empty string instead of the cancel text.
        val cancelText = if (force) "" else this.getString(R.string.cancel)
        val msg = if (force) {
            getString(R.string.switching_to_a_wifi_network_use)
        } else {
            getString(R.string.switching_to_a_wifi_network_use_continue)
        }
        val peopleDialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(title = "", contents = msg, negative = cancelText, positive = getString(R.string.continuance))
        )
        peopleDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                dissmissInternal(WifiState.CONNECTION_CANCEL)
            }

            override fun onDialogPositiveClick(dialog: DialogFragment) {
                // The loading dialog is shown before dispatching so it is already on screen when
                // renderWifiResult later hides it.
                showWifiLoadingDialog()
                // This starts a chain: the device-info state triggers renderGetDeviceInfoState,
                // which then dispatches ConnectWifiAction.
                processAction(AceDeviceInfoAction.GetDeviceInfoAction)
            }
        }
        // Shown on the child manager without a tag, so nested dialogs follow this fragment's
        // lifecycle.
        peopleDialog.show(childFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun showWifiLoadingDialog() {
        // showNow commits synchronously, so loadingDialogFragment.isVisible and isAdded are true
        // immediately after this returns.
        loadingDialogFragment.showNow(childFragmentManager, LOADING_TAG)
    }

    private fun hideWifiLoadingDialog() {
        // The isAdded guard skips dismissal when the loading dialog was never shown or was already
        // removed.
        if (loadingDialogFragment.isAdded) {
            // Allowing state loss lets this run from collectors even after the host's state has
            // been saved.
            loadingDialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Wires close and retry on both guide layouts, then shows the confirmation dialog, so it
     * appears every time the view is created.
     */
    private fun initLayout() {
        dataBinding?.let { binding ->
            binding.clVideoErrorViewBtWifi.tvClose.setTimeIntervalClickListener {
                hideWifiLoadingDialog()
                dissmissInternal(WifiState.CONNECTION_CLOSE)
            }

            binding.clVideoErrorViewAndroidAuto.tvClose.setTimeIntervalClickListener {
                hideWifiLoadingDialog()
                dissmissInternal(WifiState.CONNECTION_CLOSE)
            }
            // Retry skips the device-info step and dispatches ConnectWifiAction directly, reusing
            // whatever modelDisplayName is already stored.
            binding.clVideoErrorViewBtWifi.tvRetryConnection.setTimeIntervalClickListener {
                showWifiLoadingDialog()
                processAction(AceConnectionAction.ConnectWifiAction)
            }

            binding.clVideoErrorViewAndroidAuto.tvRetryConnection.setTimeIntervalClickListener {
                showWifiLoadingDialog()
                processAction(AceConnectionAction.ConnectWifiAction)
            }
        }
        confirmWifiConnectionDlg()
        initBTWifiErrorLayout()
        initAAErrorLayout()
    }

    /**
     * Fills the Bluetooth/Wi‑Fi LED guide; the step numbers ("1. ", "2. ", ...) are added here
     * rather than taken from the string resources.
     */
    private fun initBTWifiErrorLayout() {
        dataBinding?.let { binding ->
            binding.clVideoErrorViewBtWifi?.let { btWifiErrorLayout ->
                btWifiErrorLayout.tvSection1Title.text = getString(R.string.bt_wifi_led_turn_off)
                btWifiErrorLayout.tvSection1Sub1.text = "1. " + getString(R.string.tap_reconnect_button)
                btWifiErrorLayout.tvSection1Sub2.text = "2. " + getString(R.string.turn_on_green_when_connection)
                btWifiErrorLayout.tvSection1Sub3.text = "3. " + getString(R.string.led_not_turn_reboot_dashcam)

                btWifiErrorLayout.tvSection2Title.text = getString(R.string.bt_wifi_led_flashes_green)
                btWifiErrorLayout.tvSection2Sub1.text = "1. " + getString(R.string.smartphone_access_wifi_settings)
                // Step 2 joins three strings: the instruction, the settings on a new line, then a
                // blank line and a footnote marked with "* ".
                btWifiErrorLayout.tvSection2Sub2.text = "2. " + getString(R.string.disable_all_of_following_settings) +
                    "\n" + getString(R.string.switch_to_mobile_network_passport) + "\n\n* " +
                    getString(R.string.feature_name_depend_on_phone)
                btWifiErrorLayout.tvSection2Sub3.text = "3. " + getString(R.string.try_connection_again)

                btWifiErrorLayout.tvSection3Title.text = getString(R.string.bt_wifi_led_turn_on_green)
                // Section 3 has no numbered steps, only two paragraphs separated by a blank line.
                btWifiErrorLayout.tvSection3Sub1.text = getString(R.string.led_green_on_connected_phone) +
                    "\n\n" + getString(R.string.check_another_dashcam_connection)
            }
        }
    }

    /**
     * Fills the Android Auto guide with three expandable sections (iDrive 8, iDrive 7, up to 6)
     * that act as an accordion.
     */
    private fun initAAErrorLayout() {
        dataBinding?.let { binding ->
            binding.clVideoErrorViewAndroidAuto?.let { aaErrorLayout ->
                aaErrorLayout.tvSectionTitle.text = getString(R.string.how_disconnect_android_auto)
                aaErrorLayout.tvSectionSubTitle.text = getString(R.string.wifi_auto_infotainment)

                // bmw version
                aaErrorLayout.tvSectionEightTitle.text = getString(R.string.bmw_version_idrive_8)
                aaErrorLayout.tvSectionEightButton.text = getString(R.string.select)
                // Tapping a section's button toggles it. Opening a section collapses any other
                // open one and resets that section's button text to "select". For example, with
                // iDrive 8 open, tapping the iDrive 7 button shows 7, hides 8 and sets 8's button
                // back to select.
                aaErrorLayout.tvSectionEightButton.setTimeIntervalClickListener {
                    if (aaErrorLayout.clIdriveEightText.visibility == View.VISIBLE) {
                        aaErrorLayout.clIdriveEightText.visibility = View.GONE
                        aaErrorLayout.tvSectionEightButton.text = getString(R.string.select)
                    } else {
                        aaErrorLayout.clIdriveEightText.visibility = View.VISIBLE
                        aaErrorLayout.tvSectionEightButton.text = getString(R.string.close)

                        // others
                        if (aaErrorLayout.clIdriveSevenText.visibility == View.VISIBLE) {
                            aaErrorLayout.clIdriveSevenText.visibility = View.GONE
                            aaErrorLayout.tvSectionSevenButton.text = getString(R.string.select)
                        }
                        if (aaErrorLayout.clIdriveOtherText.visibility == View.VISIBLE) {
                            aaErrorLayout.clIdriveOtherText.visibility = View.GONE
                            aaErrorLayout.tvSectionOtherButton.text = getString(R.string.select)
                        }
                    }
                }
                aaErrorLayout.tvSectionEightSub1.text = "1. " + getString(R.string.wifi_auto_click_media_nonum)
                aaErrorLayout.tvSectionEightSub2.text = "2. " + getString(R.string.select_audio_source_display)
                aaErrorLayout.tvSectionEightSub3.text = "3. " + getString(R.string.wifi_auto_select_mobile_nonum)
                aaErrorLayout.tvSectionEightSub4.text = "4. " + getString(R.string.wifi_auto_turn_off_auto_nonum)

                aaErrorLayout.tvSectionSevenTitle.text = getString(R.string.bmw_version_idrive_7)
                aaErrorLayout.tvSectionSevenButton.text = getString(R.string.select)
                // Same accordion toggle as the iDrive 8 button, with this section as the one being
                // opened.
                aaErrorLayout.tvSectionSevenButton.setTimeIntervalClickListener {
                    if (aaErrorLayout.clIdriveSevenText.visibility == View.VISIBLE) {
                        aaErrorLayout.clIdriveSevenText.visibility = View.GONE
                        aaErrorLayout.tvSectionSevenButton.text = getString(R.string.select)
                    } else {
                        aaErrorLayout.clIdriveSevenText.visibility = View.VISIBLE
                        aaErrorLayout.tvSectionSevenButton.text = getString(R.string.close)

                        // others
                        if (aaErrorLayout.clIdriveEightText.visibility == View.VISIBLE) {
                            aaErrorLayout.clIdriveEightText.visibility = View.GONE
                            aaErrorLayout.tvSectionEightButton.text = getString(R.string.select)
                        }
                        if (aaErrorLayout.clIdriveOtherText.visibility == View.VISIBLE) {
                            aaErrorLayout.clIdriveOtherText.visibility = View.GONE
                            aaErrorLayout.tvSectionOtherButton.text = getString(R.string.select)
                        }
                    }
                }
                aaErrorLayout.tvSectionSevenSub1.text = "1. " + getString(R.string.wifi_auto_click_com_nonum)
                aaErrorLayout.tvSectionSevenSub2.text = "2. " + getString(R.string.wifi_auto_select_mobile_nonum)
                aaErrorLayout.tvSectionSevenSub3.text = "3. " + getString(R.string.select_mobile_device_go_settting)
                aaErrorLayout.tvSectionSevenSub4.text = "4. " + getString(R.string.wifi_auto_turn_off_bt_wifi_no_num_unchecked_box)

                aaErrorLayout.tvSectionOtherTitle.text = getString(R.string.bmw_version_idrive_until_6)
                aaErrorLayout.tvSectionOtherButton.text = getString(R.string.select)
                // Same accordion toggle for the "until 6" section.
                aaErrorLayout.tvSectionOtherButton.setTimeIntervalClickListener {
                    if (aaErrorLayout.clIdriveOtherText.visibility == View.VISIBLE) {
                        aaErrorLayout.clIdriveOtherText.visibility = View.GONE
                        aaErrorLayout.tvSectionOtherButton.text = getString(R.string.select)
                    } else {
                        aaErrorLayout.clIdriveOtherText.visibility = View.VISIBLE
                        aaErrorLayout.tvSectionOtherButton.text = getString(R.string.close)

                        // others
                        if (aaErrorLayout.clIdriveEightText.visibility == View.VISIBLE) {
                            aaErrorLayout.clIdriveEightText.visibility = View.GONE
                            aaErrorLayout.tvSectionEightButton.text = getString(R.string.select)
                        }
                        if (aaErrorLayout.clIdriveSevenText.visibility == View.VISIBLE) {
                            aaErrorLayout.clIdriveSevenText.visibility = View.GONE
                            aaErrorLayout.tvSectionSevenButton.text = getString(R.string.select)
                        }
                    }
                }

                aaErrorLayout.tvSectionOtherOpenSettings.text = getString(R.string.wifi_auto_open_os_settings)
                aaErrorLayout.tvSectionOtherOpenSettings.setTimeIntervalClickListener {
                    // The context check skips opening settings if the click arrives after the
                    // fragment is detached.
                    context?.let {
                        openOSSettings(it)
                    }
                }

                aaErrorLayout.tvSectionOtherSub1.text = "1. " + getString(R.string.wifi_auto_find_enter_settings_nonum)
                // This line has no number, so the visible numbering runs 1, (note), 2, 3.
                aaErrorLayout.tvSectionOtherSub2.text = getString(R.string.can_not_find_aa_use_search_func)
                aaErrorLayout.tvSectionOtherSub3.text = "2. " + getString(R.string.wifi_auto_turn_off_wireless_auto_nonum)
                aaErrorLayout.tvSectionOtherSub4.text = "3. " + getString(R.string.to_use_aa_again)
            }
        }
    }

    /**
     * Shows exactly one of the two main containers; both modes use the same status bar color.
     */
    private fun showLayoutMode(mode: Mode) {
        dataBinding?.let { binding ->
            when (mode) {
                Mode.DISCONNECT -> {
                    setStatusBar(R.color.color_ffffff)
                    binding.clDisconnectMain.visibility = View.VISIBLE
                    binding.clAutoMain.visibility = View.GONE
                }
                Mode.AUTO -> {
                    setStatusBar(R.color.color_ffffff)
                    binding.clDisconnectMain.visibility = View.GONE
                    binding.clAutoMain.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The two overloads route each action type to its own view model.
     */
    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    private fun processAction(action: AceDeviceInfoAction) {
        deviceInfoViewModel.dispatch(action)
    }

    /**
     * Starts three independent collectors: connection state, connection side effects and
     * device-info state. Events of any other type are ignored.
     */
    private fun renderState() {
        lifecycleScope.launch {
            connectionViewModel.observeState().collect { state ->
                when (state) {
                    is AceConnectionState.ConnectWifiState -> {
                        renderWifiResult(state)
                    }

                    is AceConnectionState.ConnectionPhaseState -> {
                        renderConnectionPhaseState(state.state)
                    }

                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Turns a WifiDisabledDisconnect side effect into the same path as a FAILURE state, so
            // the user sees the failure toast and dialog.
            connectionViewModel.observeSideEffect().collect { effect ->
                when (effect) {
                    is AceConnectionEffect.WifiDisabledDisconnect -> {
                        Logger.w("BONA") { "wifi conn collect WifiDisabledDisconnect - $effect" }
                        renderWifiResult(AceConnectionState.ConnectWifiState(AceWifiResult.FAILURE))
                    }

                    else -> {
                    }
                }
            }
        }

        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect { state ->
                when (state) {
                    is AceDeviceInfoState.GetDeviceInfoState -> {
                        renderGetDeviceInfoState(state)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Stores the display name, falling back to default_device_name when dashCamModel is null, and
     * then starts the Wi‑Fi connection.
     */
    internal fun renderGetDeviceInfoState(state: AceDeviceInfoState.GetDeviceInfoState) {
        this@AceWifiConnectionDialogFragment.modelDisplayName = state.dashCamModel?.displayName
            ?: getString(R.string.default_device_name)
        processAction(AceConnectionAction.ConnectWifiAction)
    }

    /**
     * Hides the loading dialog for every result, including unhandled ones, and then picks the
     * follow-up for the result.
     */
    internal fun renderWifiResult(state: AceConnectionState.ConnectWifiState) {
        hideWifiLoadingDialog()

        when (state.result) {
            AceWifiResult.WIFI_OFF -> {
                showWifiOffDialog()
            }
            // BLE_NOT_CONNECTED is treated exactly like FAILURE.
            AceWifiResult.FAILURE, AceWifiResult.BLE_NOT_CONNECTED -> {
                toast(R.string.wifi_connection_failed)
                showConnectionFailDialog()
            }
            AceWifiResult.CAR_MODE -> {
                showCarModeDialog()
            }
            AceWifiResult.SUCCESS -> {
                toast(R.string.dash_cam_is_connected_via_wifi)
                dissmissInternal(WifiState.CONNECTION_SUCCESS)
            }
            else -> {
            }
        }
    }

    /**
     * Stays empty until device info arrives; the failure message uses whatever value it holds at
     * that point.
     */
    private var modelDisplayName = ""
    private fun showConnectionFailDialog() {
        // The model name fills the format argument in the resource string.
        val msg = String.format(
            getString(R.string.connection_failed_check_settings_model),
            modelDisplayName
        )
        val peopleDialog = AceMessageDialogFragment.newInstance(
            AceDialogFragmentItem.TextLinkDialog(
                title = "", contents = msg, negative = "",
                positive = getString(R.string.ok),
                subContents = getString(R.string.troubleshooting_guide)
            )
        )
        peopleDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                dissmissInternal(WifiState.CONNECTION_CLOSE)
            }

            // The link opens the Bluetooth/Wi‑Fi troubleshooting layout, and this dialog stays
            // open.
            override fun onDialogLinkClick(dialog: DialogFragment) {
                showLayoutMode(Mode.DISCONNECT)
            }
        }
        peopleDialog.show(childFragmentManager, null)
    }

    /**
     * Yes switches to the Android Auto guide; No goes on to the generic connection-failure dialog.
     */
    private fun showAskAutoUsingDialog() {
        val msg = String.format(
            "%s\n\n%s",
            getString(R.string.ask_using_auto), getString(R.string.info_disconnect_auto)
        )
        val peopleDialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                title = "",
                contents = msg,
                negative = getString(R.string.no),
                positive = getString(R.string.yes)
            )
        )
        peopleDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                showConnectionFailDialog()
            }

            override fun onDialogPositiveClick(dialog: DialogFragment) {
                showLayoutMode(Mode.AUTO)
            }
        }
        peopleDialog.show(childFragmentManager, null)
    }

    private fun showWifiOffDialog() {
        val msg = String.format(
            "%s\n\n%s",
            getString(R.string.connection_wifi_off_retry), getString(R.string.connection_wifi_off_guide)
        )
        val peopleDialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                title = "",
                contents = msg,
                negative = "",
                positive = getString(R.string.ok)
            )
        )
        peopleDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {

            override fun onDialogPositiveClick(dialog: DialogFragment) {
                // requestWifiEnable is called before dismissing, and the result is reported as
                // CONNECTION_WIFI_OFF rather than as a failure.
                requestWifiEnable()
                dissmissInternal(WifiState.CONNECTION_WIFI_OFF)
            }
        }
        peopleDialog.show(childFragmentManager, null)
    }

    private fun showCarModeDialog() {
        val msg = String.format(
            "%s\n%s",
            getString(R.string.android_auto_interfering_connection),
            getString(R.string.disable_android_auto)
        )
        val peopleDialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                title = "",
                contents = msg,
                negative = getString(R.string.ok),
                positive = getString(R.string.detail)
            )
        )
        // The negative button is labelled OK and closes the dialog. The positive "detail" button
        // opens the Android Auto guide.
        peopleDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                dissmissInternal(WifiState.CONNECTION_CLOSE)
            }

            override fun onDialogPositiveClick(dialog: DialogFragment) {
                showLayoutMode(Mode.AUTO)
            }
        }
        peopleDialog.show(childFragmentManager, null)
    }

    private fun dissmissInternal(state: WifiState) {
        // The dialog is dismissed before the listener is told, so the listener's callback runs
        // after dismissal has been requested.
        dismissAllowingStateLoss()
        wifiListener?.onWifiConnectionResult(state)
    }

    /**
     * Clears any loading dialog, then ends the flow as CONNECTION_FAIL.
     */
    private fun doOnFailure() {
        hideWifiLoadingDialog()
        dissmissInternal(WifiState.CONNECTION_FAIL)
    }

    internal fun renderConnectionPhaseState(aceConnectionPhase: AceConnectionPhase) {
        // Any phase that is not connected ends the dialog at once, whatever step the user is on,
        // even the confirmation dialog.
        if (!aceConnectionPhase.isConnected()) {
            doOnFailure()
        }
    }

    /**
     * Chooses which main container showLayoutMode makes visible.
     */
    enum class Mode {
        DISCONNECT,
        AUTO
    }
}
