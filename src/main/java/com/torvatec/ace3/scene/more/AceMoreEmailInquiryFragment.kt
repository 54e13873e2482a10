/*
 * Collects a support inquiry (title, reply address, vehicle model, question) together with phone
 * and dashcam details, and posts it as JSON to a mail server, optionally attaching a CSV log built
 * from the dashcam's log. onCreate starts collecting three view-model state streams, and the
 * render functions turn their states into UI changes. onViewCreated requests device info and
 * subscribes to connection phases. connStatus records which pending check the next settled phase
 * must resolve: the first one decides between binding the process to cellular and loading the
 * saved draft, or asking to drop Wi-Fi. Leaving saves the draft with a status, and sending reports
 * its result through onResponse.
 */
package com.torvatec.ace3.scene.more

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.network.NetworkStatus
import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.databinding.AceFragmentMoreEmailInquiryBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.hideKeyboard
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.ndkAdapter.NdkAdapter
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.util.AceAppInfoUtil
import com.google.gson.JsonObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.kodein.di.instance

class AceMoreEmailInquiryFragment : AceBaseDataBindingFragment<AceFragmentMoreEmailInquiryBinding>() {

    /**
     * Names the check that the next settled connection phase should resolve;
     * renderConnectionPhaseState acts on it and then resets it to NONE, so a phase update runs a
     * check at most once.
     */
    enum class CONNSTATUS {
        NONE,
        CHECK_WIFI,
        CHECK_BT,
        CHECK_LOG
    }

    /**
     * Non-null exactly while bindCellular's callback is registered; bindWifi treats null as
     * nothing to undo and clears it before rebinding, and bindCellular uses non-null to avoid
     * registering twice.
     */
    private var cellularCallback: ConnectivityManager.NetworkCallback? = null

    override fun getLayoutRes(): Int = R.layout.ace_fragment_more_email_inquiry

    private val deviceInfoViewModel: com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel by instance()
    private val connectionViewModel: com.torvatec.ace3.core.viewmodel.AceConnectionViewModel by instance()
    private val emailInfoViewModel: com.torvatec.ace3.core.viewmodel.AceEmailInfoViewModel by instance()

    /**
     * The four flags below track whether each input is acceptable; every TextWatcher recomputes
     * the send button's enabled state as the AND of all four.
     */
    internal var modelTextStatus = false
    internal var titleTextStatus = false
    internal var emailTextStatus = false
    internal var questionTextStatus = false

    /**
     * Whether the user agreed to attach the log: it drives the checkbox UI, is saved as "1" or "0"
     * under CHECK_LOG, and makes sendEmailToServer add the attachment when log.csv exists.
     */
    private var logSend = false

    private val ndkAdapter = NdkAdapter()
    private val fileManager: FileManager by instance()

    private var connStatus = CONNSTATUS.NONE
    private val client = OkHttpClient()

    /**
     * Draft status and field values from the last GetEmailInfoState, kept so refreshUI can restore
     * them after the reload dialog is answered.
     */
    private var lastStatus: com.torvatec.ace3.core.viewmodel.EmailStatus = com.torvatec.ace3.core.viewmodel.EmailStatus.PROGRESS
    private var lastEmailInfo: MutableMap<com.torvatec.ace3.core.viewmodel.EmailInfo, String> = mutableMapOf()

    /**
     * Last settled phase; Connecting and Disconnecting are never stored, so this is what
     * isConnected and isAvailableWifi checks elsewhere read.
     */
    private var connPhaseState: AceConnectionPhase = AceConnectionPhase.NotConnected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors are launched here, before onViewCreated dispatches its first actions.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        // Set before subscribing so the first settled connection phase runs the Wi-Fi/cellular
        // check and loads the draft.
        connStatus = CONNSTATUS.CHECK_WIFI

