/*
 * Connects the device to a Wi‑Fi network given by AceWifiConnInfo, confirms the link, and undoes
 * it again. connect takes the WifiConfiguration path below Android Q and a WifiNetworkSpecifier
 * request from Q on. It then polls the system's current WifiInfo up to six times, repeating the
 * connection attempt between polls, until that info matches the requested SSID. The steps share
 * state through MutableStateFlows: the requested info, the confirmed WifiInfo, the registered
 * callback and a cancel flag that AceNetworkCallback.onUnavailable sets. disconnect releases the
 * request and rebinds the process; it also runs when the command connector reports a drop from
 * Connected to NotConnected. scanWifi works on its own: it registers a one-shot receiver that
 * reports whether a given SSID appeared in the scan results.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import androidx.annotation.RequiresApi

import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.domain.entity.AceWifiConnInfo
import com.torvatec.ace3.core.extension.formatIpv4
import com.torvatec.ace3.core.model.AceWifiConnectionResult
import com.torvatec.ace3.core.model.AceWifiConnectionState
import com.torvatec.ace3.core.platform.logger.Logger

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.DI
import org.kodein.di.instance

class AceWifiConnectionHelper(di: DI) : NetworkCallback() {

    /**
     * The injected dependencies are resolved through Kodein delegates when first read, so the
     * constructor does not touch the container until init uses them.
     */
    private val commonStore: AceCommonStore by di.instance()
    private val wifiConnector: CommandConnector by di.instance()
    private val context: Context by di.instance()

    /**
     * Both system services are fetched lazily on first use, after context has been resolved.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private val wifiManager: WifiManager by lazy {
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Used only to launch the suspend disconnect from the connector listener, which is not a
     * coroutine.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Runs the logging collector started in init; its lifetime is not tied to this helper.
     */
    private val testScope: CoroutineScope = GlobalScope

    /**
     * Last phase reported by the command connector, starting at NotConnected; each new phase is
     * compared with it to detect a drop.
     */
    private val _previousWifiConnectionPhaseState = MutableStateFlow(ConnectionPhase.NotConnected)

    /**
     * Written only by AceNetworkCallback (ON_AVAILABLE or ON_UNAVAILABLE) and read through
     * getWifiConnectionState.
     */
    private val _wifiConnectionState = MutableStateFlow(AceWifiConnectionState.INIT)

    /**
     * Non-null only while it holds a WifiInfo that passed checkAvailableNetwork. connect builds
     * its result from it alone, disconnect acts only when it is set, and getLocalIpAddress reads
     * its address.
     */
    private val _connectedWifiInfoState = MutableStateFlow<WifiInfo?>(null)
    /**
     * Set at the start of connect and not cleared here; stateReceiver and disconnect read its SSID
     * after connect has returned.
     */
    private val _requestedWifiConnectionInfo = MutableStateFlow<AceWifiConnInfo?>(null)

    /**
     * Reset to INIT by each scanWifi call, then moved to ON_SCANNED or ON_SCAN_FAILED by
     * scanReceiver.
     */
    private val _scanState = MutableStateFlow(AceWifiConnectionState.INIT)
    val scanState: StateFlow<AceWifiConnectionState> = _scanState.asStateFlow()

    /**
     * The callback that connectWifi registered most recently; it is kept so the next connectWifi
     * call or disconnect can unregister it.
     */
    internal val _networkCallbackState = MutableStateFlow<AceNetworkCallback?>(null)
    /**
     * connect resets it to false, and onUnavailable sets it to true, which ends connect's retry
     * loop at its next check.
     */
    private val _isCancelConnectState = MutableStateFlow(false)
    /**
     * The request from bindProcessToWifiWithCellularNetwork; it is unregistered before a
     * replacement is requested.
     */
    private var cellularNetworkCallback: NetworkCallback? = null

    /**
     * The SSID scanReceiver looks for; it is compared to ScanResult.SSID by exact, case-sensitive
     * equality.
     */
    private val _scanSsidState = MutableStateFlow("")

    companion object {
        private const val TAG = "WIFI_CONN"

        // Number of poll-and-retry rounds in connect.
        private const val WIFI_CONNECT_REPEAT_TIME = 6
        // 30 s in milliseconds, used as the requestNetwork timeout. connectWifi's outer timeout
        // adds 5 s, so the callback's onUnavailable normally fires before the coroutine timeout
        // does.
        private const val TIME_OUT = 30 * 1000
    }

    /**
     * On each network-state broadcast this reads the system's current WifiInfo and keeps it only
     * if it matches the requested SSID and is associated with a positive link speed.
     */
    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent) {
            val info: WifiInfo = wifiManager.connectionInfo

            val ssid = _requestedWifiConnectionInfo.value?.ssid ?: ""
            val available = checkAvailableNetwork(info, ssid)

            Logger.w(TAG) { "State onReceive - available: $available" }

            if (available) {
                // The IP is stored from the fresh info; checkAvailableNetwork reads
                // getLocalIpAddress only for its log line.
                commonStore.setLocalIp(info.ipAddress.formatIpv4)
                _connectedWifiInfoState.value = info
            }

            // This runs whether or not the network matched, whenever the address formats to a
            // non-empty string.
            if (info.ipAddress.formatIpv4.isNotEmpty()) {
                commonStore.setLocalIpTimes("")
            }

        }
    }

    /**
     * Unregisters itself before handling the result, so each scanWifi call gets at most one
     * result; the catch covers a delivery that arrives after the receiver is already gone.
     */
    private val scanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent) {
            try {
                context.unregisterReceiver(this)
            } catch (e: IllegalArgumentException) {
                Logger.w(TAG) { "scanReceiver - not registered" }
            }
            // A false extra means the system produced no fresh results, and that is reported as a
            // failed scan.
            val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)

            if (success) {
                var isFound = false
                val results: MutableList<ScanResult>? = wifiManager.scanResults
                results?.let {
                    for (result in results) {
                        Logger.d(TAG) { "onReceive - ${result.SSID}" }
                        // The first exact match stores its SSID and ends the search; later
                        // duplicates are ignored.
                        if (result.SSID == _scanSsidState.value) {
                            commonStore.setSsid(result.SSID)
                            isFound = true
                            break
                        }
                    }
                }

                // This runs whenever a result list came back, even when no entry matched.
                if (results != null) {
                    commonStore.setSsidTimes("")
                }

                _scanState.value = when {
                    isFound -> AceWifiConnectionState.ON_SCANNED
                    else -> AceWifiConnectionState.ON_SCAN_FAILED
                }
            } else {
                _scanState.value = AceWifiConnectionState.ON_SCAN_FAILED
            }
        }
    }

    init {
        // Only phase changes are handled; the other two callbacks are empty.
        wifiConnector.addListener(object : CommandConnector.StateListener {
            override fun onConnPhaseChanged(phase: ConnectionPhase) {
                val previousState = _previousWifiConnectionPhaseState.value
                Logger.w(TAG) { "onConnPhaseChanged - $previousState -> ${phase.name}" }

                // Only a step from Connected to NotConnected tears the Wi‑Fi link down. For
                // example, NotConnected followed by NotConnected, or any step into Connected, only
                // updates the stored phase.
                if (previousState == ConnectionPhase.Connected && phase == ConnectionPhase.NotConnected) {
                    Logger.w(TAG) { "onConnPhaseChanged - disconnect, previousState: $previousState, phase: $phase" }
                    scope.launch {
                        disconnect()
                    }
                }
                // The phase is recorded after the check, so the comparison above always sees the
                // previous phase.
                _previousWifiConnectionPhaseState.value = phase
            }

            override fun onReceivedNotification(notification: Int) {
            }

            override fun onOperationModeChanged(
                prevMode: AceOperationMode,
                mode: AceOperationMode
            ) {
            }
        })

        testScope.launch {
            _wifiConnectionState.collect {
                Logger.w(TAG) { "AceWifiConnState Changed - state: ${it.name}" }
            }
        }

        // Registered once for the helper's lifetime. The third argument is the permission a
        // broadcaster must hold, and a null scheduler delivers onReceive on the main thread.
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        context.registerReceiver(
            stateReceiver,
            filter,
            "permission.ALLOW_BROADCAST",
            null
        )
    }

    /**
     * Binds the whole process to the first network with Wi‑Fi transport. If no such network
     * exists, null is passed, which clears any existing binding.
     */
    private fun bindProcessToWifiNetwork() {
        val network = getNetworkObjectForCurrentWifiConnection()
        connectivityManager.bindProcessToNetwork(network)
    }

    /**
     * A request listing both transports is satisfied by a network with either one, and the process
     * is bound to whichever becomes available. From Android O on, the request gives up after 10 s.
     */
    private fun bindProcessToWifiWithCellularNetwork() {
        val request = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()

        val networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                Logger.d(TAG, "bindProcessToCellularNetwork - onAvailable")
                connectivityManager.bindProcessToNetwork(network)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Logger.d(TAG, "bindProcessToCellularNetwork - onUnavailable")
            }
        }
        // Only one such request is kept at a time: the earlier one is dropped before the new
        // callback is stored.
        try {
            cellularNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } catch (e: IllegalArgumentException) {
            Logger.w(TAG) { "bindProcessToCellularNetwork - previous callback not registered" }
        }
        cellularNetworkCallback = networkCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.requestNetwork(request, networkCallback, 10 * 1000)
        } else {
            connectivityManager.requestNetwork(request, networkCallback)
        }
    }

    /**
     * Reports whether the device can hold a local-only Wi‑Fi connection beside its primary one; it
     * exists only from Android S on.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun isStaConcurrency(): Boolean {
        return wifiManager.isStaConcurrencyForLocalOnlyConnectionsSupported
    }

    /**
     * A network counts as usable only if the SSID matches case-insensitively, the supplicant state
     * is COMPLETED and the link speed is above zero. For example, a requested "cam01" matches a
     * reported "\"CAM01\"". A link speed of 0 or -1 rejects the network even when it is
     * associated. The IP is only logged.
     */
    private fun checkAvailableNetwork(wifiInfo: WifiInfo, ssid: String): Boolean {
        val ip = getLocalIpAddress()
        val linkSpeed = wifiInfo.linkSpeed

        val supplicantState = wifiInfo.supplicantState
        val detailedState = WifiInfo.getDetailedStateOf(supplicantState)

        Logger.w(TAG) {
            "checkAvailableNetwork - SSID: ${wifiInfo.ssid}, Supplicant: ${supplicantState.name}, Detailed: ${detailedState.name}, ip: $ip, Speed: $linkSpeed"
        }

        // WifiInfo reports the SSID wrapped in double quotes
        return when {
            // Both sides are uppercased before comparing, and the requested SSID has quotes added
            // here, so callers pass it unquoted.
            wifiInfo.ssid?.uppercase() != "\"${ssid.uppercase()}\"" -> false
            supplicantState != SupplicantState.COMPLETED -> false
            linkSpeed <= 0 -> false
            else -> true
        }
    }

    /**
     * Wraps the string in double quotes.
     */
    private fun quote(str: String): String {
        return String.format("\"%s\"", str)
    }

    /**
     * Builds a WPA/WPA2-PSK configuration with TKIP and CCMP ciphers, replaces the current network
     * with it, and reconnects. It then waits up to 15 s for stateReceiver to confirm the new
     * network.
     */
    private suspend fun connectWifiLegacy(
        wifiInfo: AceWifiConnInfo
    ): Boolean {
        Logger.w(TAG) { "connectWifiLegacy start" }
        val config = WifiConfiguration().apply {
            priority = 40
            SSID = quote(wifiInfo.ssid)
            preSharedKey = quote(wifiInfo.passphrase)
            status = WifiConfiguration.Status.DISABLED
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        }

        // remove the current network
        val currentSsid = wifiManager.connectionInfo.ssid ?: ""
        Logger.w(TAG) { "connectWifiLegacy - currentSSID: $currentSsid" }

        Logger.w(TAG) { "connectWifiLegacy - remove network - $currentSsid" }
        // The network is removed by the current connection's networkId, not by SSID, so whatever
        // network is active is dropped first.
        wifiManager.removeNetwork(wifiManager.connectionInfo.networkId)
        wifiManager.saveConfiguration()

        val netId = wifiManager.addNetwork(config)
        Logger.w(TAG) { "connectWifiLegacy addNetwork(netId: $netId): ${config.SSID}" }

        // The id is looked up again by the quoted SSID instead of using netId. If no saved entry
        // matches, it is -1, and that value goes to enableNetwork.
        val configurationId = getIdForConfiguredNetwork(config.SSID)
        Logger.w(TAG) { "connectWifiLegacy getIdForConfiguredNetwork: $configurationId" }

        wifiManager.disconnect()
        Logger.w(TAG) { "connectWifiLegacy disconnect" }
        val enable = wifiManager.enableNetwork(configurationId, true)
        Logger.w(TAG) { "connectWifiLegacy enableNetwork: $configurationId, enableNetwork: $enable" }

        @Suppress("DEPRECATION")
        val success = wifiManager.reconnect()
        Logger.w(TAG) { "connectWifiLegacy reconnect - success: $success" }

        wifiManager.saveConfiguration()

        // Both calls must succeed; otherwise the method returns at once without waiting.
        if (!success || !enable) {
            Logger.e(TAG) { "connectWifiLegacy Fail - enableNetwork false" }
            return false
        }

        // check wifi connection state
        for (i in 0 until 15) {
            // During this wait the only writer of the confirmed info is stateReceiver, so the
            // result depends on a network-state broadcast arriving within about 15 checks spaced 1
            // s apart.
            if (_connectedWifiInfoState.value != null) {
                Logger.w(TAG) { "connectWifiLegacy Success - Connected ${wifiInfo.ssid}" }
                return true
            } else {
                Logger.w(TAG) { "connectWifiLegacy try - $i" }
                delay(1000L)
            }
        }

        Logger.e(TAG) { "connectWifiLegacy Fail - connectedWifiInfo is null" }
        return false
    }

    /**
     * Returns -1 when no saved configuration has exactly this SSID. Saved SSIDs carry quotes, so
     * callers pass a quoted value.
     */
    @Suppress("DEPRECATION")
    private fun getIdForConfiguredNetwork(networkSsid: String) =
        wifiManager.configuredNetworks.firstOrNull { it.SSID == networkSsid }?.networkId ?: -1

    /**
     * Picks the first network with Wi‑Fi transport in allNetworks order, or null if there is none.
     */
    private fun getNetworkObjectForCurrentWifiConnection(): Network? {
        return connectivityManager.allNetworks.firstOrNull {
            connectivityManager
                .getNetworkCapabilities(it)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        }
    }

    /**
     * Suspends until AceNetworkCallback resumes it with true from onAvailable or false from
     * onUnavailable. If neither happens within 35 s, withTimeoutOrNull returns null, and ?: turns
     * that into false.
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun connectWifi(
        wifiInfo: AceWifiConnInfo
    ): Boolean = withTimeoutOrNull(TIME_OUT + 5000L) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            Logger.w(TAG) { "connectWifi start" }

            val specifierBuilder =
                WifiNetworkSpecifier.Builder()
                    .setSsid(wifiInfo.ssid)
                    .setWpa2Passphrase(wifiInfo.passphrase)

            val bssid = wifiInfo.bssid
            // The BSSID is optional; when it is given, MacAddress.fromString throws on a malformed
            // address.
            if (!bssid.isNullOrEmpty()) {
                specifierBuilder.setBssid(MacAddress.fromString(bssid))
            }

            Logger.w(TAG) { "connectWifi bssid ${wifiInfo.bssid} ssid ${wifiInfo.ssid}" }

            val specifier = specifierBuilder.build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build()

            // Any earlier request from this path is released first, so at most one specifier
            // request stays registered here.
            try {
                _networkCallbackState.value?.let { connectivityManager.unregisterNetworkCallback(it) }
            } catch (e: IllegalArgumentException) {
                Logger.w(TAG) { "connectWifi - previous callback not registered" }
            }

            // The new callback is stored before the request is made, so disconnect or the next
            // call can unregister it.
            _networkCallbackState.value = AceNetworkCallback(continuation)
            if (_networkCallbackState.value != null) {
                Logger.w(TAG) { "connectWifi registerNetworkCallback" }
                // With TIME_OUT the system calls onUnavailable if no matching network appears
                // within 30 s.
                connectivityManager.requestNetwork(
                    request,
                    _networkCallbackState.value!!,
                    TIME_OUT
                )
            } else {
                continuation.resume(false)
            }
        }
    } ?: false

    /**
     * Returns Success carrying the confirmed WifiInfo, or Failure after calling disconnect.
     */
    suspend fun connect(wifiInfo: AceWifiConnInfo): AceWifiConnectionResult {
        // Clearing the confirmed info is what lets the retry loop and connectWifiLegacy's wait
        // detect a new confirmation.
        _isCancelConnectState.value = false
        _connectedWifiInfoState.value = null
        _requestedWifiConnectionInfo.value = wifiInfo

        var success: Boolean
        var bindWifi = false

        val currentWifiInfo = wifiManager.connectionInfo
        // This exact, quoted comparison is case-sensitive, while checkAvailableNetwork is not, so
        // the shortcut needs both to pass.
        val isAlreadyConnected = (currentWifiInfo.ssid == quote(wifiInfo.ssid))

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            success = when {
                isAlreadyConnected && checkAvailableNetwork(
                    currentWifiInfo,
                    wifiInfo.ssid
                ) -> {
                    Logger.w(TAG) { "connect Already Connected - ${currentWifiInfo.ssid}" }
                    true
                }

                else -> connectWifiLegacy(wifiInfo)
            }

            // Below Q the process is bound here; from Q on, AceNetworkCallback.onAvailable binds
            // it instead.
            if (success) {
                bindProcessToWifiNetwork()
                bindWifi = true
            }

            Logger.w(TAG) { "connect - connectWifiLegacy: $success" }
        } else {
            success = when {
                isAlreadyConnected && checkAvailableNetwork(
                    currentWifiInfo,
                    wifiInfo.ssid
                ) -> {
                    Logger.w(TAG) { "connect Already Connected - ${currentWifiInfo.ssid}" }
                    true
                }

                else -> connectWifi(wifiInfo)
            }

            Logger.w(TAG) { "connect - connectWifi: $success" }
        }

        // Each round waits 300 ms, checks the system's WifiInfo, waits 600 ms, then repeats the
        // attempt. If the first check matches, connect returns after about 300 ms. Otherwise up to
        // six attempts are made, and on Q and later each one can take up to 35 s.
        for (i in 0 until WIFI_CONNECT_REPEAT_TIME) {
            if (_isCancelConnectState.value) {
                break
            }

            delay(300L)

            // This refreshes the stored info from the system, keeping it only while it matches
            // the requested SSID and is fully associated.
            _connectedWifiInfoState.value = wifiManager.connectionInfo
                .takeIf { checkAvailableNetwork(it, wifiInfo.ssid) }
            if (_connectedWifiInfoState.value != null &&
                checkAvailableNetwork(
                    _connectedWifiInfoState.value!!,
                    wifiInfo.ssid
                )
            ) {
                // Below Q this binds only when the first attempt failed and a later one succeeded,
                // because a first success has already bound the process.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !bindWifi) {
                    bindProcessToWifiNetwork()
                }
                break
            }

            // The cancel flag is checked again because onUnavailable can set it during the wait
            // above.
            if (_isCancelConnectState.value) {
                break
            }

            delay(600L)

            // The return value is ignored; success is judged only by the next round's poll.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                connectWifiLegacy(wifiInfo)
            } else {
                connectWifi(wifiInfo)
            }
        }

        // The result depends only on the confirmed info, not on success; a first attempt that
        // reported true still fails if no poll confirmed the network.
        val connectedInfo = _connectedWifiInfoState.value
        return if (connectedInfo != null) {
            Logger.w(TAG) { "connect Success - ${connectedInfo}" }
            AceWifiConnectionResult.Success(
                wifiInfo = connectedInfo
            )
        } else {
            Logger.e(TAG) { "connect Fail" }
            // On failure the callback registered by connectWifi is released before returning.
            disconnect()
            AceWifiConnectionResult.Failure
        }
    }

    /**
     * Releases the specifier request and, only if a network had been confirmed, rebinds the
     * process and, below Q, disables the saved configuration and disconnects.
     */
    suspend fun disconnect() {
        try {
            _networkCallbackState.value?.let { callback ->
                connectivityManager.unregisterNetworkCallback(callback)
            }
        } catch (e: Throwable) {
            // A failing unregister is logged, and cleanup still continues.
            Logger.e(TAG) {
                "disconnect - exception: ${e.printStackTrace()}"
            }
        }

        // Cleared even if unregistering threw, so the same callback is not released twice.
        _networkCallbackState.value = null

        _connectedWifiInfoState.value?.let {
            // The process is moved to a cellular-or-Wi‑Fi request so its traffic no longer stays
            // bound to the dashcam network.
            bindProcessToWifiWithCellularNetwork()
            _connectedWifiInfoState.value = null
            val ssid = _requestedWifiConnectionInfo.value?.ssid

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ssid != null) {
                // The SSID is quoted to match the form in which saved configurations store it; a
                // missing entry (-1) skips disableNetwork.
                val configId = getIdForConfiguredNetwork(quote(ssid))
                if (configId != -1) {
                    wifiManager.disableNetwork(configId)
                }
                wifiManager.disconnect()
            }
        }
    }

    fun getConnectedWifiInfoState(): StateFlow<WifiInfo?> {
        return _connectedWifiInfoState.asStateFlow()
    }

    fun getLocalIpAddress(): String? {
        val ip = _connectedWifiInfoState.value?.ipAddress?.formatIpv4

        return when (ip) {
            "0.0.0.0" -> null.also {
                Logger.w(TAG) { "getLocalIpAddress - $ip" }
            }
            else -> ip.also {
                Logger.w(TAG) { "getLocalIpAddress - $ip" }
            }
        }
    }

    fun getPreviousWifiConnectionPhaseState(): StateFlow<ConnectionPhase> {
        return _previousWifiConnectionPhaseState.asStateFlow()
    }

    fun getRequestedWifiConnectionInfo(): StateFlow<AceWifiConnInfo?> {
        return _requestedWifiConnectionInfo.asStateFlow()
    }

    fun getWifiConnectionState(): StateFlow<AceWifiConnectionState> {
        return _wifiConnectionState.asStateFlow()
    }

    fun isWifiEnabled(): Boolean {
        return wifiManager.isWifiEnabled
    }

    /**
     * Each call registers scanReceiver anew; the receiver removes itself on its first result. The
     * result arrives later through scanState, not from this method.
     */
    fun scanWifi(ssid: String) {
        Logger.d(TAG) { "scanWifi - ssid: $ssid" }

        _scanSsidState.value = ssid
        _scanState.value = AceWifiConnectionState.INIT
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        context.registerReceiver(scanReceiver, filter)
        wifiManager.startScan()
    }

    /**
     * Bridges a requestNetwork callback to the suspended connectWifi call. onAvailable and
     * onUnavailable can each run more than once, and isResume ensures that the continuation is
     * resumed only once.
     */
    internal inner class AceNetworkCallback(val cancellableContinuation: CancellableContinuation<Boolean>) :
        NetworkCallback() {

        private var isResume = false

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.w(TAG) { "onAvailable - isResume: $isResume" }
            // Binding here routes the whole process through the network just granted for this
            // specifier request.
            connectivityManager.bindProcessToNetwork(network)
            _wifiConnectionState.value = AceWifiConnectionState.ON_AVAILABLE

            // A second onAvailable, such as after the network is lost and then found again, still
            // rebinds the process and updates the state, but does not resume the continuation
            // again.
            if (!isResume) {
                cancellableContinuation.resume(true)
                isResume = true
            }
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            super.onBlockedStatusChanged(network, blocked)
            Logger.w(TAG) { "onBlockedStatusChanged - blocked($blocked)" }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Logger.w(TAG) { "onCapabilitiesChanged - $networkCapabilities" }
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            Logger.w(TAG) { "onLinkPropertiesChanged - ${linkProperties.interfaceName}" }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            Logger.e(TAG) { "onLosing - maxMsToLive($maxMsToLive)" }
        }

        /**
         * Only logged; losing the network clears neither the confirmed info nor the process
         * binding.
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.e(TAG) { "onLost" }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            Logger.e(TAG) { "onUnavailable - isResume: $isResume" }
            _wifiConnectionState.value = AceWifiConnectionState.ON_UNAVAILABLE
            // Setting the cancel flag makes connect stop its retry loop instead of issuing more
            // requests.
            _isCancelConnectState.value = true

            if (!isResume) {
                cancellableContinuation.resume(false)
                isResume = true
            }
        }
    }
}
