/*
 * Manages a single Bluetooth LE connection through a Nordic BleManager subclass and turns its
 * callback-style operations into suspend functions. connect negotiates connection priority, MTU
 * and subscriptions in that order and reports a BleConnResult. sendCommand, sendAliveMsg, getFile
 * and putFile each hold bleMutex, launch a job on connectorScope and wait for its callback under a
 * timeout, cancelling the job if the wait ends first. The same mutex also serializes connect,
 * disconnect and clearCache, so only one GATT exchange runs at a time. Changes to phase and
 * operationMode are pushed to registered listeners on the main thread, and dataLength, set from
 * the negotiated MTU, drives the packet math in chunkSize and getRemainBytes.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import androidx.annotation.RequiresPermission
import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.exception.AceInvalidOperation
import com.torvatec.ace3.core.extension.bleStatusStr
import com.torvatec.ace3.core.extension.getInt
import com.torvatec.ace3.core.extension.hasNotify
import com.torvatec.ace3.core.extension.nameAddress
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ConnectionPriorityRequest
import no.nordicsemi.android.ble.MtuRequest
import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.ktx.suspend
import org.kodein.di.DI

/**
 * Extends BluetoothGattCallback, but GATT events for the managed link go to the callback returned
 * by AceBleManager.getGattCallback; the only override here, onServicesDiscovered, just forwards to
 * the platform default.
 */
class AceBleConnector(val di: DI, val context: Context) : BluetoothGattCallback() {
    /**
     * Kept in registration order, and each notify call visits every listener in that order on the
     * main dispatcher.
     */
    private val listeners: MutableList<CommandConnector.StateListener> = mutableListOf()

    /**
     * Assigning the current mode again does nothing; a real change logs and hands both the
     * previous and the new mode to listeners.
     */
    var operationMode: AceOperationMode = AceOperationMode.Driving
        set(value) {
            if (field != value) {
                // Captured before the overwrite so listeners receive the old value alongside the
                // new one.
                val prevMode = field
                field = value
                Logger.w(TAG, "OperationMode = $value")
                notifyOpMode(prevMode, value)
            }
        }

    /**
     * Changes only when the value differs. Listeners are notified on Main, and
     * runPhase runs on IO.
     */
    internal var phase: ConnectionPhase = ConnectionPhase.NotConnected
        set(value) {
            if (field != value) {
                Logger.w(TAG, "onChangedPhase = $value")
                field = value
                notifyPhase(value)
                // Listener notification and runPhase are launched as separate coroutines, so
                // neither waits for the other and listeners may see the new phase before or after
                // runPhase starts.
                connectorScope.launch {
                    runPhase(value)
                }
            }
        }

    /**
     * Decodes the bytes with the platform charset, applies trimZeros, parses the text as JSON and
     * returns its "len" field. A missing field, non-JSON text or any exception all yield 0, so a
     * zero length cannot be told apart from a failure. For example the text {"len":1500} gives
     * 1500 and {"size":1500} gives 0.
     */
    internal fun readLen(value: ByteArray): Int {
        return try {
            val str = String(value).trimZeros()
            val jsonPacket = Json.parseToJsonElement(str)
            jsonPacket.getInt("len") ?: 0
        } catch (e: Exception) {
            Logger.e(TAG) { "readLen exception - ${e.message}" }
            0
        }
    }

    /**
     * Outcome of the latest connect. It is reset to GattErr at the start of each attempt, and only
     * the MTU and subscription steps assign other values, so an early exit (already connected,
     * failed link, missing service info) leaves GattErr here.
     */
    internal var bleConnResult: BleConnResult = BleConnResult.GattErr

    /**
     * Counts the dataLength-sized packets needed for totalSize bytes, rounding up: with dataLength
     * 244, 1000 bytes give 4 full packets plus 1 for the remaining 24, so 5. Zero bytes give 0.
     */
    internal fun chunkSize(totalSize: Int): Int {
        return (totalSize / dataLength) + (if (totalSize % dataLength > 0) 1 else 0)
    }

    /**
     * Size of the next packet: the bytes still outstanding, capped at dataLength. With total 1000,
     * dataLength 244 and progressed 976 it returns 24; with progressed 0 it returns 244.
     */
    internal fun getRemainBytes(totalSize: Int, progressedSize: Int): Int {
        val remainBytes = totalSize - progressedSize
        return if (remainBytes > dataLength) dataLength else remainBytes
    }