        processDeviceInfoAction(com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction.GetModelNameAction)
        processDeviceInfoAction(com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction.GetDashcamBluetoothNameAction)
        processDeviceInfoAction(com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction.GetLastDeviceInfoAction)
        // Subscribed last; phase updates arrive in renderConnectionPhaseState from here on.
        processConnectionAction(com.torvatec.ace3.core.viewmodel.AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    override fun onResume() {
        super.onResume()

        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
    }

    override fun onDestroy() {
        // Undoes any cellular binding left in place when the fragment goes away; returns at once
        // if cellularCallback is already null.
        bindWifi()
        super.onDestroy()
    }

    // ---------------------------------------------------------------------------------------------
    //region Init

    private fun initLayout() {
        dataBinding?.run {

            // title
            clMoreTitle.tvTitleText.text = getString(R.string.email_inquiry) + getString(R.string.full_stop)
            // The title-bar back button takes the same path as system back, so the draft is saved
            // either way.
            clMoreTitle.leftButton.setTimeIntervalClickListener {
                clickBackKey()
            }

            // The send icon comes from a theme attribute resolved to a drawable resource id, so it
            // follows the current theme.
            val typedValue = TypedValue()
            context?.theme?.resolveAttribute(R.attr.emailFragment_sendIcon, typedValue, true)
            clMoreTitle.rightButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    typedValue.resourceId
                )
            )
            clMoreTitle.rightButton.setTimeIntervalClickListener {
                // Field values are read at click time; the HTTP call itself runs on OkHttp's
                // threads, and the loading dialog stays up until onResponse hides it.
                lifecycleScope.launch {
                    showLoadingDialog()
                    sendEmailToServer(
                        dataBinding?.etTitleText?.text?.toString() ?: "",
                        getEmailContents(),
                        dataBinding?.etEmailText?.text?.toString() ?: ""
                    )
                }
            }
            // Starts disabled; only the TextWatchers below can enable it, once all four flags are
            // true.
            clMoreTitle.rightButton.isEnabled = false

            // text watcher: the send button is enabled only when every field is filled
            etTitleText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // For example, title "Hi", a valid address, a model and an empty question
                    // leave the button disabled until the question gets at least one character.
                    titleTextStatus = !s.isNullOrEmpty()
                    clMoreTitle.rightButton.isEnabled =
                        titleTextStatus && emailTextStatus && modelTextStatus && questionTextStatus
                }
            })
            etEmailText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Unlike the other fields, non-empty is not enough: "abc" sets the flag false,
                    // while an address with a local part, "@" and a dotted domain sets it true.
                    emailTextStatus = checkValidEmailAddress(s.toString())
                    clMoreTitle.rightButton.isEnabled =
                        titleTextStatus && emailTextStatus && modelTextStatus && questionTextStatus
                }
            })
            etVehicleModel.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    modelTextStatus = !s.isNullOrEmpty()
                    clMoreTitle.rightButton.isEnabled =
                        titleTextStatus && emailTextStatus && modelTextStatus && questionTextStatus
                }
            })
            etQuestionText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    questionTextStatus = !s.isNullOrEmpty()
                    clMoreTitle.rightButton.isEnabled =
                        titleTextStatus && emailTextStatus && modelTextStatus && questionTextStatus
                }
            })

            // log
            clLogfileCheck.setTimeIntervalClickListener { showLogSendDlg() }

            // These values come from the phone itself and are set once; getEmailContents later
            // copies them into the body.
            tvAppVerName.text = AceAppInfoUtil.getAppVersion(requireContext())
            tvDeviceName.text = Build.MODEL
            tvOsVerName.text = "Android ${Build.VERSION.RELEASE}"

            val countryCode = AceAppInfoUtil.getCellCountryCode()
            val mcc = AceAppInfoUtil.cellMCC
            // Shown as the country code followed by the MCC in parentheses.
            tvCountryCodeName.text = "$countryCode ($mcc)"

            clSendEmailRoot.setTimeIntervalClickListener { }
        }

        // Fills the "- Label : " prefixes that getEmailContents pairs with each value view.
        initText()
    }

    /**
     * Each label ends in " : " so that label text plus value text reads as one line in the email
     * body.
     */
    private fun initText() {
        dataBinding?.run {
            tvModel.text = "- ${getString(R.string.model)} : "
            tvSerialNumber.text = "- ${getString(R.string.serial_number)} : "
            tvFwVer.text = "- ${getString(R.string.email_firmware_ver)} : "
            tvMicomVer.text = "- ${getString(R.string.micom_ver)} : "
            tvAppVer.text = "- ${getString(R.string.app_version)} : "
            tvDevice.text = "- ${getString(R.string.device)} : "
            tvOsVer.text = "- ${getString(R.string.email_os_ver)} : "
            tvCountryCode.text = "- ${getString(R.string.email_country_code_mcc)} : "
            tvBtName.text = "- ${getString(R.string.email_bt_name)} : "
            tvSsidName.text = "- ${getString(R.string.email_ssid_name)} : "
        }
    }
    //endregion
    // ---------------------------------------------------------------------------------------------

    //region Data
    private fun existLastLogFileURI(): Uri? {
        val uri = Uri.parse("file://" + fileManager.getDeviceLogCSVPath() + "/log.csv")
        return if (uri.toFile().exists())
            uri
        else
            null
    }
    //endregion

    //region Log
    private fun showLogSendDlg() {
        // Tapping the checkbox toggles it: when logs are already selected it just unticks,
        // otherwise the consent dialog comes first.
        if (!logSend) {
            val titleSex = getString(R.string.system_logs_are_helpful) + "\n" +
                    getString(R.string.the_logs_will_be_used_only) + "\n\n" +
                    getString(R.string.do_you_agree_to_submit_log)

            val dialog = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = "",
                contents = titleSex,
                negative = getString(R.string.disagree),
                positive = getString(R.string.agree)
            )
            )

            dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                // Agreeing while connected fetches the log at once; otherwise the user is asked to
                // connect, with CHECK_LOG making the next settled phase finish this step.
                if (connPhaseState.isConnected())
                    checkSendLogFile()
                else
                    showConnectBLEDlg(CONNSTATUS.CHECK_LOG)
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                uncheckSendLogFile()
            }
        }
        dialog.show(childFragmentManager, null)
    } else {
        uncheckSendLogFile()
    }
}

