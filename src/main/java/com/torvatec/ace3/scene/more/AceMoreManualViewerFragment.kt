/*
 * Shows a PDF manual chosen by car brand and device model, downloading it into the manual
 * directory when it is missing or its version differs. Three state collectors started in onCreate
 * feed the render methods. onResume asks for the brand; renderGetBrandState stores the manual URI
 * in tempUri and requests the connection phase; renderConnectionPhaseState then decides, through
 * checkExistOrNot, whether to show the cached file, download it, or ask the user to disable Wi-Fi.
 * Cached files are named by the server's latest manual version string followed by the last path
 * segment of tempUri, so tempUri must be set before these steps run. Callbacks held in
 * cellularCallback and disconnectWifiCallback are unregistered in onDestroy.
 */
package com.torvatec.ace3.scene.more

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.network.NetworkStatus
import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceManualAction
import com.torvatec.ace3.core.viewmodel.AceManualState
import com.torvatec.ace3.core.viewmodel.AceManualViewModel
import com.torvatec.ace3.databinding.AceFragmentMoreManualViewerBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.util.AceCommonDataUtil
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import org.kodein.di.instance

/**
 * Downloads run either directly through OkHttp in downloadManualFile or through the manual view
 * model, whose DownloadState then shows the file via renderDownloadState.
 */