    /* alive job */
    internal var aliveJob: Job? = null

    var wifiConnected = false
        set(conn) {
            // The log prints the old value because it runs before the assignment.
            Logger.w(TAG) { "setWifiConnected - wifiConnected: $field" }
            field = conn
        }

    /**
     * Held for the whole of each connect, disconnect, clearCache and data exchange, so a new
     * operation waits until the earlier one finishes or times out.
     */
    internal val bleMutex = Mutex()

    /**
     * Launched rather than called directly, so the phase setter returns at once and listeners run
     * later on the main thread.
     */
    private fun notifyPhase(phase: ConnectionPhase) {
        Logger.w(TAG, "It will notify conn phase $phase")
        connectorScope.launch(Dispatchers.Main) {
            for (listener in listeners) listener.onConnPhaseChanged(phase)
        }
    }

    private fun notifyOpMode(prevMode: AceOperationMode, mode: AceOperationMode) {
        Logger.w(TAG, "it will notify op mode $mode(prev: $prevMode)")
        connectorScope.launch(Dispatchers.Main) {
            for (listener in listeners) listener.onOperationModeChanged(prevMode, mode)
        }
    }

    /**
     * Same main-thread dispatch as notifyPhase, carrying an integer notification value to every
     * listener.
     */
    internal fun notifyNotification(notification: Int) {
        Logger.w(TAG, "it will notify notification $notification")
        connectorScope.launch(Dispatchers.Main) {
            for (listener in listeners) listener.onReceivedNotification(notification)
        }
    }

    internal fun addListener(listener: CommandConnector.StateListener) {
        listeners.add(listener)
    }

    /**
     * Uses a fresh ClearCache manager instead of bleManager, so the main link's state is
     * untouched. It connects within BLE_CACHE_CL_TIME_OUT; on success it enqueues a cache refresh
     * and then a disconnect without awaiting them. A failed or timed-out connect is only logged.
     */
    @SuppressLint("MissingPermission")
    suspend fun clearCache(device: BluetoothDevice) {
        bleMutex.withLock {
            try {
                Logger.w(TAG, "clearCache = try")
                ClearCache(context).run {
                    connect(device).timeout(BLE_CACHE_CL_TIME_OUT)
                        .done {
                            Logger.w(TAG, "clearCache - refresh")
                            aceRefresh()
                            Logger.w(TAG, "clearCache = -isConnect")
                            // This is ClearCache's own disconnect, queued after the refresh so the
                            // refresh request goes out before the link closes.
                            disconnect().enqueue()
                        }.fail { _, _ ->
                            Logger.w(TAG, "clearCache - fail")
                        }
                        .suspend()
                }

            } catch (e: Exception) {
                Logger.e(TAG, "clearCache exception - ${e.message} / ${e.stackTraceToString()}")
            }
        }
    }