/**
 * Marks the checkbox before the log exists and shows the loading dialog; renderGetLogState hides
 * it and unticks again if fetching fails.
 */
private fun checkSendLogFile() {
    dataBinding?.run {
        logSend = true
        ivLogfileCheck.setChecked(true)
        tvLogfileCheck.isSelected = true
        showLoadingDialog()

        val deviceInfo = "Android_${Build.VERSION.RELEASE}"
        val appVersion = AceAppInfoUtil.getAppVersion(requireContext())
        processEmailInfoAction(
            com.torvatec.ace3.core.viewmodel.AceEmailInfoAction.GetLogAction(
                deviceInfo,
                appVersion
            )
        )
    }
}

/**
 * Only resets the flag and the checkbox views; any log.csv already written stays on disk.
 */
private fun uncheckSendLogFile() {
    dataBinding?.run {
        logSend = false
        ivLogfileCheck.setChecked(false)
        tvLogfileCheck.isSelected = false
    }
}
    //endregion

    //region Email Send
    internal fun getEmailContents(): String {
        // Returns an empty string when the binding is gone; otherwise the question text, a
        // divider, then one "label : value" line per detail, e.g. "- Model : -" when no model name
        // was reported.
        var contents = ""
        dataBinding?.run {
            contents = etQuestionText.text.toString() + "\n" +
                    tvContour.text.toString() + "\n" +
                    "- ${getString(R.string.email_vehicle_model)} : ${etVehicleModel?.text}\n" +
                    tvModel.text.toString() + tvModelName.text.toString() + "\n" +
                    tvSerialNumber.text.toString() + tvSerialNumberName.text.toString() + "\n" +
                    tvFwVer.text.toString() + tvFwVerName.text.toString() + "\n" +
                    tvMicomVer.text.toString() + tvMicomVerName.text.toString() + "\n" +
                    tvAppVer.text.toString() + tvAppVerName.text.toString() + "\n" +
                    tvDevice.text.toString() + tvDeviceName.text.toString() + "\n" +
                    tvOsVer.text.toString() + tvOsVerName.text.toString() + "\n" +
                    tvCountryCode.text.toString() + tvCountryCodeName.text.toString() + "\n" +
                    tvBtName.text.toString() + tvBtNameName.text.toString() + "\n" +
                    tvContour2.text.toString()
        }
        return contents
    }

    /**
     * A 400 only shows the format toast and saves nothing, so the user stays on the form to
     * correct it. Success saves SUCCESS and any other result, including a transport failure with a
     * null code, saves FAIL; the saved status decides what refreshUI restores next time.
     */
    internal fun onResponse(isSuccess: Boolean, errorCode: Int?, errorMsg: String?) {
        hideLoadingDialog()

        if (isSuccess) {
            saveEmailInfo(com.torvatec.ace3.core.viewmodel.EmailStatus.SUCCESS)
            toast(getString(R.string.email_has_been_sent))
        } else if (errorCode == 400) {
            toast(getString(R.string.enter_correct_email_format))
        } else {
            saveEmailInfo(com.torvatec.ace3.core.viewmodel.EmailStatus.FAIL)
            toast("${getString(R.string.failed_to_send_the_email)}\n${getString(R.string.check_the_internet_connection)}")
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, so an address with trailing text
     * fails.
     */
    internal fun checkValidEmailAddress(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    //endregion

    // ---------------------------------------------------------------------------------------------
    //region DI Util
    private fun processDeviceInfoAction(action: com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction) {
        // launchWhenCreated defers the dispatch until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated { deviceInfoViewModel.dispatch(action) }
    }

    private fun processConnectionAction(action: com.torvatec.ace3.core.viewmodel.AceConnectionAction) {
        lifecycleScope.launchWhenCreated { connectionViewModel.dispatch(action) }
    }

    private fun processEmailInfoAction(action: com.torvatec.ace3.core.viewmodel.AceEmailInfoAction) {
        lifecycleScope.launchWhenCreated { emailInfoViewModel.dispatch(action) }
    }

    /**
     * Each stream gets its own coroutine; states with no renderer fall into the empty else branch
     * and are ignored.
     */
    private fun renderState() {
        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect { state ->
                when (state) {
                    is com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetModelNameState -> renderGetModelNameState(state)
                    is com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetDashcamBluetoothState -> renderGetBtNameState(state)
                    is com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetDashCamWifiSSIDState -> renderGetDashCamWifiSSIDState(state)
                    is com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetLastDeviceInfoState -> renderGetLastDeviceInfoState(state)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            connectionViewModel.observeState().collect { state ->
                when (state) {
                    is com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionPhaseState -> renderConnectionPhaseState(state)
                    is com.torvatec.ace3.core.viewmodel.AceConnectionState.DisconnectWifiState -> renderDisconnectWifiState(state)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            emailInfoViewModel.observeState().collect { state ->
                when (state) {
                    is com.torvatec.ace3.core.viewmodel.AceEmailInfoState.GetLogState -> renderGetLogState(state)
                    is com.torvatec.ace3.core.viewmodel.AceEmailInfoState.GetEmailInfoState -> renderGetEmailInfoState(state)
                    is com.torvatec.ace3.core.viewmodel.AceEmailInfoState.SetEmailInfoState -> renderSetEmailInfoState()
                    else -> {}
                }
            }
        }
    }

    /**
     * On success with a URI, the gzip file is expanded to ace3_log.bin, then converted natively
     * into log.csv in the same directory, the file existLastLogFileURI and sendEmailToServer look
     * for. On failure an error dialog is shown and the checkbox is unticked; the loading dialog is
     * hidden in every case.
     */
    internal fun renderGetLogState(state: com.torvatec.ace3.core.viewmodel.AceEmailInfoState.GetLogState) {
        if (state.success) {
            state.logURI?.let {
                val logBinPath = Uri.parse("file://" + fileManager.getDeviceLogCSVPath() + "/ace3_log.bin")
                decompressGzip(it, logBinPath)
                makeLogToCSV()
            }
        } else {
            AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
                title = getString(R.string.submit_log_file),
                contents = getString(R.string.an_error_occurred_try_again),
                positive = getString(R.string.ok)
            ))
                .show(childFragmentManager, null)
            uncheckSendLogFile()
        }

        hideLoadingDialog()
    }

    /**
     * OK restores the saved draft through refreshUI; Cancel keeps the form as it is but still runs
     * the dashcam connection check.
     */
    private fun showReloadEmailInfoDlg(connPhase: AceConnectionPhase) {
        val string = String.format(
            "%s\n%s", getString(R.string.unsubmitted_inquiries_exist),
            getString(R.string.load_the_previous_email)
        )

        val dialog = AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
            title = "",
            contents = string,
            negative = getString(R.string.cancel),
            positive = getString(R.string.ok)
        ))

        dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                refreshUI(connPhase)
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                checkBLEConnection()
            }
        }

        dialog.show(childFragmentManager, null)
    }

    /**
     * PROGRESS and FAIL restore every field; SUCCESS restores only the email and vehicle model, so
     * a new inquiry starts with empty title and question; NONE restores nothing. Each branch ends
     * with checkBLEConnection.
     */
    private fun refreshUI(connPhase: AceConnectionPhase) {
        dataBinding?.run {
            when (lastStatus) {
                com.torvatec.ace3.core.viewmodel.EmailStatus.PROGRESS, com.torvatec.ace3.core.viewmodel.EmailStatus.FAIL -> {
                    // setText fires the TextWatchers, so the validity flags and send button follow
                    // the restored text without extra code.
                    etTitleText.setText(lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.TITLE])
                    etEmailText.setText(lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.EMAIL])
                    etVehicleModel.setText(lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.CAR_MODEL])
                    etQuestionText.setText(lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.INPUT_CONTENTS])
                    // The log tick is restored only if the draft had it ("1") and log.csv is still
                    // on disk; otherwise it is cleared.
                    if (lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.CHECK_LOG] == "1" && existLastLogFileURI() != null) {
                        logSend = true
                        ivLogfileCheck.setChecked(true)
                        tvLogfileCheck.isSelected = true
                    } else {
                        uncheckSendLogFile()
                    }
                    checkBLEConnection()
                }
                com.torvatec.ace3.core.viewmodel.EmailStatus.SUCCESS -> {
                    etEmailText.setText(lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.EMAIL])
                    etVehicleModel.setText(lastEmailInfo[com.torvatec.ace3.core.viewmodel.EmailInfo.CAR_MODEL])
                    checkBLEConnection()
                }
                com.torvatec.ace3.core.viewmodel.EmailStatus.NONE -> {
                    checkBLEConnection()
                }
            }
        }
    }

    /**
     * Unfinished or failed drafts ask before restoring; successful or empty ones go straight to
     * refreshUI.
     */
    internal fun renderGetEmailInfoState(state: com.torvatec.ace3.core.viewmodel.AceEmailInfoState.GetEmailInfoState) {
        lastStatus = state.status
        lastEmailInfo = state.info.toMutableMap()

        when (state.status) {
            com.torvatec.ace3.core.viewmodel.EmailStatus.PROGRESS -> {
                showReloadEmailInfoDlg(connPhaseState)
            }
            com.torvatec.ace3.core.viewmodel.EmailStatus.FAIL -> {
                showReloadEmailInfoDlg(connPhaseState)
            }
            com.torvatec.ace3.core.viewmodel.EmailStatus.SUCCESS -> {
                refreshUI(connPhaseState)
            }
            com.torvatec.ace3.core.viewmodel.EmailStatus.NONE -> {
                refreshUI(connPhaseState)
            }
        }
    }

    internal fun renderSetEmailInfoState() {
        // Binding returns to Wi-Fi before leaving, so the process does not stay bound to cellular
        // after this screen.
        bindWifi()
        back()
    }

    /**
     * Registers a callback for a cellular network with internet capability; when one becomes
     * available the whole process is bound to it, so sockets opened afterwards, OkHttp's included,
     * use cellular. The callback stays registered until bindWifi removes it.
     */
    private fun bindCellular() {
        Logger.i("MIRO") { "bindCellular - cellularCallback: $cellularCallback" }
        // A second call while a callback is registered does nothing.
        if (null != cellularCallback) return
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivityManager.bindProcessToNetwork(network)
            }
        }
        cellularCallback = networkCallback
        val request = NetworkRequest.Builder().run {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            build()
        }
        Logger.i("MIRO") { "bindCellular - registerNetworkCallback" }
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /**
     * Returns immediately if bindCellular never ran. Otherwise it removes the cellular callback
     * and registers a one-shot Wi-Fi callback that binds the process to the first Wi-Fi network
     * that becomes available, then unregisters itself.
     */
    private fun bindWifi() {
        Logger.i("MIRO") { "bindWifi - cellularCallback: $cellularCallback" }
        val oldCallback = cellularCallback ?: return

        cellularCallback = null
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(oldCallback)
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivityManager.bindProcessToNetwork(network)
                connectivityManager.unregisterNetworkCallback(this)
            }
        }
        val request = NetworkRequest.Builder().run {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            build()
        }
        Logger.i("MIRO") { "bindWifi - registerNetworkCallback" }
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    internal fun renderConnectionPhaseState(state: com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionPhaseState) {
        // Transitional phases are dropped entirely, leaving both connPhaseState and connStatus
        // untouched until a settled phase arrives.
        if (state.state == AceConnectionPhase.Connecting || state.state == AceConnectionPhase.Disconnecting) return

        connPhaseState = state.state

        when (connStatus) {
            CONNSTATUS.CHECK_WIFI -> {
                // With dashcam Wi-Fi available, the process is bound to cellular first. A
                // connectivity status of 2 then loads the draft directly, while 1 and any other
                // value ask the user to disconnect Wi-Fi.
                if (connPhaseState.isAvailableWifi()) {
                    bindCellular()
                    when (NetworkStatus.getConnectivityStatus(requireContext())) {
                        2 -> {
                            processEmailInfoAction(com.torvatec.ace3.core.viewmodel.AceEmailInfoAction.GetEmailInfoAction)
                        }
                        1 -> {
                            showDisconnectWifiDlg()
                        }
                        else -> {
                            showDisconnectWifiDlg()
                        }
                    }
                } else {
                    processEmailInfoAction(com.torvatec.ace3.core.viewmodel.AceEmailInfoAction.GetEmailInfoAction)
                }

                // The form root is shown only after this first check, and connStatus is cleared so
                // later phases skip it.
                dataBinding?.clSendEmailRoot?.visibility = View.VISIBLE
                connStatus = CONNSTATUS.NONE
            }
            // Reached after the user agreed in the connect dialog for device info; the next
            // settled phase refreshes the device fields.
            CONNSTATUS.CHECK_BT -> {
                updateDeviceInfo(connPhaseState)
                connStatus = CONNSTATUS.NONE
            }
            // Reached after agreeing to send logs while disconnected: if the connection now
            // exists, device info is refreshed and the log fetch starts; otherwise the checkbox is
            // unticked.
            CONNSTATUS.CHECK_LOG -> {
                if (connPhaseState.isConnected()) {
                    updateDeviceInfo(connPhaseState)
                    checkSendLogFile()
                } else {
                    uncheckSendLogFile()
                }
                connStatus = CONNSTATUS.NONE
            }
            else -> {}
        }
    }

    /**
     * true loads the draft as the connected-to-cellular path does; false leaves the screen without
     * saving.
     */
    internal fun renderDisconnectWifiState(state: com.torvatec.ace3.core.viewmodel.AceConnectionState.DisconnectWifiState) {
        hideLoadingDialog()
        if (state.result) {
            processEmailInfoAction(com.torvatec.ace3.core.viewmodel.AceEmailInfoAction.GetEmailInfoAction)
        } else {
            back()
        }
    }

    /**
     * status tells the next settled phase which check to finish. Cancel handles both cases here:
     * CHECK_BT still refreshes device info with the current phase, and CHECK_LOG unticks the log.
     */
    private fun showConnectBLEDlg(status: CONNSTATUS) {
        val string = getString(R.string.email_connection_device)

        val connectBleDialog = AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
            title = "",
            contents = string,
            negative = getString(R.string.cancel),
            positive = getString(R.string.ok)
        ))

        connectBleDialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                connStatus = status
                // The activity is reached through the dialog, and the main fragment's BLE connect
                // dialog starts the connection attempt.
                connectBleDialog.requireActivity().findChildMainFragment()?.showBleConDialog()
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                if (status == CONNSTATUS.CHECK_BT)
                    updateDeviceInfo(connPhaseState)
                else
                    uncheckSendLogFile()
            }
        }

        connectBleDialog.show(childFragmentManager, null)
    }

    /**
     * OK disconnects Wi-Fi under a loading dialog that renderDisconnectWifiState hides; Cancel
     * leaves the screen without saving a draft.
     */
    private fun showDisconnectWifiDlg() {
        val string = getString(R.string.disable_wifi_for_network)

        val dialog = AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(
            title = "",
            contents = string,
            positive = getString(R.string.ok),
            negative = getString(R.string.cancel)
        ))

        dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                showLoadingDialog()
                processConnectionAction(com.torvatec.ace3.core.viewmodel.AceConnectionAction.DisconnectWifiAction)
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                back()
            }
        }

        dialog.show(childFragmentManager, null)
    }

    /**
     * Only the SSID value is reset; the other device fields keep whatever they last showed.
     */
    private fun processNotConnectedUI() {
        dataBinding?.run {
            tvSsidNameName.text = "-"
        }
    }

    /**
     * Enables or disables the container, label and icon together.
     */
    private fun enableSendLogCheckboxUI(enable: Boolean) {
        dataBinding?.run {
            clLogfileCheck.isEnabled = enable
            tvLogfileCheck.isEnabled = enable
            ivLogfileCheck.isEnabled = enable
        }
    }

    internal fun renderGetBtNameState(state: com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetDashcamBluetoothState) {
        dataBinding?.run {
            // Null or empty names show "-".
            tvBtNameName.text = if (state.bluetoothName.isNullOrEmpty()) "-" else state.bluetoothName
        }
    }

    internal fun renderGetDashCamWifiSSIDState(state: com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetDashCamWifiSSIDState) {
        dataBinding?.run {
            // Written as received, without the "-" fallback the other fields use.
            tvSsidNameName.text = state.ssid
        }
    }

    internal fun renderGetLastDeviceInfoState(state: com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetLastDeviceInfoState) {
        dataBinding?.run {
            // Empty values show "-"; isEmpty is used here, not isNullOrEmpty.
            tvMicomVerName.text = if (state.micom.isEmpty()) "-" else state.micom
            tvSerialNumberName.text = if (state.serial.isEmpty()) "-" else state.serial
            tvFwVerName.text = if (state.firmware.isEmpty()) "-" else state.firmware
        }
    }

    internal fun renderGetModelNameState(state: com.torvatec.ace3.core.viewmodel.AceDeviceInfoState.GetModelNameState) {
        dataBinding?.run {
            // Null or empty names show "-".
            tvModelName.text = if (state.modelName.isNullOrEmpty()) "-" else state.modelName
        }
    }

    /**
     * When not connected, the user is offered a connection with CHECK_BT; when connected, device
     * info is refreshed directly.
     */
    private fun checkBLEConnection() {
        if (!connPhaseState.isConnected())
            showConnectBLEDlg(CONNSTATUS.CHECK_BT)
        else
            updateDeviceInfo(connPhaseState)
    }

    /**
     * Connected phases request fresh firmware, MCU and serial values; otherwise only the SSID line
     * is reset to "-".
     */
    private fun updateDeviceInfo(connPhase: AceConnectionPhase) {
        if (connPhase.isConnected())
            processDeviceInfoAction(com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction.GetLastDeviceInfoAction)
        else
            processNotConnectedUI()
    }
    //endregion

    // ---------------------------------------------------------------------------------------------
    //region Common Process
    override fun onBackPressed() {
        // System back saves the draft the same way as the title-bar button.
        clickBackKey()
    }

    /**
     * NONE only when every text field is empty and the log is unticked; any input, or a missing
     * binding (run yields null, which is not true), saves PROGRESS. For example, typing just an
     * email saves PROGRESS, so the next visit offers to reload it.
     */
    private fun clickBackKey() {
        saveEmailInfo(
            if (dataBinding?.run {
                    etTitleText.text.isNullOrEmpty() &&
                    etEmailText.text.isNullOrEmpty() &&
                    etVehicleModel.text.isNullOrEmpty() &&
                    logSend.not() &&
                    etQuestionText.text.isNullOrEmpty()
                } == true
            ) { com.torvatec.ace3.core.viewmodel.EmailStatus.NONE } else { com.torvatec.ace3.core.viewmodel.EmailStatus.PROGRESS }
        )
    }

    private fun saveEmailInfo(status: com.torvatec.ace3.core.viewmodel.EmailStatus) {
        // Unsubscribing first stops further connection phases from reaching
        // renderConnectionPhaseState while the screen is being left.
        processConnectionAction(com.torvatec.ace3.core.viewmodel.AceConnectionAction.UnsubscribeConnectionPhaseAction)

        hideKeyboard(requireContext(), requireActivity().window.decorView)

        // The map is empty when the binding is gone; CHECK_LOG is stored as "1" or "0", the form
        // refreshUI compares against.
        val info = mutableMapOf<com.torvatec.ace3.core.viewmodel.EmailInfo, String>()
        dataBinding?.run {
            info[com.torvatec.ace3.core.viewmodel.EmailInfo.TITLE] = etTitleText.text?.toString() ?: ""
            info[com.torvatec.ace3.core.viewmodel.EmailInfo.EMAIL] = etEmailText.text?.toString() ?: ""
            info[com.torvatec.ace3.core.viewmodel.EmailInfo.CAR_MODEL] = etVehicleModel.text?.toString() ?: ""
            info[com.torvatec.ace3.core.viewmodel.EmailInfo.CHECK_LOG] = if (logSend) "1" else "0"
            info[com.torvatec.ace3.core.viewmodel.EmailInfo.INPUT_CONTENTS] = etQuestionText.text?.toString() ?: ""
        }
        // The view model answers with SetEmailInfoState, whose renderer rebinds Wi-Fi and
        // navigates back.
        processEmailInfoAction(com.torvatec.ace3.core.viewmodel.AceEmailInfoAction.SetEmailInfoAction(status, info))
    }
    //endregion

    // ---------------------------------------------------------------------------------------------
    //region Log File
    private fun decompressGzip(source: Uri, target: Uri) {
        // Streams the gzip data in 1 KB chunks into the target file; use closes both streams even
        // when reading or writing throws.
        GZIPInputStream(FileInputStream(source.toFile())).use { gis ->
            FileOutputStream(target.toFile()).use { fos ->
                val buffer = ByteArray(1024)
                var len: Int
                // also assigns the read count to len before the comparison; read returns -1 at end
                // of stream, which ends the loop.
                while (gis.read(buffer).also { len = it } > 0) {
                    fos.write(buffer, 0, len)
                }
                fos.close()
            }
        }
    }

    private fun makeLogToCSV() {
        // These fixed names must match the paths used in renderGetLogState and
        // existLastLogFileURI.
        val logBin = fileManager.getDeviceLogCSVPath() + "/ace3_log.bin"
        val logCsv = fileManager.getDeviceLogCSVPath() + "/log.csv"

        ndkAdapter.makeLogToCSV(logBin, logCsv)
    }

    //endregion

    //region Email Send
    internal fun sendEmailToServer(emailTitle: String, body: String, replyEmail: String) {
        // The JSON carries subject, body and reply address; attachment is added only when the log
        // was agreed to and log.csv exists, as the Base64 text of that file.
        val jsonObject = JsonObject().apply {
            addProperty("subject", emailTitle)
            addProperty("body", body)
            addProperty("replyEmailAddress", replyEmail)

            if(logSend) {
                val logPath = existLastLogFileURI()

                if (logPath != null) {
                    val logStr = fileToBase64(logPath.toFile())
                    addProperty("attachment", logStr)
                }
            }
        }
        val jsonMediaType = "application/json".toMediaType()
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody(jsonMediaType)

        val request = Request.Builder()
            .post(requestBody)
            .url(serverUrl("https://mail-api.example/ace-cas/v1/send-mail"))
            .build()

        // enqueue runs the call asynchronously, so each callback must hop back through
        // lifecycleScope before touching views or toasts.
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // Only code and message are read afterwards; both come from the status line, so
                // closing the body first does not affect them.
                response.close()
                lifecycleScope.launch {
                    if (response.isSuccessful) {
                        // isSuccessful is true for codes 200 to 299; everything else goes to the
                        // failure branch with its code.
                        this@AceMoreEmailInquiryFragment.onResponse(true, response.code, response.message)
                    }
                    else {
                        this@AceMoreEmailInquiryFragment.onResponse(false, response.code, response.message)
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                lifecycleScope.launch {
                    // No response exists, so the code is null and onResponse takes its generic
                    // failure branch.
                    this@AceMoreEmailInquiryFragment.onResponse(false, null, e.message)
                }
            }
        })
    }

    /**
     * Reads the whole file into memory; Base64.DEFAULT wraps its output with line breaks.
     */
    private fun fileToBase64(file: File): String {
        val fileInputStream = FileInputStream(file)
        val bytes = fileInputStream.readBytes()
        fileInputStream.close()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
    //endregion
}
