/*
 * Runs a firmware upgrade from a non-cancelable dialog that sends actions to AceFwUpViewModel and
 * draws the UI from the states it emits. onCreate starts collecting state and then asks for the
 * current and latest versions. The user opens the guide and taps Next, which shows a progress
 * dialog and dispatches the update. Status updates drive that dialog, and terminal statuses open
 * follow-up dialogs. A result that arrives while the fragment is paused is saved in a flag and
 * shown again by onResume. A failure triggers a car-mode check, which leads either to Android Auto
 * advice and troubleshooting panels or to a retry/cancel dialog.
 */
package com.torvatec.ace3.scene.common.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceFwUpStatusResult
import com.torvatec.ace3.core.viewmodel.AceFwUpVMAction
import com.torvatec.ace3.core.viewmodel.AceFwUpVMState
import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import com.torvatec.ace3.databinding.AceFragmentFirmwareUpgradeBinding
import com.torvatec.ace3.extension.openOSSettings
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingDialogFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.util.AceFwUtil

import kotlinx.coroutines.launch

import org.kodein.di.instance

class AceFirmwareUpgradeDialogFragment : AceBaseDataBindingDialogFragment<AceFragmentFirmwareUpgradeBinding>() {

    /**
     * Resolved through Kodein on first access. Every action and every state in this dialog passes
     * through this one view model.
     */
    private val fwUpViewModel : AceFwUpViewModel by instance()

    /**
     * Holds the progress dialog, and null means none is showing. showFirmwareDlg only creates one
     * while this is null, so terminal statuses reset it to let a retry show a fresh dialog.
     */
    private var upgradeFirmwareDlg: AceMessageDialogFragment? = null
    /**
     * Kept as a field so the result listener can be attached after the dialog is shown.
     */
    private var wifiConnectionFragment: AceWifiConnectionDialogFragment? = null

    private var upgradeFailDlg: AceMessageDialogFragment? = null
    private var upgradeSuccessDlg: AceMessageDialogFragment? = null

    /**
     * Each flag marks a result dialog that arrived while paused. onResume shows it and clears the
     * flag, so each deferred dialog appears once.
     */
    private var existFailDlgMsg : Boolean = false
    private var existSuccessDlgMsg : Boolean = false
    private var existWifiDlgMsg : Boolean = false
    /**
     * Set by onPause and cleared by onResume. The state collector keeps running while paused, so
     * result handlers check this to defer showing a dialog instead of adding a fragment after
     * state may have been saved.
     */
    private var isPause = false

    companion object {
        const val DIALOG_TAG = "AceFirmwareUpgradeDialogFragment"

        @JvmStatic
        fun newInstance(): AceFirmwareUpgradeDialogFragment {
            return AceFirmwareUpgradeDialogFragment()
        }
    }

    /**
     * Collection is launched before the version request is dispatched so the response has a
     * collector waiting for it.
     */
    override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside taps cannot close the dialog. It
        // closes only through dissmissInternal.
        setStyle(STYLE_NORMAL, R.style.AceUISizeFirmwareUpgradeDialogTheme)
        isCancelable = false

