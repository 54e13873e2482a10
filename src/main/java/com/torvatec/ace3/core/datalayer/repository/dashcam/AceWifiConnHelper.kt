/*
 * Connects the device to a Wi-Fi network described by an AceWifiConnInfo, routes the process's
 * traffic through it, and tears that routing down again. connect() first checks whether the
 * current Wi-Fi connection already matches the target. On API 29+ it otherwise issues a
 * WifiNetworkSpecifier request whose AceNetworkCallback resumes a suspended coroutine. Below API
 * 29 it rewrites the saved network configuration and polls connectedWifiInfo, which the
 * state-change broadcast receiver fills in. connectedWifiInfo, requestedWifiConnInfo and
 * networkCallback are shared by connect, disconnect and the callbacks. disconnect() also runs on
 * its own when the CommandConnector reports a drop from Connected to NotConnected.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.extension.formatIpv4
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

import org.kodein.di.DI
import org.kodein.di.instance

class AceWifiConnHelper(di: DI) : ConnectivityManager.NetworkCallback() {
    private val context by di.instance<Context>()
    private val wifiConnector by di.instance<CommandConnector>()

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private val wifiManager by lazy {
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Set only after checkAvailableNetwork accepts a connection, by the broadcast receiver or by
     * connect. A non-null value is what disconnect uses to decide whether to undo routing, and
     * what connectWifiLegacy polls for.
     */
    private var connectedWifiInfo: WifiInfo? = null
    /**
     * Target of the most recent connect call; the broadcast receiver and disconnect read its SSID.
     */
    private var requestedWifiConnInfo: AceWifiConnInfo? = null
    /**
     * Holds the callback of the API 29+ specifier request so that disconnect can unregister it,
     * which releases the request.
     */
    var networkCallback: AceNetworkCallback? = null
    /**
     * Kept so that each rebind can unregister the previous fallback request before registering a
     * new one.
     */
    private var cellularCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Last phase reported by the command connector, kept to detect the Connected to NotConnected
     * transition.
     */
    var previousWifiConnPhase = ConnectionPhase.NotConnected
    private val scope = CoroutineScope(Dispatchers.IO)

    enum class AceWifiConnState {
        INIT,
        STARTING,
        OnAvailable,
        OnLosing,
        OnLost,
        OnUnavailable,
    }

    /**
     * Written only by AceNetworkCallback; the collector started in init uses it solely for
     * logging.
     */
    private var state = MutableStateFlow(AceWifiConnState.INIT)

    private val testScope = GlobalScope

    /**
     * Runs on every Wi-Fi network state change broadcast. On the pre-29 path, this is the only
     * code that sets connectedWifiInfo while connectWifiLegacy is polling.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val connectionInfo: WifiInfo = wifiManager.connectionInfo
            val targetSsid = requestedWifiConnInfo?.ssid ?: ""
            val available = checkAvailableNetwork(
                wifiInfo = connectionInfo,
                ssid = targetSsid
            )
            if (available) {
                Logger.w(TAG) { "State onReceive - issAvailableWifiNetwork Success" }
                connectedWifiInfo = connectionInfo
            }
        }
    }

    init {

        wifiConnector.addListener(object : CommandConnector.StateListener {
            override fun onOperationModeChanged(prevMode: AceOperationMode, mode: AceOperationMode) {

            }

            override fun onConnPhaseChanged(phase: ConnectionPhase) {
                Logger.w(TAG) { "onConnPhaseChanged ${previousWifiConnPhase.name} -> ${phase.name}" }

                // Only a drop from Connected to NotConnected tears the link down. disconnect is
                // suspending and this callback is not, so it is launched on the IO scope.
                if (previousWifiConnPhase == ConnectionPhase.Connected && phase == ConnectionPhase.NotConnected) {
                    Logger.w(TAG) { "disconnect" }
                    scope.launch {
                        disconnect()
                    }
                }

                // Updated after the check, so the comparison above always sees the previous phase.
                previousWifiConnPhase = phase
            }

            override fun onReceivedNotification(notification: Int) {
            }
        })

        testScope.launch {
            state.collect {
                Logger.w(TAG) {
                    "AceWifiConnState Changed - state: ${it.name}"
                }
            }
        }

        //NETWORK_STATE_CHANGED_ACTION : network state change broadcast
        val i = IntentFilter()
        i.addAction("android.net.wifi.STATE_CHANGE")
        // Passing a broadcast permission means only senders holding that permission can deliver
        // this action to the receiver.
        context.registerReceiver(stateReceiver, i, "permission.ALLOW_BROADCAST", null)
    }

    fun isWifiEnabled() = wifiManager.isWifiEnabled

    /**
     * Returns Success with the fresh WifiInfo only if the network reported after the attempt
     * matches the requested SSID. Otherwise it calls disconnect to release any pending request and
     * returns Failure.
     */
    suspend fun connect(connInfo: AceWifiConnInfo): AceWifiConnResult {
        // Cleared first so that a value left from an earlier session cannot satisfy the legacy
        // polling loop.
        connectedWifiInfo = null
        requestedWifiConnInfo = connInfo

        val wifiInfo = wifiManager.connectionInfo
        // On API 29+, the specifier callback binds the process in onAvailable. Below 29 the
        // binding is done explicitly, but only when the connection succeeded.
        val isAlreadyConnected: Boolean = if (Build.VERSION.SDK_INT >= 29) {
            if (checkAvailableNetwork(wifiInfo, connInfo.ssid)) {
                Logger.w(TAG) { "connect Already Connected - ${wifiInfo.ssid}" }
                true
            } else {
                connectWifi(connInfo)
            }
        } else {
            val flag = if (checkAvailableNetwork(wifiInfo, connInfo.ssid)) {
                Logger.w(TAG) { "connect Already Connected - ${wifiInfo.ssid}" }
                true
            } else {
                connectWifiLegacy(connInfo)
            }

            if (flag) {
                bindProcessToWifiNetwork()
            }

            flag
        }

        // The outcome is decided by re-reading the connection info, not by the Boolean returned
        // from the connect attempt.
        val connInfo2 = wifiManager.connectionInfo
        if (checkAvailableNetwork(connInfo2, connInfo.ssid)) {
            Logger.w(TAG) { "connect Success - $connInfo2" }
            connectedWifiInfo = connInfo2
            return AceWifiConnResult.Success(connInfo2)
        } else {
            Logger.e(TAG) { "connect Fail" }
            disconnect()
            return AceWifiConnResult.Failure
        }
    }

    suspend fun disconnect() {
        try {
            try {
                // The nested try/finally clears networkCallback even if unregistering throws. The
                // inner catch only logs Exception.
                networkCallback?.let {
                    connectivityManager.unregisterNetworkCallback(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            networkCallback = null
        }

        // Routing is undone only when a connection was recorded. Below API 29, the saved network
        // is also disabled and Wi-Fi is disconnected.
        if (connectedWifiInfo != null) {
            bindProcessToWifiWithCellularNetwork()
            connectedWifiInfo = null

            val ssidQuoted = requestedWifiConnInfo?.ssid

            if ((Build.VERSION.SDK_INT < 29) && ssidQuoted != null) {
                val quoteSSID = quote(ssidQuoted)
                // -1 means no saved configuration has this quoted SSID, so only the disconnect
                // call runs.
                val netId = getIdForConfiguredNetwork(quoteSSID)
                if (netId != -1) {
                    wifiManager.disableNetwork(netId)
                }
                wifiManager.disconnect()
            }
        }
    }

    /**
     * A request with two transport types matches a network offering either one. onAvailable then
     * moves the process binding off the specific access point onto whichever network is granted.
     */
    private fun bindProcessToWifiWithCellularNetwork() {
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val request = builder.build()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Logger.d(TAG, "bindProcessToCellularNetwork - onAvailable")
                connectivityManager.bindProcessToNetwork(network)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Logger.d(TAG, "bindProcessToCellularNetwork - onUnavailable")
            }
        }
        // Unregisters the previous fallback request, so repeated disconnects do not pile up
        // outstanding requests.
        cellularCallback?.let {
            try {
                connectivityManager.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cellularCallback = callback
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The timeout overload exists from API 26. If nothing matches within 10000 ms,
            // onUnavailable fires and the process binding is left unchanged.
            connectivityManager.requestNetwork(request, callback, 10000)
        } else {

            connectivityManager.requestNetwork(request, callback)
        }
    }

    val localIpAddress: String?
        get() {
            val ipInt = connectedWifiInfo?.ipAddress
            return ipInt?.formatIpv4?.let {
                if (it != "0.0.0.0") {
                    it
                } else {
                    null
                }
            }
        }

    private suspend fun connectWifi(connInfo: AceWifiConnInfo): Boolean {
        var isConnectSuccess = false
        // The outer limit is TIME_OUT + 5000 = 35000 ms, longer than the 30000 ms request timeout,
        // so onUnavailable normally resumes first. If neither callback fires, the block is
        // cancelled and isConnectSuccess stays false.
        withTimeoutOrNull((TIME_OUT + 5000).toLong()) {
            isConnectSuccess = suspendCancellableCoroutine { cont ->
                Logger.w(TAG) { "connectWifi start" }

                wifiManager.isWifiEnabled
                val specifierBuilder = WifiNetworkSpecifier.Builder()
                        .setSsid(connInfo.ssid)
                        .setWpa2Passphrase(connInfo.passphrase)
                val bssid = connInfo.bssid
                // The BSSID is pinned only when it is non-empty; MacAddress.fromString throws on a
                // malformed address.
                if (bssid?.isNotEmpty() == true) {
                    specifierBuilder.setBssid(MacAddress.fromString(bssid))
                }
                Logger.w(TAG) {
                    "connectWifi bssid ${connInfo.bssid} ssid ${connInfo.ssid} pw ****"
                }
                val wifiNetworkSpecifier: WifiNetworkSpecifier = specifierBuilder.build()
                val networkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .setNetworkSpecifier(wifiNetworkSpecifier)
                        .build()

                // Stored in the shared field so that disconnect can later unregister the request.
                // The continuation passed in is resumed exactly once by the callback.
                networkCallback = AceNetworkCallback(cont)
                if (networkCallback != null) {
                    Logger.w(TAG) { "connectWifi registerNetworkCallback" }
                    connectivityManager.requestNetwork(networkRequest, networkCallback!!, TIME_OUT)
                } else {
                    cont.resume(false)
                }
            }
        }
        return isConnectSuccess
    }

    /**
     * Accepts a connection only when the SSID matches case-insensitively, the supplicant has
     * finished association, and the link speed is positive.
     */
    private fun checkAvailableNetwork(wifiInfo: WifiInfo, ssid: String): Boolean {
        val ipAddress = localIpAddress
        val speed: Int = wifiInfo.linkSpeed
        val supplicantState = wifiInfo.supplicantState
        val state = WifiInfo.getDetailedStateOf(supplicantState)
        Logger.w(TAG) {
            "checkAvailableNetwork - SSID: ${wifiInfo.ssid}, " +
                    "Supplicant: ${supplicantState.name}, " +
                    "Detailed: ${state.name}, " +
                    "ip: $ipAddress, " +
                    "Speed: $speed"
        }
        // WifiInfo reports the SSID wrapped in quotes. For example, a target of "cam_1" becomes
        // "\"CAM_1\"", which matches a reported "\"Cam_1\"" once that is also uppercased.
        val ret = wifiInfo.ssid?.uppercase() == "\"${ssid.uppercase()}\""
                && supplicantState == SupplicantState.COMPLETED
                && speed > 0
        return ret
    }

    /**
     * Pre-29 path: it replaces the current saved network with a WPA/WPA2-PSK configuration for the
     * target and reconnects. It then waits for the broadcast receiver to confirm the link.
     */
    @Suppress("DEPRECATION")
    private suspend fun connectWifiLegacy(connInfo: AceWifiConnInfo): Boolean {
        Logger.w(TAG) { "connectWifiLegacy start" }

        val config = WifiConfiguration()
        config.priority = 40
        config.SSID = quote(connInfo.ssid)
        config.preSharedKey = quote(connInfo.passphrase)
        config.status = WifiConfiguration.Status.DISABLED
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        val currentSSID = wifiManager.connectionInfo.ssid ?: ""
        Logger.w(TAG) {
            "connectWifiLegacy - currentSSID: $currentSSID"
        }
        Logger.w(TAG) {
            "connectWifiLegacy - remove network - $currentSSID"
        }
        // Removes the saved configuration of whichever network is currently connected before the
        // target is added.
        wifiManager.removeNetwork(wifiManager.connectionInfo.networkId)
        wifiManager.saveConfiguration()
        val netId = wifiManager.addNetwork(config)
        Logger.w(TAG) { "connectWifiLegacy addNetwork(netId: $netId): ${config.SSID}" }
        // The id passed to enableNetwork is looked up again by the quoted SSID among saved
        // configurations.
        val elfId = getIdForConfiguredNetwork(config.SSID)
        Logger.w(TAG) { "connectWifiLegacy getIdForConfiguredNetwork: $elfId" }
        wifiManager.disconnect()
        Logger.w(TAG) { "connectWifiLegacy disconnect" }
        // Passing true for the second argument disables all other saved networks, so the device
        // associates with the target.
        val enable = wifiManager.enableNetwork(elfId, true)
        Logger.w(TAG) { "connectWifiLegacy enableNetwork: $elfId, enableNetwork: $enable" }
        val success = wifiManager.reconnect()
        Logger.w(TAG) { "connectWifiLegacy reconnect - success: $success" }
        wifiManager.saveConfiguration()
        if (success && enable) {
            // Polls 15 times (i = 0..14), one second apart. In the worst case connectedWifiInfo
            // stays null for about 15 seconds before this returns false.
            for (i in 0..14) {
                if (connectedWifiInfo != null) {
                    Logger.w(TAG) { "connectWifiLegacy Success - Connected ${connInfo.ssid}" }
                    return true
                }
                Logger.w(TAG) { "connectWifiLegacy try - $i" }
                delay(1000)
            }
            Logger.e(TAG) { "connectWifiLegacy Fail - connectedWifiInfo is null" }
            return false
        }
        Logger.e(TAG) { "connectWifiLegacy Fail - enableNetwork false" }
        return false
    }

    @Suppress("DEPRECATION")
    private fun getIdForConfiguredNetwork(ssidName: String): Int {
        var ssid: String?
        for (config in wifiManager.configuredNetworks) {
            ssid = config.SSID
            if (ssid == ssidName) {
                return config.networkId
            }
        }
        return -1
    }

    /**
     * Wraps a value in double quotes, as saved Wi-Fi configurations expect. For example, Cam_1
     * becomes "Cam_1".
     */
    private fun quote(s: String) = String.format("\"%s\"", s)

    private fun bindProcessToWifiNetwork() {
        val network = getNetworkObjectForCurrentWifiConnection()
        connectivityManager.bindProcessToNetwork(network)
    }

    /**
     * Returns the first network that has Wi-Fi transport, or null. Binding the process to null
     * clears any existing process binding.
     */
    private fun getNetworkObjectForCurrentWifiConnection(): Network? {
        val networks = connectivityManager.allNetworks
        for (n in networks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(n)
            if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                return n
            }
        }
        return null
    }

    /**
     * Bridges the request callbacks to the suspended connectWifi coroutine. resumeFlag ensures the
     * continuation is resumed only once, because onAvailable can fire again for the same request
     * and a second resume throws IllegalStateException.
     */
    inner class AceNetworkCallback(val it: CancellableContinuation<Boolean>) :
            ConnectivityManager.NetworkCallback() {
        var resumeFlag = false
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.w(TAG) { "onAvailable" }
            // Binds the whole process, so sockets it opens use the requested network rather than
            // the system default.
            connectivityManager.bindProcessToNetwork(network)
            state.value = AceWifiConnState.OnAvailable
            if (!resumeFlag) {
                it.resume(true)
                resumeFlag = true
            }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            Logger.e(TAG) { "onLosing - maxMsToLive($maxMsToLive)" }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.e(TAG) { "onLost" }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            Logger.e(TAG) { "onUnavailable" }
            state.value = AceWifiConnState.OnUnavailable
            if (!resumeFlag) {
                it.resume(false)
                resumeFlag = true
            }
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

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            super.onBlockedStatusChanged(network, blocked)
            Logger.w(TAG) { "onBlockedStatusChanged - blocked($blocked)" }
        }
    }

    companion object {
        const val TAG = "WIFI_CONN"

        /**
         * Timeout in milliseconds for the API 29+ specifier request; connectWifi adds 5000 ms to
         * it for its own limit.
         */
        private const val TIME_OUT = 30000
    }
}