    suspend fun connect(device: BluetoothDevice) = bleMutex.withLock {
        // clear prev val
        bleConnResult = BleConnResult.GattErr

        Logger.w(TAG, "Connect Begin - ${device.nameAddress}")
        // Returns AlreadyConn without storing it, so bleConnResult keeps the GattErr set just
        // above.
        if (isConnected()) {
            Logger.e(TAG, "Connect Fail - Already connected")
            return@withLock BleConnResult.AlreadyConn
        }

        // suspend() throws when the request fails or times out, so reaching true means the connect
        // request completed; the catch turns any failure into false.
        var isSuccess = try {
            bleManager.connect(device)
                .timeout(BLE_CONN_TIME_OUT)
                .done {
                    Logger.w(TAG, "Connect Completed - ${it.nameAddress}")
                }.fail { _, status ->
                    Logger.e(TAG, "Connect Fail - status: ${bleStatusStr(status)}")
                }
                .suspend()

            true
        } catch (e: Exception) {
            Logger.e(TAG, "Connect Exception - ${e.message} / ${e.stackTrace.joinToString("\n")}")
            false
        }

        // A finished request alone is not success: the manager must still report a link and
        // bleServiceInfo must be non-null, otherwise the later steps are skipped and GattErr is
        // returned.
        isSuccess = isSuccess && bleManager.isConnected() && bleManager.bleServiceInfo != null

        // A failed priority request is logged but does not fail the connection.
        if (isSuccess) {
            try {
                bleManager.requestConnectionPriorityAce()
            } catch (e: Exception) {
                Logger.e(TAG, "requestConnectionPriority Exception - ${e.message}")
            }
        }

        if (isSuccess) {
            // Asks for 517; dataLength becomes the granted MTU minus the 3-byte ATT header, capped
            // at 512. A granted 247 gives 244, a granted 517 gives 514, which is capped to 512. A
            // null MTU fails the connect with MtuFail and leaves dataLength at its earlier value.
            bleManager.requestMtuAce(BLE_MAX_MTU)?.let {
                /* Header size minus */
                dataLength = it - 3
                if (dataLength > BLE_MAX_DATA_LENGTH)
                    dataLength = BLE_MAX_DATA_LENGTH
                Logger.w(bleManager.TAG, "requestMtu Success - requestMtuAce: $it, dataLength: $dataLength")
            } ?: run {
                Logger.e(TAG, "requestMtu Failure - requestMtuAce: null, dataLength: $dataLength")
                isSuccess = false
                bleConnResult = BleConnResult.MtuFail
            }
        }

        // Only this step can set SUCCESS, so SUCCESS means link, services, MTU and all four
        // subscriptions succeeded.
        if (isSuccess) {
            val r = bleManager.requestIndication()
            isSuccess = r
            bleConnResult = if (r) {
                Logger.w(TAG, "requestIndication Success")
                BleConnResult.SUCCESS
            } else {
                Logger.e(TAG, "requestIndication Failure")
                BleConnResult.IndicationFail
            }

        }
        Logger.w(TAG) { "Connect End - isSuccess: $isSuccess, bleConnResult: $bleConnResult" }
        // isSuccess only decides which steps run; the caller receives bleConnResult.
        bleConnResult
    }

    /**
     * Does nothing when no link is up. The request is bounded by BLE_CACHE_CL_TIME_OUT and any
     * failure is only logged, so the caller cannot see whether the disconnect took effect.
     */
    suspend fun disconnect() {
        bleMutex.withLock {
            Logger.w(TAG, "Disconnect Begin")

            if (!isConnected()) {
                Logger.e(TAG, "Disconnect Fail - Connector is not connected")
                return@withLock
            }

            try {
                Logger.w(TAG, "Disconnect Try")
                bleManager.disconnect().timeout(BLE_CACHE_CL_TIME_OUT).done {
                    Logger.w(TAG, "Disconnect Completed - ${it.nameAddress}")
                }.fail { _, status ->
                    Logger.e(TAG, "Disconnect Fail - status ${bleStatusStr(status)}")
                }.suspend()
            } catch (e: Exception) {
                Logger.e(TAG, "Disconnect Exception - ${e.message}")
            }
            Logger.w(TAG, "Disconnect End")
        }
    }

    suspend fun putFile(path: String, byteArray: ByteArray): Boolean = bleMutex.withLock {
        var result = false
        withTimeoutOrNull(BLE_FILE_TIME_OUT) {
            // The manager launches the transfer on connectorScope and reports through a callback;
            // this bridges that callback into the suspend call and resumes with its value.
            result = suspendCancellableCoroutine<Boolean> { cont ->
                val job = bleManager.putFile(byteArray) { cont.resume(it) }
                // When the timeout fires, the suspended coroutine is cancelled, this cancels the
                // launched job, and result keeps its default of false.
                cont.invokeOnCancellation { job.cancel() }
            }
        }
        result
    }

    /**
     * Same bridge as putFile, passing len to the manager; a timeout returns Failure("TimeOut").
     */
    suspend fun getFile(path: String, len: Int): CommonResult<ByteArray> = bleMutex.withLock {
        var result: CommonResult<ByteArray> = CommonResult.Failure("TimeOut")
        withTimeoutOrNull(BLE_FILE_TIME_OUT) {
            result = suspendCancellableCoroutine<CommonResult<ByteArray>> { cont ->
                val job = bleManager.getFile(len) { cont.resume(it) }
                cont.invokeOnCancellation { job.cancel() }
            }
        }
        result
    }