class AceMoreManualViewerFragment : AceBaseDataBindingFragment<AceFragmentMoreManualViewerBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_more_manual_viewer
    private val manualViewModel: AceManualViewModel by instance()
    val connectionViewModel: AceConnectionViewModel by instance()
    private val brandViewModel: AceBrandViewModel by instance()
    private val args: AceMoreManualViewerFragmentArgs by navArgs()
    private var deviceType: DeviceManual = DeviceManual.ACE30
    var tempUri : String = ""
    private val fileManager : FileManager by instance()
    /**
     * One OkHttpClient per fragment instance, used only by the blocking call in
     * downloadManualFile.
     */
    private val client = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate on the fragment's lifecycleScope rather than the view's,
        // so the collectors outlive view recreation; render methods reach views through
        // dataBinding?. to tolerate a missing view.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps the navigation argument's ordinal back to the enum; any ordinal other than
        // ACE30PRO's falls back to ACE30.
        deviceType = when(args.deviceType){
            DeviceManual.ACE30.ordinal -> DeviceManual.ACE30
            DeviceManual.ACE30PRO.ordinal -> DeviceManual.ACE30PRO
            else -> DeviceManual.ACE30
        }
        val deviceName = args.deviceName
        initLayout(deviceName)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Dispatched on every resume, so returning to the screen reruns the whole chain: brand,
        // then URI, then connection phase, then the file check.
        brandViewModel.dispatch(AceBrandAction.GetBrand)
    }

    override fun onDestroy() {
        // runCatching is needed because unregisterNetworkCallback throws IllegalArgumentException
        // for a callback that is not registered.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        disconnectWifiCallback?.let { runCatching { connectivityManager?.unregisterNetworkCallback(it) } }
        disconnectWifiCallback = null
        cellularCallback?.let { runCatching { connectivityManager?.unregisterNetworkCallback(it) } }
        cellularCallback = null
        super.onDestroy()
    }
    /**
     * Holds the loading dialog shown by downLoadFile; renderDownloadState and refreshUI dismiss
     * it.
     */
    var dialogFragment : DialogFragment? = null
    private var cellularCallback: ConnectivityManager.NetworkCallback? = null
    private var disconnectWifiCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Set from the last settled connection phase in renderConnectionPhaseState.
     */
    private var isConnected : Boolean? = null
    private fun initLayout(deviceName : String) {
        dataBinding?.run {
            clMoreTitle.tvTitleText.text = deviceName + getString(R.string.full_stop)
            clMoreTitle.leftButton.setTimeIntervalClickListener {
                back()
            }
            clMoreTitle.rightButton.visibility = View.GONE
            clMainRootLayout.setTimeIntervalClickListener(ViewClickNoOp)
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            manualViewModel.observeState().collect(ManualStateCollector(this@AceMoreManualViewerFragment))
        }
        lifecycleScope.launch {
            connectionViewModel.observeState().collect(ConnectionStateCollector(this@AceMoreManualViewerFragment))
        }
        lifecycleScope.launch {
            brandViewModel.observeState().collect(BrandStateCollector(this@AceMoreManualViewerFragment))
        }
    }

    fun renderGetBrandState(state: AceBrandState.GetBrandState) {
        // Four manual URIs come from the brand and model: BMW selects the bmw resources and any
        // other brand the mini ones, while any device type other than ACE30 selects the pro
        // variant.
        tempUri = when(state.selectedBrand){
            AceBrand.BMW -> {
                when(deviceType){
                    DeviceManual.ACE30 -> getString(R.string.bmw_ace)         //bmw ace
                    else -> getString(R.string.bmw_ace_pro)     //bmw ace pro
                }
            }
            else -> {
                when(deviceType){
                    DeviceManual.ACE30 -> getString(R.string.mini_ace)        //mini ace
                    else -> getString(R.string.mini_ace_pro)    //mini ace pro
                }
            }
        }
        // The connection phase is requested only after tempUri is set, because
        // renderConnectionPhaseState builds the local file name from it.
        connectionViewModel.dispatch(AceConnectionAction.GetConnectionPhaseAction)
    }
    /**
     * Copied from isAvailableWifi of the last settled phase. It chooses which test
     * isConnectedNetwork applies and whether the missing-file paths show the Wi-Fi dialog.
     */
    private var wifiState : Boolean = false

    fun renderDisconnectWifiState(state: AceConnectionState.DisconnectWifiState) {
        // On failure only the loading dialog is hidden and no callback is registered.
        if (state.result) {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A callback is registered on every successful result; the previous one is
            // unregistered first and the last one at destroy.
            val networkCallback = DisconnectWifiNetworkCallback(connectivityManager, this)
            disconnectWifiCallback?.let { runCatching { connectivityManager.unregisterNetworkCallback(it) } }
            disconnectWifiCallback = networkCallback
            // A request with both transport types matches a network that has either one, as long
            // as it offers internet.
            val nwRequest = NetworkRequest.Builder().run {
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                build()
            }
            connectivityManager.registerNetworkCallback(nwRequest, networkCallback)

        } else {
            hideLoadingDialog()
        }
    }
    fun renderGetInfoState(state: AceManualState.GetInfoState) {
        hideLoadingDialog()
        lifecycleScope.launch {
            // Nothing is rendered when the info list is null, though the loading dialog is already
            // hidden.
            state.manualInfoList?.let { renderGetInfoStateEffect(state) }
        }
    }
    fun renderDownloadProgressState(state: AceManualState.DownloadProgressState) {
        lifecycleScope.launch { renderDownloadProgressState() }
    }
    fun renderDownloadState(state: AceManualState.DownloadState) {
        lifecycleScope.launch {
            // Closes the loading dialog opened by downLoadFile before the result is shown; nothing
            // is displayed if tempUri is still blank.
            dialogFragment?.dismissAllowingStateLoss()
            if(tempUri.isNotBlank()){
                showManual(tempUri)
            }
        }
    }
    fun renderConnectionPhaseState(state: AceConnectionState.ConnectionPhaseState) {
        // Transitional Connecting and Disconnecting phases are ignored, so decisions are made only
        // on a settled phase.
        if (state.state != AceConnectionPhase.Connecting && state.state != AceConnectionPhase.Disconnecting) {
            isConnected = state.state.isConnected()
            wifiState = state.state.isAvailableWifi()
            // Example: tempUri "a/b/manual.pdf" with lastManualVer "V1" gives "manual.pdf" and
            // then "V1manual.pdf" under manualDir. A null serverInfo yields the prefix "null", and
            // an empty tempUri leaves only the version string, since lastIndexOf returns -1 and
            // substring(0) is empty.
            val temp = tempUri.substring(tempUri.lastIndexOf("/") + 1)
            val fileName = AceCommonDataUtil.serverInfo?.lastManualVer.toString()+temp
            val file = File("${fileManager.manualDir}/${fileName}")
            if (state.state.isAvailableWifi()) {
                // Registered whenever the phase reports Wi-Fi; later calls return early while a
                // cellular callback is held.
                bindCellular()

                val status = NetworkStatus.getConnectivityStatus(requireContext())
                // Status 2 goes straight to checkExistOrNot. Status 1 and every other value reach
                // it only when the file already exists; otherwise the user is asked to disable
                // Wi-Fi.
                when (status) {
                    1 -> {
                        if(!file.exists()) {
                            showDisconnectWifiDlg()
                        } else {
                            checkExistOrNot()
                        }
                    }
                    2 -> {
                        checkExistOrNot()
                    }
                    else -> {
                        if(!file.exists()) {
                            showDisconnectWifiDlg()
                        } else {
                            checkExistOrNot()
                        }
                    }
                }

            } else {
                checkExistOrNot()
            }
        }
    }

    private var showDlgFlag = false
    private fun showDisconnectWifiDlg() {
        // Launched on lifecycleScope so view and dialog work run on the main thread whatever the
        // caller's context.
        lifecycleScope.launch {
            dataBinding?.run {
                clMainContents.visibility = View.GONE
                clEmptyContents.visibility = View.VISIBLE
                tvEmptyContents.text = getString(R.string.manual_has_not_been_downloaded) + " \n\n " + getString(R.string.automatic_download_will_begin)
            }

            val text = getString(R.string.disable_wifi_for_manual)
            val cancel = getString(R.string.cancel)
            val confirmButtonText = getString(R.string.ok)
            AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog("", text, cancel, confirmButtonText)).apply {
                // The user's choice is handled by DisconnectWifiDialogListener, which receives
                // this fragment.
                dialogFragmentListener = DisconnectWifiDialogListener(this@AceMoreManualViewerFragment)
                show(this@AceMoreManualViewerFragment.childFragmentManager, null)
            }
            showDlgFlag = true
        }
    }

    /**
     * The view-model download path: it dispatches DownloadAction and shows a loading dialog, and
     * the matching DownloadState later closes it and displays the file through showManual.
     */
    private fun downLoadFile(){
        hideLoadingDialog()
                manualViewModel.dispatch(
                    AceManualAction.DownloadAction(tempUri, AceCommonDataUtil.serverInfo?.lastManualVer.toString())
                )
                val temp = tempUri.substring(tempUri.lastIndexOf("/") + 1)
                val fileName = AceCommonDataUtil.serverInfo?.lastManualVer.toString()+temp
                dialogFragment = AceMessageDialogFragment.newInstance(AceDialogFragmentItem.LoadingDialog("", getString(R.string.downloading_the_latest_manual)))
                dialogFragment?.show(childFragmentManager,null)
    }

    /**
     * Decides among downloading, the empty message and rendering the cached PDF, based on whether
     * the versioned file exists and on isConnectedNetwork.
     */
    private fun checkExistOrNot(){
        dataBinding?.run {
            val fileNm = AceCommonDataUtil.serverInfo?.lastManualVer.toString() + tempUri.substring(tempUri.lastIndexOf("/") + 1)
            val fileName = File("${fileManager.manualDir}/$fileNm")
            // A missing file with a usable network is downloaded on the IO dispatcher, keeping
            // that work off the main thread.
            if(!fileName.exists() && isConnectedNetwork()){
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        downloadManualAfterMissingCheck()
                    }
                }

            }else if(!isConnectedNetwork() && !fileName.exists()){
                clMainContents.visibility = View.GONE
                clEmptyContents.visibility = View.VISIBLE
                tvEmptyContents.text = getString(R.string.manual_has_not_been_downloaded) + " \n\n " + getString(R.string.automatic_download_will_begin)
                if (wifiState) {
                    showDisconnectWifiDlg()
                }
            }else{
                val manual = getManualVer()
                // Compares the full version string with the first eight characters of the cached
                // name. For example, version "ABCDEFGH" and file "ABCDEFGHmanual.pdf" give equal
                // values, so the PDF is rendered.
                val oldManual  = fileName.name.substring(0,8)
                if (manual != oldManual && fileName.exists()) {
                    // When the versions differ, the offline and online handling mirrors the
                    // missing-file branches above.
                    if (!isConnectedNetwork()) {
                        clMainContents.visibility = View.GONE
                        clEmptyContents.visibility = View.VISIBLE
                        tvEmptyContents.text = getString(R.string.manual_has_not_been_downloaded) + " \n\n " + getString(R.string.automatic_download_will_begin)
                        if (wifiState) {
                            showDisconnectWifiDlg()
                        }
                    }else{
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO){
                                downloadManualAfterExistCheck()
                            }
                        }
                    }
                } else {
                    clMainContents.visibility = View.VISIBLE
                    clEmptyContents.visibility = View.GONE
                    // Renders from the first page with vertical swiping and annotations enabled;
                    // the same settings are used in refreshUI and showManual.
                    pdfView.fromFile(fileName)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableAnnotationRendering(true)
                        .load()
                }
            }
        }
    }

    /**
     * The name is resolved under manualDir, so it must already carry the version prefix used
     * elsewhere.
     */
    private fun refreshUI(filename: String){
        lifecycleScope.launch {
            dialogFragment?.dismissAllowingStateLoss()
            dataBinding?.run {
                clMainContents.visibility = View.VISIBLE
                clEmptyContents.visibility = View.GONE
                pdfView.fromFile(File("${fileManager.manualDir}/$filename"))
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableAnnotationRendering(true)
                    .load()
            }
        }
    }

    /**
     * Only checks that the versioned file exists. It returns true after a toast and rendering, and
     * false after switching to the pending-download message.
     */
    fun showManual(path: String): Boolean {
        val temp = path.substring(path.lastIndexOf("/") + 1)
        val fileName = AceCommonDataUtil.serverInfo?.lastManualVer.toString()+temp
        val file = File("${fileManager.manualDir}/$fileName")

        return if (file.exists()) {
            toast(R.string.completed_downloading_the_latest)
            dataBinding?.run {
                clMainContents.visibility = View.VISIBLE
                clEmptyContents.visibility = View.GONE
                pdfView.fromFile(file)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableAnnotationRendering(true)
                    .load()
            }
            true
        } else {
            dataBinding?.run {
                clMainContents.visibility = View.GONE
                clEmptyContents.visibility = View.VISIBLE
                tvEmptyContents.text = getString(R.string.manual_has_not_been_downloaded) + " \n\n " + getString(R.string.automatic_download_will_begin)
            }
            false
        }
    }


    /**
     * Everything runs on the calling thread because execute() blocks; on Android a network call on
     * the main thread throws NetworkOnMainThreadException, so callers must be on a background
     * dispatcher.
     */
    fun downloadManualFile() {
        try{
            // The downloading dialog is posted to the main dispatcher because this method is not
            // on the main thread.
            lifecycleScope.launch { withContext(Dispatchers.Main) { showDownloadingManualDialog() } }
            val temp = tempUri.substring(tempUri.lastIndexOf("/") + 1)
            val fileName = AceCommonDataUtil.serverInfo?.lastManualVer.toString()+temp
            val dest = File("${fileManager.manualDir}/${fileName}")
            val request = Request.Builder().url(serverUrl(tempUri)).build()
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // A non-2xx response is closed and turned into an IOException, which the catch
                // below handles like any other failure.
                throw IOException("HTTP ${response.code}")
            }
            // use closes the body source and the file sink. dest.sink() creates or truncates the
            // file before any bytes are copied, and nothing is written when the body is null.
            response.body?.source().use { bufferedSource ->
                dest.sink().buffer().use { bufferedSink ->
                    if (bufferedSource != null) {
                        bufferedSink.writeAll(bufferedSource)
                    }
                }
            }
            lifecycleScope.launch { withContext(Dispatchers.Main) { dismissDownloadDialogIfShown() } }
        }catch (e:Exception){
            // Any failure, including the HTTP error above, falls back to the view-model download
            // path in downLoadFile.
            downLoadFile()
        }
    }

    /**
     * Without Wi-Fi in the connection phase, the test is any Wi-Fi or cellular active network.
     * With Wi-Fi, only a ready SIM with mobile data enabled counts.
     */
    private fun isConnectedNetwork() : Boolean{
        val condition = isNetworkConnected(requireContext())
        if(!wifiState) {
            return condition
        }else{
            return usimCheck(requireContext())
        }
    }

    private fun bindCellular() {
        // Keeps at most one cellular callback registered.
        if (cellularCallback != null) return
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = CellularNetworkCallback(connectivityManager)
        cellularCallback = networkCallback
        // Matches cellular networks that offer internet.
        val nwRequest = NetworkRequest.Builder().run {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            build()
        }
        connectivityManager.registerNetworkCallback(nwRequest, networkCallback)
    }

    private fun bindWifi() {
        // No-op unless bindCellular ran. The earlier cellular callback is unregistered and the field
        // cleared, so bindCellular can register again.
        val oldCallback = cellularCallback ?: return
        cellularCallback = null
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        runCatching { connectivityManager.unregisterNetworkCallback(oldCallback) }
        val networkCallback = WifiNetworkCallback(connectivityManager)
        val nwRequest = NetworkRequest.Builder().run {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            build()
        }
        connectivityManager.registerNetworkCallback(nwRequest, networkCallback)
    }
    /**
     * True when the active network has a Wi-Fi or cellular transport. No active network gives null
     * capabilities and so false; internet validation is not checked.
     */
    private fun isNetworkConnected(context: Context) : Boolean{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capability = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if(capability != null){
            return (capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
        return false
    }

    // With a ready SIM, reads the hidden mobile-data setting through reflection.
    private fun usimCheck(context: Context) : Boolean{
        val telephonyManager : TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            try {
                val cmClass: Class<*> = Class.forName(connectivityManager.javaClass.name)
                val method: Method = cmClass.getDeclaredMethod("getMobileDataEnabled")
                return method.invoke(connectivityManager) as Boolean
            } catch (e: Exception) {
            }
        }
        // A SIM that is not ready, or any reflection failure, reports mobile data as unavailable.
        return false
    }

    /**
     * Returns "null" when serverInfo or its lastManualVer is null, matching the prefix used in
     * file names.
     */
    private fun getManualVer(): String = AceCommonDataUtil.serverInfo?.lastManualVer.toString()

}