        // This runs before the view exists, so early states find dataBinding null. The renderers
        // that touch views use dataBinding?.run and skip in that case.
        renderState()
        processAction(AceFwUpVMAction.FwGetVersionAction(AceFwUtil.makeFwInfo()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        dataBinding?.run {
            // Consume clicks on the root view so they do nothing
            mainRootView.setTimeIntervalClickListener {  }

            // This only swaps the version panel for the guide panel. The upgrade itself starts
            // only from tvFirmNext.
            tvFirmUpgrade.setTimeIntervalClickListener {
                clFirmUpgradeGuide.visibility = View.VISIBLE
                clFirmVersionInfo.visibility = View.GONE
            }

            tvFirmNext.setTimeIntervalClickListener {
                startFirmwareUpgrade()
            }

            tvUpgradeTitle.text = getString(R.string.firmware_upgrade) + getString(R.string.full_stop)
            tvNextTitle.text = getString(R.string.firmware_upgrade) + getString(R.string.full_stop)

            // All four Close and Retry buttons below do the same thing: they hide both
            // troubleshooting panels. Retry starts no reconnection itself.
            clVideoErrorViewBtWifi.tvClose.setTimeIntervalClickListener {
                clDisconnectMain.visibility = View.GONE
                clAutoMain.visibility = View.GONE
            }

            clVideoErrorViewAndroidAuto.tvClose.setTimeIntervalClickListener {
                clDisconnectMain.visibility = View.GONE
                clAutoMain.visibility =View.GONE
            }

            clVideoErrorViewBtWifi.tvRetryConnection.setTimeIntervalClickListener {
                clDisconnectMain.visibility = View.GONE
                clAutoMain.visibility = View.GONE
            }

            clVideoErrorViewAndroidAuto.tvRetryConnection.setTimeIntervalClickListener {
                clDisconnectMain.visibility = View.GONE
                clAutoMain.visibility = View.GONE
            }
        }

        initBTWifiErrorLayout()
        initAAErrorLayout()
    }

    /**
     * The wake lock is held only between onResume and onPause. Deferred results are replayed in
     * the order failure, success, Wi-Fi. failedProcess clears its own flag, while the other two
     * flags are cleared here before their dialogs are shown.
     */
    override fun onResume() {
        super.onResume()
        acquireWakeLock()

        isPause = false
        if(existFailDlgMsg) {
            failedProcess()
        }
        if(existSuccessDlgMsg) {
            existSuccessDlgMsg = false
            showUpgradeSuccessDlg()
        }
        if(existWifiDlgMsg) {
            existWifiDlgMsg = false
            showWifiConnectionDlg()
        }
    }

    override fun onPause() {
        super.onPause()
        releaseWakeLock()

        isPause = true
    }

    /**
     * The progress dialog is shown before the update is dispatched so that Uploading and Updating
     * states have a dialog to update. The Next button, the retry button and a successful Wi-Fi
     * connection all restart the upgrade through here.
     */
    private fun startFirmwareUpgrade() {
        showFirmwareDlg()
        processAction(AceFwUpVMAction.FwUpdateAction(AceFwUtil.makeFwInfo()))
    }

    private fun processAction(action : AceFwUpVMAction) {
        fwUpViewModel.dispatch(action)
    }

    /**
     * The collector runs in lifecycleScope, so it lasts until the fragment is destroyed and still
     * receives states while paused. FwVersionCheckState has no effect here. The trailing
     * exhaustive makes the when produce a value.
     */
    private fun renderState() {
        lifecycleScope.launch {
            fwUpViewModel.observeState().collect {
                when(it) {
                    is AceFwUpVMState.FwUpdateState -> renderFwUpdateState(it.status)
                    is AceFwUpVMState.FwSetCancelFlagState -> renderFwCheckedFlagState()
                    is AceFwUpVMState.FwVersionCheckState -> { }
                    is AceFwUpVMState.FwGetVersionState -> renderFwGetVersionState(it)
                    is AceFwUpVMState.FwGetCheckAutoState -> renderFwCheckAutoState(it.result)
                }.exhaustive
            }
        }
    }

    /**
     * Every "v" is removed, not just a leading one, so "v1.2.3" becomes "1.2.3" and "v1.0v"
     * becomes "1.0". The text is skipped when the binding is not yet available.
     */
    private fun renderFwGetVersionState(state : AceFwUpVMState.FwGetVersionState) {
        dataBinding?.run {
            val cur = state.cur.replace("v", "")
            val new = state.new.replace("v", "")
            tvUpgradeContentsVersion.text = getString(R.string.current_version) + " : " + cur + "\n" +
                    getString(R.string.latest_version) + " : " + new

        }
    }

    /**
     * Uploading progress is always measured against 100, so progress 42 shows as 42 of 100.
     * Completed and WifiNotConnected close and forget the progress dialog before the follow-up
     * dialog. Failed leaves the progress dialog open until failedProcess closes it.
     * BleNotConnected closes this dialog and its children at once and shows a toast.
     */
    private fun renderFwUpdateState(status : AceFwUpStatusResult) {
        when(status) {
            AceFwUpStatusResult.Idle -> { }
            is AceFwUpStatusResult.Uploading -> uploadingFirmwareDlg(status.progress, 100)
            AceFwUpStatusResult.Updating -> updatingFirmwareDlg()
            AceFwUpStatusResult.Completed -> {
                upgradeFirmwareDlg?.dismissAllowingStateLoss()
                upgradeFirmwareDlg = null

                if(isPause) {
                    existSuccessDlgMsg = true
                } else {
                    showUpgradeSuccessDlg()
                }
            }
            AceFwUpStatusResult.WifiNotConnected -> {
                upgradeFirmwareDlg?.dismissAllowingStateLoss()
                upgradeFirmwareDlg = null

                if(isPause) {
                    existWifiDlgMsg = true
                } else {
                    showWifiConnectionDlg()
                }
            }
            AceFwUpStatusResult.BleNotConnected -> {
                dissmissInternal()
                toast(R.string.dash_cam_connection_is_required)
            }
            AceFwUpStatusResult.Failed -> {
                if(isPause) {
                    existFailDlgMsg = true
                } else {
                    failedProcess()
                }
            }
        }
    }

    /**
     * This handles the result of the check that failedProcess requests. True shows the Android
     * Auto interference dialog, and false shows the retry/cancel dialog.
     */
    private fun renderFwCheckAutoState(isCarMode : Boolean) {
        if(isCarMode) {
            showCarModeDialog()
        } else {
            showUpgradeFailDlg()
        }
    }

    /**
     * The flag is cleared first so a later onResume does not run the failure path a second time.
     * The progress dialog is closed before the check, and the answer comes back as
     * FwGetCheckAutoState.
     */
    private fun failedProcess() {
        existFailDlgMsg = false
        upgradeFirmwareDlg?.dismissAllowingStateLoss()
        upgradeFirmwareDlg = null

        processAction(AceFwUpVMAction.FwGetCheckAutoAction(AceFwUtil.makeFwInfo()))
    }

    /**
     * This state follows the Cancel choice in the failure dialog, and it closes the whole upgrade
     * dialog.
     */
    private fun renderFwCheckedFlagState() {
        dissmissInternal()
    }

    /**
     * showNow runs the transaction synchronously, so the fragment is attached before its listener
     * is set. Only CONNECTION_SUCCESS restarts the upgrade, and every other result leaves the
     * screen as it is. Each call creates a new Wi-Fi dialog instance.
     */
    private fun showWifiConnectionDlg() {
        wifiConnectionFragment = (AceWifiConnectionDialogFragment.newInstance(true))
        wifiConnectionFragment?.showNow(childFragmentManager, "AceWifiConnectionDialogFragment")
        wifiConnectionFragment?.wifiListener = object: AceWifiConnectionListener  {
            override fun onWifiConnectionResult(result: WifiState) { when(result)  {
                WifiState.CONNECTION_SUCCESS -> {
                    startFirmwareUpgrade()
                }
                else -> { }
            }.exhaustive}
        }
    }

    /**
     * The null check stops a retry from stacking a second progress dialog on one still open. The
     * final argument, 100, matches the maximum that uploadingFirmwareDlg uses.
     */
    private fun showFirmwareDlg() {
        if(upgradeFirmwareDlg == null) {
            val msg = String.format("%s\n%s", getString(R.string.do_not_disconnect_or_leave), getString(R.string.may_take_a_minutes))
            upgradeFirmwareDlg = AceMessageDialogFragment.newInstance(
                AceDialogFragmentItem.LoadingProgressDialog(
                    getString(R.string.upgrade),
                    getString(R.string.preparing_for_firmware_update),
                    "",
                    "",
                    true,
                    msg,
                    100
                )
            )
            upgradeFirmwareDlg?.show(childFragmentManager, null)
        }
    }

    /**
     * The dialog switches to a determinate bar for uploads. If the progress dialog was already
     * dismissed, the safe call makes this a no-op.
     */
    private fun uploadingFirmwareDlg(progress : Int, max : Int) {
        upgradeFirmwareDlg?.run {
            setLoadingProgressMode(false)
            updateProgressBar(progress, max)
            setProgressState(progress)
        }
    }

    /**
     * The dialog switches back to indeterminate mode because no progress value is reported while
     * the device installs.
     */
    private fun updatingFirmwareDlg() {
        val msg = String.format("%s\n%s", getString(R.string.do_not_disconnect_or_leave), getString(R.string.please_wait))
        upgradeFirmwareDlg?.run {
            setLoadingProgressMode(true)
            updateLoadingProgressSubContents(msg)
        }
    }

    /**
     * Cancel dispatches the cancel flag, whose state closes this fragment through
     * renderFwCheckedFlagState. Retry goes through startFirmwareUpgrade again. The dialog is not
     * stored in a field.
     */
    private fun showUpgradeFailDlg() {
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.upgrade),
                getString(R.string.an_error_occurred_try_again),
                getString(R.string.cancel),
                getString(R.string.retry)
            )
        )
        dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogNegativeClick(dialog: DialogFragment) {
                processAction(AceFwUpVMAction.FwSetCancelFlagAction(true))
            }

            override fun onDialogPositiveClick(dialog: DialogFragment) {
                startFirmwareUpgrade()
            }
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * The negative label is empty, and the only handled action, OK, closes this dialog along with
     * its children.
     */
    private fun showUpgradeSuccessDlg() {
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.upgrade),
                getString(R.string.connection_will_be_disabled),
                "",
                getString(R.string.ok)
            )
        )
        dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                dissmissInternal()
            }
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * dismissAllowingStateLoss avoids an exception when a dismissal happens after the fragment's
     * state was saved, for example from a status that arrives while paused.
     */
    private fun hideUpgradeDlg() {
        upgradeFirmwareDlg?.dismissAllowingStateLoss()
        upgradeFirmwareDlg = null

        upgradeFailDlg?.dismissAllowingStateLoss()
        upgradeFailDlg = null

        upgradeSuccessDlg?.dismissAllowingStateLoss()
        upgradeSuccessDlg = null
    }


    /**
     * The child dialogs are closed first and then this fragment, so no tracked child dialog
     * outlives its parent.
     */
    private fun dissmissInternal() {
        hideUpgradeDlg()
        dismissAllowingStateLoss()
    }

    /**
     * Step numbers are added as literal prefixes, while the string resources carry only the step
     * text.
     */
    private fun initBTWifiErrorLayout(){
        dataBinding?.clVideoErrorViewBtWifi?.run {
            tvSection1Title.text = getString(R.string.bt_wifi_led_turn_off)
            tvSection1Sub1.text = "1. " + getString(R.string.tap_reconnect_button)
            tvSection1Sub2.text = "2. " + getString(R.string.turn_on_green_when_connection)
            tvSection1Sub3.text = "3. " + getString(R.string.led_not_turn_reboot_dashcam)
            tvSection2Title.text = getString(R.string.bt_wifi_led_flashes_green)
            tvSection2Sub1.text = "1. " + getString(R.string.smartphone_access_wifi_settings)
            tvSection2Sub2.text =
                "2. " + getString(R.string.disable_all_of_following_settings) + "\n" +
                        getString(R.string.switch_to_mobile_network_passport)+ "\n\n* " +
                        getString(R.string.feature_name_depend_on_phone)

            tvSection2Sub3.text = "3. " + getString(R.string.try_connection_again)
            tvSection3Title.text = getString(R.string.bt_wifi_led_turn_on_green)
            tvSection3Sub1.text =
                getString(R.string.led_green_on_connected_phone)+ "\n\n" +
                        getString(R.string.check_another_dashcam_connection)
        }
    }

    /**
     * The three iDrive sections behave as an accordion. Opening one collapses any other that is
     * open and resets that section's button to Select, so at most one is expanded at a time. For
     * example, with iDrive 8 open, tapping the iDrive 7 button shows iDrive 7, hides iDrive 8 and
     * sets its button back to Select.
     */
    private fun initAAErrorLayout() {
        dataBinding?.clVideoErrorViewAndroidAuto?.run {
            tvSectionTitle.text = getString(R.string.how_disconnect_android_auto)
            tvSectionSubTitle.text = getString(R.string.wifi_auto_infotainment)

            tvSectionEightTitle.text = getString(R.string.bmw_version_idrive_8)
            tvSectionEightButton.text = getString(R.string.select)
            tvSectionEightButton.setTimeIntervalClickListener {
                if(clIdriveEightText.visibility == View.VISIBLE) {
                    clIdriveEightText.visibility = View.GONE
                    tvSectionEightButton.text = getString(R.string.select)
                } else {
                    clIdriveEightText.visibility = View.VISIBLE
                    tvSectionEightButton.text =  getString(R.string.close)

                    if(clIdriveSevenText.visibility == View.VISIBLE) {
                        clIdriveSevenText.visibility = View.GONE
                        tvSectionSevenButton.text = getString(R.string.select)
                    }

                    if(clIdriveOtherText.visibility == View.VISIBLE) {
                        clIdriveOtherText.visibility = View.GONE
                        tvSectionOtherButton.text = getString(R.string.select)
                    }
                }
            }

            tvSectionEightSub1.text = "1. " + getString(R.string.wifi_auto_click_media_nonum)
            tvSectionEightSub2.text = "2. " + getString(R.string.select_audio_source_display)
            tvSectionEightSub3.text = "3. " + getString(R.string.wifi_auto_select_mobile_nonum)
            tvSectionEightSub4.text = "4. " + getString(R.string.wifi_auto_turn_off_auto_nonum)

            tvSectionSevenTitle.text = getString(R.string.bmw_version_idrive_7)
            tvSectionSevenButton.text = getString(R.string.select)
            tvSectionSevenButton.setTimeIntervalClickListener {
                if(clIdriveSevenText.visibility == View.VISIBLE) {
                    clIdriveSevenText.visibility = View.GONE
                    tvSectionSevenButton.text = getString(R.string.select)
                } else {
                    clIdriveSevenText.visibility = View.VISIBLE
                    tvSectionSevenButton.text =  getString(R.string.close)

                    if(clIdriveEightText.visibility == View.VISIBLE) {
                        clIdriveEightText.visibility = View.GONE
                        tvSectionEightButton.text = getString(R.string.select)
                    }

                    if(clIdriveOtherText.visibility == View.VISIBLE) {
                        clIdriveOtherText.visibility = View.GONE
                        tvSectionOtherButton.text = getString(R.string.select)
                    }
                }
            }

            tvSectionSevenSub1.text = "1. "  + getString(R.string.wifi_auto_click_com_nonum)
            tvSectionSevenSub2.text = "2. "  + getString(R.string.wifi_auto_select_mobile_nonum)
            tvSectionSevenSub3.text = "3. "  + getString(R.string.select_mobile_device_go_settting)
            tvSectionSevenSub4.text = "4. "  + getString(R.string.wifi_auto_turn_off_bt_wifi_no_num_unchecked_box)

            tvSectionOtherTitle.text = getString(R.string.bmw_version_idrive_until_6)

            tvSectionOtherButton.text = getString(R.string.select)
            tvSectionOtherButton.setTimeIntervalClickListener {
                if(clIdriveOtherText.visibility == View.VISIBLE) {
                    clIdriveOtherText.visibility = View.GONE
                    tvSectionOtherButton.text = getString(R.string.select)
                } else {
                    clIdriveOtherText.visibility = View.VISIBLE
                    tvSectionOtherButton.text =  getString(R.string.close)

                    if(clIdriveEightText.visibility == View.VISIBLE) {
                        clIdriveEightText.visibility = View.GONE
                        tvSectionEightButton.text = getString(R.string.select)
                    }

                    if(clIdriveSevenText.visibility == View.VISIBLE) {
                        clIdriveSevenText.visibility = View.GONE
                        tvSectionSevenButton.text = getString(R.string.select)
                    }
                }
            }

            tvSectionOtherOpenSettings.text = getString(R.string.wifi_auto_open_os_settings)
            tvSectionOtherOpenSettings.setTimeIntervalClickListener{
                // Settings open only while the fragment has a context, and a tap after detachment
                // does nothing.
                context?.apply {
                    openOSSettings(this)
                }
            }

            tvSectionOtherSub1.text = "1. " + getString(R.string.wifi_auto_find_enter_settings_nonum)
            // This line is an unnumbered note, which is why the next step is labelled 2.
            tvSectionOtherSub2.text = getString(R.string.can_not_find_aa_use_search_func)
            tvSectionOtherSub3.text = "2. " + getString(R.string.wifi_auto_turn_off_wireless_auto_nonum)

            tvSectionOtherSub4.text = "3. " + getString(R.string.to_use_aa_again)
        }
    }

    /**
     * DISCONNECT shows the Bluetooth/Wi-Fi troubleshooting panel and AUTO shows the Android Auto
     * panel, each hiding the other. Any other mode leaves both panels unchanged.
     */
    private fun showLayoutMode(mode : AceWifiConnectionDialogFragment.Mode) {
        dataBinding?.run {
            when(mode) {
                AceWifiConnectionDialogFragment.Mode.DISCONNECT -> {
                    setStatusBar(R.color.color_ffffff)

                    clDisconnectMain.visibility = View.VISIBLE
                    clAutoMain.visibility = View.GONE
                }

                AceWifiConnectionDialogFragment.Mode.AUTO -> {
                    setStatusBar(R.color.color_ffffff)

                    clDisconnectMain.visibility =  View.GONE
                    clAutoMain.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }
    }

    private fun showConnectionFailDialog(){
        // The default device name is formatted into the resource's placeholder.
        val deviceName = getString(R.string.connection_failed_check_settings_model).format(getString(R.string.default_device_name))
        val dialog = AceMessageDialogFragment.newInstance(
            AceDialogFragmentItem.TextLinkDialog(
                "",
                deviceName,
                "",
                getString(R.string.ok),
                getString(R.string.troubleshooting_guide)
            ))
        // OK adds no behaviour beyond closing the dialog, and the troubleshooting link opens the
        // disconnect panel.
        dialog.dialogFragmentListener = object: AceBaseDialogFragmentListener(){
            override fun onDialogPositiveClick(dialog: DialogFragment) {
            }
            override fun onDialogLinkClick(dialog: DialogFragment) {
                showLayoutMode(AceWifiConnectionDialogFragment.Mode.DISCONNECT)
            }
        }
        dialog.show(childFragmentManager, null)
    }

    private fun showAskAutoUsingDialog(){
        val msg = String.format("%s\n\n%s",
            getString(R.string.ask_using_auto),
            getString(R.string.info_disconnect_auto))


        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                "",
                msg,
                getString(R.string.no),
                getString(R.string.yes)
            ))

        // Yes opens the Android Auto panel, and No moves on to the connection-failed dialog with
        // its troubleshooting link.
        dialog.dialogFragmentListener = object: AceBaseDialogFragmentListener(){
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                showLayoutMode(AceWifiConnectionDialogFragment.Mode.AUTO)
            }
            override fun onDialogNegativeClick(dialog: DialogFragment) {
                showConnectionFailDialog()
            }

        }
        dialog.show(childFragmentManager, null)
    }

    private fun showCarModeDialog(){
        val msg = String.format("%s\n%s",
            getString(R.string.android_auto_interfering_connection),
            getString(R.string.disable_android_auto))

        // The negative button is labelled OK and does nothing more than close the dialog. The
        // positive button, Detail, opens the Android Auto panel.
        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                "",
                msg,
                getString(R.string.ok),
                getString(R.string.detail)
            ))

        dialog.dialogFragmentListener = object: AceBaseDialogFragmentListener(){
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                showLayoutMode(AceWifiConnectionDialogFragment.Mode.AUTO)
            }
            override fun onDialogNegativeClick(dialog: DialogFragment) {
            }
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * The base data-binding dialog inflates this layout into dataBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_firmware_upgrade
    }
}