    /**
     * Bounded by BLE_SEND_CMD_TIME_OUT (60 s). The mutex stays held for the full wait, so a
     * stalled command blocks every other operation until it times out.
     */
    suspend fun sendCommand(commandData: CommandData): CommonResult<JsonElement> = bleMutex.withLock {
        var result: CommonResult<JsonElement> = CommonResult.Failure("TimeOut")
        withTimeoutOrNull(BLE_SEND_CMD_TIME_OUT) {
            result = suspendCancellableCoroutine<CommonResult<JsonElement>> { cont ->
                val job = bleManager.sendCommand(commandData) { cont.resume(it) }
                cont.invokeOnCancellation { job.cancel() }
            }
        }
        result
    }

    /**
     * Same pattern as sendCommand for the alive exchange, sharing the mutex so it cannot
     * interleave with a command or a transfer.
     */
    @SuppressLint("MissingPermission")
    internal suspend fun sendAliveMsg(): CommonResult<JsonElement> = bleMutex.withLock {
        var result: CommonResult<JsonElement> = CommonResult.Failure("TimeOut")
        withTimeoutOrNull(BLE_SEND_CMD_TIME_OUT) {
            result = suspendCancellableCoroutine<CommonResult<JsonElement>> { cont ->
                val job = bleManager.sendAliveMessage { cont.resume(it) }
                cont.invokeOnCancellation { job.cancel() }
            }
        }
        result
    }

    /* Payload bytes per BLE packet, updated from the negotiated MTU */
    internal var dataLength: Int = 20

    /**
     * Inner so its job launchers and GATT callback can reach connectorScope and the outer
     * connector. It adds logging, MTU and subscription helpers, polling waits and callback-based
     * entry points for the data operations.
     */
    inner class AceBleManager(context: Context) : BleManager(context) {
        var bleServiceInfo: AceBleServiceInfo? = null

        var requestIndex = 0

        val TAG: String = "GATT"

        /**
         * Overridden only to log the requested MTU before delegating.
         */
        @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
        override fun requestMtu(mtu: Int): MtuRequest {
            Logger.w(TAG) { "requestMtu - mtu: $mtu" }
            return super.requestMtu(mtu)
        }

        /**
         * Returns the MTU read back after the request completes, which can be lower than requested
         * when the peer grants less; any failure returns null.
         */
        @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
        suspend fun requestMtuAce(requestMTU: Int): Int? {
            Logger.w(TAG) { "requestMtuAce try - requestMTU: $requestMTU" }
            return try {
                requestMtu(requestMTU).suspend()
                Logger.w(TAG) { "requestMtuAce done - requestMTU: $requestMTU" }
                mtu
            } catch (e: Exception) {
                Logger.e(TAG) { "requestMtuAce exception - ${e.message}" }
                null
            }
        }

        /**
         * Widened to public; the mtu read in requestMtuAce goes through this override, so it is
         * logged too.
         */
        public override fun getMtu(): Int {
            val mtu = super.getMtu()
            Logger.w(TAG) { "getMtu - mtu: $mtu" }
            return mtu
        }

        /**
         * These overrides only widen protected BleManager methods to public so code outside the
         * subclass can call them.
         */
        public override fun readCharacteristic(characteristic: BluetoothGattCharacteristic?): ReadRequest =
            super.readCharacteristic(characteristic)

        public override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic?, data: ByteArray?): WriteRequest =
            super.writeCharacteristic(characteristic, data)

        public override fun refreshDeviceCache(): Request = super.refreshDeviceCache()

        override fun overrideMtu(mtu: Int) {
            super.overrideMtu(mtu)
            Logger.w(TAG) { "overrideMtu - mtu: $mtu" }
        }

        /**
         * GATT events for each connection go to an AceBleGattCallback built with both this manager
         * and the outer connector.
         */
        override fun getGattCallback(): BleManagerGattCallback {
            return AceBleGattCallback(this@AceBleConnector, this)
        }

        /**
         * Returning true makes the library refresh the device's GATT cache after every disconnect.
         */
        override fun shouldClearCacheWhenDisconnected(): Boolean {
            return true
        }

        /**
         * Polled by the wait functions below. No code in this class resets them, so a stale true
         * ends a wait at once.
         */
        val waitCommandIndication = AtomicBoolean(false)
        val waitAliveIndication = AtomicBoolean(false)

