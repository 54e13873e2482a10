/*
 * Shows a detail page for one saved dash cam, identified by the currentDashCam navigation
 * argument, and lets the user rename or delete it. Three view models feed it. onCreate starts
 * collectors on their state streams, onViewCreated fills every row with placeholders and
 * subscribes to connection phases, and each onResume dispatches a fresh batch of read requests
 * whose answers arrive through those collectors. The connection phase decides which rows are
 * tappable, so renaming is offered only while connected. Renaming first sets the Bluetooth name,
 * then on success stores the nickname and asks the user to disconnect; deleting returns to the
 * previous screen once the delete state arrives.
 */
package com.torvatec.ace3.scene.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceGpsInfoAction
import com.torvatec.ace3.core.viewmodel.AceGpsInfoState
import com.torvatec.ace3.core.viewmodel.AceGpsInfoViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamInfoBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.util.AceAppInfoUtil
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamInfoFragment :
    AceBaseDataBindingFragment<AceFragmentDashcamInfoBinding>() {

    /**
     * Last phase received from the connection view model; overwritten on every
     * ConnectionPhaseState.
     */
    private var connectionState: AceConnectionPhase? = null

    // region Private Properties
    private var nicknameTextView: TextView? = null
    /**
     * Character limit for a new name: shown in the rename dialog's length hint and checked again
     * when the user confirms.
     */
    val maxBTName: Int = 16

    private val args by navArgs<AceDashcamInfoFragmentArgs>()

    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    private val gpsInfoViewModel: AceGpsInfoViewModel by instance()
    /**
     * Bluetooth name as last reported by GetDashcamBluetoothState; stays empty until that state
     * arrives.
     */
    private var bluetoothName = ""
    /**
     * Nickname last reported for this device, used as the starting text of the rename dialog; null
     * falls back to an empty string there.
     */
    private var nickName: String? = ""
    /**
     * Name the user typed, kept unchanged between the Bluetooth rename request and its result.
     * This lets the nickname be saved with the original characters even though the Bluetooth name
     * was sanitized.
     */
    var tempName = ""

    /**
     * Whole-string rule for the rename dialog: one or more characters, each a digit, an ASCII
     * letter, a space or one of the listed punctuation marks. An empty string does not match.
     */
    private val nickNameRegex = "^[0-9a-zA-Z,.;:(){}_!@#$%^&*'\" ]+\$".toRegex()
    /**
     * Matches any single character outside that same set; passed to the rename dialog together
     * with the rule above and the invalid-name message.
     */
    private val nickNameRegexReplace = "[^0-9a-zA-Z,.;:(){}_!@#$%^&*'\" ]".toRegex()

    /**
     * Evaluated on each access, and a missing navigation argument throws here. The first access is
     * in onResume, when the model and nickname requests are built.
     */
    private val deviceAddr
        get() = args.currentDashCam ?: throw RuntimeException("currentDashCam must be not null")
    // endregion

    override fun getLayoutRes(): Int = R.layout.ace_fragment_dashcam_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // renderState runs before any view exists, so states can arrive while dataBinding is still
        // null; every renderer reaches views through safe calls for that reason.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the phase stream that renderGetConnectionState consumes; matched by the
        // unsubscribe in onDestroyView.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
        dataBinding?.apply {
            // The settings area and the delete button stay hidden until renderGetDashcamModelState
            // receives a non-null model.
            svSettingRecord.visibility = View.GONE
            tvDeleteDeviceButton.visibility = View.GONE

            titleView.rightButton.visibility = View.INVISIBLE
            titleView.tvTitleText.text = getString(R.string.dash_cam_info) + getString(R.string.full_stop)
            titleView.leftButton.setTimeIntervalClickListener {
                onBackPressed()
            }

            layoutProductName.tvSimpleTitle.text = getString(R.string.model_name)
            layoutProductName.ivSimpleNext.visibility = View.GONE
            // Every value row starts at a dash until its state arrives.
            layoutProductName.tvSimpleState.text = "-"

            layoutNickname.tvSimpleTitle.text = getString(R.string.name)
            nicknameTextView = layoutNickname.tvSimpleState
            layoutNickname.tvSimpleState.text = "-"
            layoutNickname.ivSimpleNext.visibility = View.GONE

            layoutBluetooth.tvSimpleTitle.text = getString(R.string.bluetooth)
            layoutBluetooth.tvSimpleState.text = "-"
            layoutBluetooth.ivSimpleNext.visibility = View.GONE

            layoutWifi.tvSimpleTitle.text = getString(R.string.wifi)
            layoutWifi.tvSimpleState.text = "-"
            layoutWifi.ivSimpleNext.visibility = View.GONE

            layoutEtc.tvSimpleTitle.text = getString(R.string.etc)
            // The Etc and GPS rows navigate straight away at first. renderGetConnectionState later
            // replaces these handlers with a connection-required toast when the phase is
            // NotConnected.
            layoutEtc.clSimplelist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceDashcamInfoFragment_to_aceDashcamEtcFragment)
            }

            layoutFirmwareVersion.tvSimpleTitle.text = getString(R.string.firmware_ver)
            layoutFirmwareVersion.tvSimpleState.text = "-"
            layoutFirmwareVersion.ivSimpleNext.visibility = View.GONE

            layoutMicomVersion.tvSimpleTitle.text = getString(R.string.micom_ver)
            layoutMicomVersion.tvSimpleState.text = "-"
            layoutMicomVersion.ivSimpleNext.visibility = View.GONE

            layoutMemoryCardCapacity.tvSimpleTitle.text = getString(R.string.memory_size)
            layoutMemoryCardCapacity.tvSimpleState.text = "-"
            layoutMemoryCardCapacity.ivSimpleNext.visibility = View.GONE

            layoutGpsInfo.tvSimpleTitle.text = getString(R.string.gps_info)
            layoutGpsInfo.clSimplelist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceDashcamInfoFragment_to_aceGpsInfoFragment)
            }

            tvDeleteDeviceButton.setTimeIntervalClickListener {
                deleteDevice()
            }

            // Chooses between showing the Etc row and showing the location label with the GPS row;
            // see getCountryCode.
            getCountryCode()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the phase stream started in onViewCreated. The state collectors from onCreate run
        // on the fragment's lifecycleScope and keep going until the fragment itself is destroyed.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    /**
     * Dispatches on the fragment's lifecycleScope, waiting until the fragment is at least created.
     * The result comes back through the collectors started in renderState, not as a return value.
     */
    internal fun processDeviceInfoAction(action: AceDeviceInfoAction) {
        lifecycleScope.launchWhenCreated {
            deviceInfoViewModel.dispatch(action)
        }
    }

    private fun processConnectionAction(action: AceConnectionAction) {
        lifecycleScope.launchWhenCreated {
            connectionViewModel.dispatch(action)
        }
    }

    private fun processGpsAction(action: AceGpsInfoAction) {
        lifecycleScope.launchWhenCreated {
            gpsInfoViewModel.dispatch(action)
        }
    }

    /**
     * Opens three independent collectors, one per view model. Device info states are routed by
     * type to a renderer, and several types are ignored on this page. Connection states handle
     * only phase and disconnect, and GPS states handle only GetGpsInfoState.
     */
    private fun renderState() {
        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect { state ->
                when (state) {
                    is AceDeviceInfoState.AceGetDashCamInfoState -> Unit
                    is AceDeviceInfoState.AceGetDashCamModelState -> renderGetDashcamModelState(state)
                    is AceDeviceInfoState.GetDashCamEtcState -> Unit
                    is AceDeviceInfoState.GetDashCamNicknameState -> renderGetDashcamNicknameState(state)
                    is AceDeviceInfoState.GetDashCamWifiSSIDState -> Unit
                    is AceDeviceInfoState.GetDashcamBluetoothState -> renderGetDashcamBluetoothState(state)
                    is AceDeviceInfoState.GetDeviceInfoState -> renderGetDeviceInfoState(state)
                    is AceDeviceInfoState.GetSpaceInfoState -> renderGetMemoryState(state)
                    is AceDeviceInfoState.GetSystemInfoState -> Unit
                    is AceDeviceInfoState.GetParkingEventState -> Unit
                    is AceDeviceInfoState.GetOperationModeState -> Unit
                    is AceDeviceInfoState.SetDashcamBluetoothNameState -> renderSetDashcamBluetoothNameState(state)
                    is AceDeviceInfoState.DeleteDeviceState -> {
                        // Deletion finished: dismiss the loading dialog opened by deleteDevice and
                        // leave this screen.
                        hideLoadingDialog()
                        findNavController().navigateUp()
                    }
                    is AceDeviceInfoState.GetLastDeviceInfoState -> renderGetLastDeviceInfoState(state)
                    is AceDeviceInfoState.SetProvisioningState -> Unit
                    is AceDeviceInfoState.GetModelNameState -> Unit
                }
            }
        }

        lifecycleScope.launch {
            connectionViewModel.observeState().collect { state ->
                when (state) {
                    is AceConnectionState.ConnectionPhaseState -> renderGetConnectionState(state)
                    is AceConnectionState.DisconnectState -> renderDisconnectState()
                    else -> Unit
                }
            }
        }

        lifecycleScope.launch {
            gpsInfoViewModel.observeState().collect { state ->
                when (state) {
                    is AceGpsInfoState.GetGpsInfoState -> renderGetGpsState(state)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Acts only when the model is non-null. It then sets the micom row's visibility from
     * supportsMicomVersion, writes the model name, and reveals the settings area and delete button
     * hidden in onViewCreated.
     */
    internal fun renderGetDashcamModelState(state: AceDeviceInfoState.AceGetDashCamModelState) {

        state.dashCamModel?.let { dashCamModel ->
            if (dashCamModel.supportsMicomVersion) {
                dataBinding?.layoutMicomVersion?.root?.visibility = View.VISIBLE
            } else {
                dataBinding?.layoutMicomVersion?.root?.visibility = View.GONE
            }
            dataBinding?.apply {
                layoutProductName.tvSimpleState.text = dashCamModel.name
                svSettingRecord.visibility = View.VISIBLE
                tvDeleteDeviceButton.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Handles the result of the Bluetooth rename started in setNickname, hiding the loading dialog
     * in both cases. Success stores tempName as this device's nickname and shows a one-button
     * dialog whose confirm disconnects and leaves the screen. Failure only shows a toast.
     */
    internal fun renderSetDashcamBluetoothNameState(state: AceDeviceInfoState.SetDashcamBluetoothNameState) {
        hideLoadingDialog()
        if (state.isSuccess) {
            processDeviceInfoAction(AceDeviceInfoAction.SetDashCamNickNameAction(deviceAddr, tempName))
            val title = getString(R.string.change_bluetooth_name)
            val content = getString(R.string.change_bluetooth_name_content)
            val ok = getString(R.string.ok)

            val fragment = AceMaterialDialogFragment.newInstance(
                item = AceDialogFragmentItem.TextDialog(
                    title = title,
                    contents = content,
                    negative = "",
                    positive = ok
                )
            )
            fragment.dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    showLoadingDialog()
                    connectionViewModel.dispatch(AceConnectionAction.DisconnectAction)
                    findNavController().navigateUp()
                }
            })
            // When the fragment is not resumed the dialog is skipped. The nickname is still saved,
            // but no disconnect is requested from here.
            if (isResumed) {
                fragment.show(childFragmentManager, null)
            }
        } else {
            toast(R.string.bt_name_failure)
        }
    }

    /**
     * Writes the micom version text. renderGetLastDeviceInfoState writes the same view, so
     * whichever state arrives later is what is shown.
     */
    internal fun renderGetDeviceInfoState(state: AceDeviceInfoState.GetDeviceInfoState) {
        lifecycleScope.launch {
            state.deviceInfo?.let { deviceInfo ->
                dataBinding?.layoutMicomVersion?.tvSimpleState?.text = deviceInfo.micomVersion.toString()
            }
        }
    }

    /**
     * Updates the name row and remembers the value as the rename dialog's starting text. nickName
     * changes only while the binding exists.
     */
    internal fun renderGetDashcamNicknameState(state: AceDeviceInfoState.GetDashCamNicknameState) {
        lifecycleScope.launch {
            dataBinding?.let { binding ->
                binding.layoutNickname.tvSimpleState.text = state.dashCamNickname
                nickName = state.dashCamNickname
            }
        }
    }

    internal fun renderGetDashcamBluetoothState(state: AceDeviceInfoState.GetDashcamBluetoothState) {
        lifecycleScope.launch {
            bluetoothName = state.bluetoothName
        }
    }

    /**
     * Stores the phase, updates row texts for that phase, then rebinds taps based on isConnected.
     * NotConnected gives the GPS and Etc rows a connection-required toast and sets memory to a
     * dash. Connected shows Bluetooth connected and Wi-Fi disconnected, and ConnectedWithWifi
     * shows both connected. Other phases skip the texts but still pass through the isConnected
     * branch.
     */
    internal fun renderGetConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        connectionState = state.state
        dataBinding?.let { binding ->
            when (state.state) {
                AceConnectionPhase.NotConnected -> {
                    binding.layoutBluetooth.tvSimpleState.text = getString(R.string.disconnected)
                    binding.layoutWifi.tvSimpleState.text = getString(R.string.disconnected)
                    binding.layoutGpsInfo.tvSimpleState.text = "-"
                    binding.layoutGpsInfo.clSimplelist.setTimeIntervalClickListener {
                        toast(R.string.dash_cam_connection_is_required)
                    }
                    binding.layoutEtc.tvSimpleState.text = getString(R.string.disconnected)
                    binding.layoutEtc.clSimplelist.setTimeIntervalClickListener {
                        toast(R.string.dash_cam_connection_is_required)
                    }
                    binding.layoutMemoryCardCapacity.tvSimpleState.text = "-"
                }
                AceConnectionPhase.Connected -> {
                    binding.layoutBluetooth.tvSimpleState.text = getString(R.string.connect)
                    binding.layoutWifi.tvSimpleState.text = getString(R.string.disconnected)
                    binding.layoutEtc.tvSimpleState.visibility = View.INVISIBLE
                }
                AceConnectionPhase.ConnectedWithWifi -> {
                    binding.layoutBluetooth.tvSimpleState.text = getString(R.string.connect)
                    binding.layoutWifi.tvSimpleState.text = getString(R.string.connect)
                    binding.layoutEtc.tvSimpleState.visibility = View.INVISIBLE
                }
                else -> Unit
            }
            // While connected, the GPS and Etc rows navigate again, replacing any toast handlers
            // set during a NotConnected phase. The name row also opens the rename dialog and shows
            // its arrow.
            if (state.state.isConnected())  {
                binding.layoutGpsInfo.clSimplelist.setTimeIntervalClickListener {
                    findNavController().navigate(R.id.action_aceDashcamInfoFragment_to_aceGpsInfoFragment)
                }
                binding.layoutEtc.clSimplelist.setTimeIntervalClickListener {
                    findNavController().navigate(R.id.action_aceDashcamInfoFragment_to_aceDashcamEtcFragment)
                }
                binding.layoutNickname.clSimplelist.setTimeIntervalClickListener {
                    setNickname()
                }
                binding.layoutNickname.ivSimpleNext.visibility = View.VISIBLE
            } else {
                // Not connected: the name row loses its handler and its arrow, so renaming is
                // offered only while connected.
                binding.layoutNickname.clSimplelist.setOnClickListener(null)
                binding.layoutNickname.clSimplelist.isClickable = false
                binding.layoutNickname.ivSimpleNext.visibility = View.GONE
            }
        }
    }

    /**
     * Maps the reported connection string to a label. Any value other than the three listed,
     * including an empty string, shows connection failed.
     */
    internal fun renderGetGpsState(state: AceGpsInfoState.GetGpsInfoState) {
        lifecycleScope.launch {
            dataBinding?.layoutGpsInfo?.tvSimpleState?.text = when (state.gpsInfo.connection) {
                "connected" -> getString(R.string.connected)
                "connecting" -> getString(R.string.connecting)
                "disconnected" -> getString(R.string.disconnected)
                else -> getString(R.string.connection_failed)
            }
        }
    }

    /**
     * Converts kilobytes to gigabytes by dividing by 1024 twice, then shows used over total with
     * one decimal in the default locale. For example, totalKb 62,000,000 and freeKb 31,000,000
     * give 29.6 / 59.1 GB. A null spaceInfo leaves the row unchanged.
     */
    internal fun renderGetMemoryState(state: AceDeviceInfoState.GetSpaceInfoState) {
        lifecycleScope.launch {
            state.spaceInfo?.let { spaceInfo ->
                val used = ((spaceInfo.totalKb - spaceInfo.freeKb) / 1024.0 / 1024.0)
                val total = (spaceInfo.totalKb / 1024.0 / 1024.0)

                val capacity = String.format(Locale.getDefault(), "%.1f / %.1f GB", used, total)
                dataBinding?.layoutMemoryCardCapacity?.tvSimpleState?.text = capacity
            }
        }
    }

    /**
     * Closes the loading dialog opened when the user confirmed the post-rename disconnect.
     */
    internal fun renderDisconnectState() {
        hideLoadingDialog()
    }

    /**
     * When the check is true, the Etc row is shown and the location label and GPS row are hidden;
     * when false, it is the reverse.
     */
    private fun getCountryCode() {
        dataBinding?.let { binding ->
            val isChina =
                (AceAppInfoUtil.checkChinaMainLand() || ("cnProd".contains("cn")))

            if (!isChina) {
                binding.layoutEtc.root.visibility = View.GONE
                binding.tvLocation.visibility = View.VISIBLE
                binding.layoutGpsInfo.root.visibility = View.VISIBLE
            } else {
                binding.layoutEtc.root.visibility = View.VISIBLE
                binding.tvLocation.visibility = View.GONE
                binding.layoutGpsInfo.root.visibility = View.GONE
            }
        }
    }

    /**
     * Input dialog 생성 후 textView 에 표시되는 내용으로 명칭 새로 지정
     */
    private fun setNickname() {
        // Builds an edit dialog seeded with the current nickname, a length hint from maxBTName and
        // the rename rules, then handles confirm. A name longer than maxBTName gets a toast on the
        // dialog and an empty value is ignored. Any other value is stored in tempName, sanitized
        // and sent as the new Bluetooth name.
        lifecycleScope.launch {
            val title = getString(R.string.nickname_edit)
            val message = getString(R.string.set_the_nickname)
            val cancelText = getString(R.string.cancel)
            val doneText = getString(R.string.done)
            val messageText = nickName ?: ""
            val nameMaxLength = getString(R.string.name_max_length)
            val maxLengthText = String.format(nameMaxLength, maxBTName)
            val todoLengthText = Pair(maxBTName, maxLengthText)
            val replaceRule = Triple(nickNameRegex, nickNameRegexReplace, getString(R.string.bt_name_invalid))
            val enabledButton = true

            val fragment = AceMessageDialogFragment.newInstance(
                item = AceDialogFragmentItem.EditTextDialog(
                    title = title,
                    contents = message,
                    negative = cancelText,
                    positive = doneText,
                    initContents = messageText,
                    todoLengthText,
                    replaceRule,
                    enabledButton
                )
            )

            fragment.dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment, value: String) {
                    // Length is checked here as well as by the dialog's own limit; nothing is sent
                    // when this check fails.
                    if (value.length > maxBTName) {
                        fragment.toast(String.format(fragment.getString(R.string.name_max_length), maxBTName))
                    } else {

                        if (value.isNotEmpty()) {
                            showLoadingDialog()
                            tempName = value

                            // The Bluetooth name allows fewer characters than the nickname rule,
                            // and each extra character becomes an underscore. For example,
                            // "Cam#1!" is sent as "Cam_1_" while tempName keeps "Cam#1!".
                            val btName = btNameRegex.replace(value, "_")
                            Logger.w("btName") { "origin: $value, btName: $btName" }
                            processDeviceInfoAction(AceDeviceInfoAction.SetDashcamBluetoothNameAction(btName))

                        }
                    }
                }
            })
            fragment.show(childFragmentManager, null)
        }
    }

    /**
     * Matches any single character not allowed in a Bluetooth name: everything except digits,
     * ASCII letters, space and , . ; : ( ) { } _.
     */
    private val btNameRegex = "[^0-9a-zA-Z,.;:(){}_ ]".toRegex()
    /**
     * Asks for confirmation first. On confirm it shows loading, requests deletion for deviceAddr
     * and toasts through the dialog fragment at once, without waiting for the result. Navigation
     * back happens when DeleteDeviceState arrives in renderState.
     */
    private fun deleteDevice() {
        val content = getString(R.string.do_you_want_delete) + "\n\n" +
                getString(R.string.delete_connection_info)
        val cancel = getString(R.string.cancel)
        val delete = getString(R.string.delete)

        val fragment = AceMaterialDialogFragment.newInstance(
            item = AceDialogFragmentItem.TextDialog(
                title = "",
                contents = content,
                negative = cancel,
                positive = delete
            )
        )

        fragment.dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                showLoadingDialog()
                processDeviceInfoAction(AceDeviceInfoAction.DeleteDeviceAction(deviceAddr))
                fragment.toast(R.string.delete_device_info)

            }
        })
        fragment.show(childFragmentManager, null)
    }

    /**
     * Shows the last known firmware and micom versions, with a dash for empty strings.
     */
    internal fun renderGetLastDeviceInfoState(state: AceDeviceInfoState.GetLastDeviceInfoState) {
        dataBinding?.apply {
            layoutFirmwareVersion.tvSimpleState.text = state.firmware.ifEmpty { "-" }
            layoutMicomVersion.tvSimpleState.text = state.micom.ifEmpty { "-" }
        }
    }

    /**
     * Calls dispatch directly rather than through lifecycleScope; used for the phase subscribe and
     * unsubscribe.
     */
    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }


    // region for fragment lifecycle
    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Every resume requests all displayed values again, so returning from the Etc or GPS
        // screen refreshes the page. Each answer reaches its renderer through the collectors in
        // renderState.
        processDeviceInfoAction(AceDeviceInfoAction.GetDeviceInfoAction)
        processDeviceInfoAction(AceDeviceInfoAction.GetDashCamModelAction(deviceAddr))
        processDeviceInfoAction(AceDeviceInfoAction.GetDashCamNickNameAction(deviceAddr))
        processDeviceInfoAction(AceDeviceInfoAction.GetDashcamBluetoothNameAction)
        processConnectionAction(AceConnectionAction.GetConnectionPhaseAction)
        processGpsAction(AceGpsInfoAction.GetGpsInfoAction)
        processDeviceInfoAction(AceDeviceInfoAction.GetSpaceAction)
        processDeviceInfoAction(AceDeviceInfoAction.GetLastDeviceInfoAction)
    }
    // endregion

}