        /**
         * Polls every 25 ms. The loop count is 60000 / 25 = 2400, capped at 1000, and the clock
         * check stops after 25 × 1000 = 25000 ms, so the wait lasts at most about 25 s although
         * the command timeout is 60 s. Returns true as soon as the flag is set, and false when the
         * link drops or the wait expires.
         */
        suspend fun waitCommandIndication(): Boolean {
            Logger.v(TAG) { "waitCommandIndication begin" }
            val s = System.currentTimeMillis()
            val delay = 25L
            val maxRetry = 1000
            val delayTimes = (BLE_SEND_CMD_TIME_OUT / (delay.toDouble())).toInt().coerceAtMost(maxRetry)
            for (i in 0 until delayTimes) {
                if (System.currentTimeMillis() - s > delay * maxRetry) {
                    Logger.v(TAG) { "waitCommandIndication timeout" }
                    return false
                }

                if (waitCommandIndication.get()) {
                    Logger.v(TAG) { "waitCommandIndication indicated" }
                    return true
                }

                if (!isConnected) {
                    Logger.v(TAG) { "waitCommandIndication disconnected" }
                    return false
                }
                delay(delay)
            }
            Logger.v(TAG) { "waitCommandIndication end" }
            return false
        }

        /**
         * Same 25 ms polling and roughly 25 s limit as waitCommandIndication, but on
         * waitAliveIndication.
         */
        suspend fun waitAliveIndication(): Boolean {
            Logger.v(TAG) { "waitAliveIndication begin" }
            val s = System.currentTimeMillis()
            val delay = 25L
            val maxRetry = 1000
            val delayTimes = (BLE_SEND_CMD_TIME_OUT / (delay.toDouble())).toInt().coerceAtMost(maxRetry)
            for (i in 0 until delayTimes) {
                if (System.currentTimeMillis() - s > delay * maxRetry) {
                    Logger.v(TAG) { "waitAliveIndication timeout" }
                    return false
                }

                if (waitAliveIndication.get()) {
                    Logger.v(TAG) { "waitAliveIndication indicated" }
                    return true
                }

                if (!isConnected) {
                    Logger.v(TAG) { "waitAliveIndication disconnected" }
                    return false
                }
                delay(delay)
            }

            Logger.v(TAG) { "waitAliveIndication end" }
            return false
        }

        /**
         * Each of these four launchers runs the work on connectorScope and returns the Job, which
         * the connector's suspend wrappers cancel on timeout or caller cancellation. The work is
         * done by same-named functions with different parameter lists, and the waiting coroutine
         * resumes only when that work invokes the callback.
         */
        @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
        fun sendAliveMessage(callback: (CommonResult<JsonElement>) -> Unit): Job {
            return connectorScope.launch {
                this@AceBleConnector.sendAliveMessage(this@AceBleManager, callback)
            }
        }

        fun sendCommand(commandData: CommandData, callback: (CommonResult<JsonElement>) -> Unit): Job {
            return connectorScope.launch {
                this@AceBleManager.sendCommand(callback, commandData, this@AceBleConnector)
            }
        }

        fun getFile(len: Int, callback: (CommonResult<ByteArray>) -> Unit): Job {
            return connectorScope.launch {
                this@AceBleManager.getFile(callback, this@AceBleConnector, len)
            }
        }

        fun putFile(byteArray: ByteArray, callback: (Boolean) -> Unit): Job {
            return connectorScope.launch {
                this@AceBleManager.putFile(callback, byteArray, this@AceBleConnector)
            }
        }

        /**
         * Subscribes, in order, to the alive, command, file-header and notification
         * characteristics, using notifications where the characteristic supports them and
         * indications otherwise. The first failure throws out of the sequence, leaving later
         * characteristics unsubscribed, and returns false; a null bleServiceInfo also returns
         * false.
         */
        suspend fun requestIndication(): Boolean {
            try {
                Logger.w(TAG, "requestIndication try")
                val info = bleServiceInfo ?: throw AceInvalidOperation("invalid ble info")
                if (info.aliveCam2App.hasNotify()) {
                    Logger.w(TAG, "enableNotifications try - aliveCam2App")
                    enableNotifications(info.aliveCam2App).suspend()
                } else {
                    Logger.w(TAG, "enableIndications try - aliveCam2App")
                    enableIndications(info.aliveCam2App).suspend()
                }

                if (info.commandCam2App.hasNotify()) {
                    Logger.w(TAG, "enableNotifications try - commandCam2App")
                    enableNotifications(info.commandCam2App).suspend()
                } else {
                    Logger.w(TAG, "enableIndications try - commandCam2App")
                    enableIndications(info.commandCam2App).suspend()
                }

                if (info.fileHeaderCam2App.hasNotify()) {
                    Logger.w(TAG, "enableNotifications try - fileHeaderCam2App")
                    enableNotifications(info.fileHeaderCam2App).suspend()
                } else {
                    Logger.w(TAG, "enableIndications try - fileHeaderCam2App")
                    enableIndications(info.fileHeaderCam2App).suspend()
                }

                if (info.notificationCharacteristic.hasNotify()) {
                    Logger.w(TAG, "enableNotifications try - notificationCharacteristic")
                    enableNotifications(info.notificationCharacteristic).suspend()
                } else {
                    Logger.w(TAG, "enableIndications try - notificationCharacteristic")
                    enableIndications(info.notificationCharacteristic).suspend()
                }

                Logger.w(TAG, "requestIndication end")
            } catch (e: Exception) {
                Logger.e(TAG) { "requestIndication exception - ${e.message}" }

                return false
            }

            return true
        }

        /**
         * Suspends until the high-priority request completes; a failure propagates to connect,
         * which logs it and carries on.
         */
        suspend fun requestConnectionPriorityAce() {
            Logger.w(TAG) { "requestConnectionPriorityAce try" }
            requestConnectionPriority(ConnectionPriorityRequest.CONNECTION_PRIORITY_HIGH).suspend()
            Logger.w(TAG) { "requestConnectionPriorityAce end" }
        }
    }

    /**
     * A new instance is created for each clearCache call; its events go to ClearCacheGattCallback,
     * and aceRefresh queues a device cache refresh without waiting for it.
     */
    @SuppressLint("MissingPermission")
    class ClearCache(context: Context) : BleManager(context) {
        override fun getGattCallback(): BleManagerGattCallback {
            return ClearCacheGattCallback()
        }

        fun aceRefresh() = refreshDeviceCache().enqueue()
    }

    /**
     * SupervisorJob keeps one failed job from cancelling its siblings, and the handler logs
     * uncaught exceptions. Work runs on the IO dispatcher unless a launch asks for Main.
     */
    internal val connectorScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() +
                CoroutineExceptionHandler { _, throwable ->
                    Logger.e(TAG, "connectorScope exception - ${throwable.message}")
                }
    )

    /**
     * Created once per connector; getConnectedBtDevice and isConnected both read this instance.
     */
    internal var bleManager = AceBleManager(context)

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
    }

    internal fun getConnectedBtDevice() = bleManager.bluetoothDevice

    internal fun isConnected() = bleManager.isConnected

    /**
     * Outcome of connect; only SUCCESS means every setup step passed.
     */
    sealed class BleConnResult {
        data object SUCCESS : BleConnResult()
        data object AlreadyConn : BleConnResult()
        data object NoServices : BleConnResult()
        data object IndicationFail : BleConnResult()
        data object MtuFail : BleConnResult()
        data object GattErr : BleConnResult()
    }

    companion object {
        @JvmField
        val TAG = "BleConn"

        @JvmField
        val TAG_CANCEL = "BleCancel"

        /**
         * Also bounds the alive exchange and sets the loop count in the wait functions.
         */
        private const val BLE_SEND_CMD_TIME_OUT: Long = 60_000

        /**
         * Upper bound for dataLength; 512 is the largest attribute value BLE allows.
         */
        private const val BLE_MAX_DATA_LENGTH = 512

        /**
         * 517 is 512 bytes of payload plus the 3-byte ATT header.
         */
        private const val BLE_MAX_MTU = 517

        private const val BLE_CONN_TIME_OUT: Long = 20_000

        /**
         * Used both for the cache-clear connect and for the regular disconnect.
         */
        private const val BLE_CACHE_CL_TIME_OUT: Long = 5_000

        private const val BLE_FILE_TIME_OUT: Long = 60_000

    }
}
