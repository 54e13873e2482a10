/*
 * Runs a Bluetooth LE scan filtered by one service UUID and publishes its progress as a StateFlow
 * of AceBleScanState. The scanner object is itself the ScanCallback. startScan hands it to the
 * system scanner, and results come back through onScanResult and onBatchScanResults. Those
 * callbacks drop unnamed devices and pass the rest to processScanResult, which applies the
 * pairing-mode filter and merges each device into a map keyed by address. startScan first calls
 * stopScan, which, when the adapter is on, resets the state to Initialized and so drops earlier
 * results.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.ParcelUuid

import com.torvatec.ace3.core.extension.nameAddress
import com.torvatec.ace3.core.extension.to16bit
import com.torvatec.ace3.core.platform.logger.Logger

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AceBleScanner(context: Context) : ScanCallback() {
    companion object {
        private const val TAG = "BleScan"
    }

    private val _scanState = MutableStateFlow<AceBleScanState>(AceBleScanState.Initialized)
    val scanState = _scanState.asStateFlow()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; here the scope only runs the
     * state-logging collector.
     */
    private val scannerScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()


    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val adapter = bluetoothManager.adapter
    @SuppressLint("NewApi")
    private val scanner = adapter?.bluetoothLeScanner

    /**
     * When true, only devices judged to be in pairing mode are reported; init sets it to true and
     * each startScan overwrites it.
     */
    internal var _onlyPairingMode: Boolean

    /**
     * Without an adapter or LE scanner, the state is set to AdvertisementNotSupported and no
     * logging collector starts; startScan and stopScan then return false.
     */
    init  {
        if (adapter != null && scanner != null) {
            scannerScope.launch {
                scanState.collect {
                    Logger.w(TAG) { "onChangeState - ${it.javaClass.simpleName} " }
                }
            }
        } else {
            _scanState.value = AceBleScanState.AdvertisementNotSupported
        }
        _onlyPairingMode = true
    }

    private fun isSupportBle(): Boolean {
        return adapter != null && scanner != null
    }

    fun startScan(scanUUID : UUID, onlyPairingMode:Boolean) : Boolean {
        if (!isSupportBle()) { //check ability
            return false
        }
        // Runs before ActiveScan is set so its Initialized write cannot overwrite the new state;
        // if the adapter is off it returns false and startScan still goes on.
        stopScan()
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(scanUUID)).build()
        Logger.w(TAG) { "startScan - (${scanUUID.to16bit().uppercase()})" }
        _scanState.value = AceBleScanState.ActiveScan
        _onlyPairingMode = onlyPairingMode
        scanner?.startScan(listOf(filter), scanSettings, this)
        return true
    }

    fun stopScan() : Boolean {
        // Besides BLE support, the adapter must be STATE_ON; otherwise nothing is stopped and the
        // state is left unchanged.
        if (!isSupportBle() || adapter?.state != BluetoothAdapter.STATE_ON) {
            return false
        }
        Logger.w(TAG) { "stopScan" }
        scanner?.stopScan(this)
        _scanState.value = AceBleScanState.Initialized
        return true
    }

    private fun processScanResult(result: ScanResult) {
        val device = result.device
        val deviceName = result.scanRecord?.deviceName
        val current = _scanState.value
        // Before Android 12 the pairing mode is read from the advertised name
        val isPairingMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // A null advertised name counts as not pairing, so with onlyPairingMode such a device
            // is dropped on older Android.
            deviceName?.uppercase()?.contains("PAIR_WAIT") ?: false
        } else {
            // From Android 12 every result counts as pairing mode, so the onlyPairingMode check
            // lets all named devices through.
            true
        }
        Logger.w(TAG) { "onScanResult - device: $device name: ${device.nameAddress}, deviceName: $deviceName, onlyPairingMode:$_onlyPairingMode, isPairingMode: $isPairingMode" }
        //No pairing mode, return
        if(_onlyPairingMode && !isPairingMode) { return }
        if (current is AceBleScanState.ScanResults) {
            current.scanResults.containsKey(device.address)
        }
        if (current is AceBleScanState.ScanResults) {
            // Adds or replaces the entry for this address: {A} plus B gives {A, B}, while a second
            // report from A swaps in its latest BluetoothDevice, so each address appears once.
            _scanState.value = AceBleScanState.ScanResults(current.scanResults + (device.address to device))
        } else {
            // The first accepted result after Initialized, ActiveScan or Error starts a new
            // one-entry map.
            _scanState.value = AceBleScanState.ScanResults(mapOf(device.address to device))
        }
    }

    override fun onBatchScanResults(results: List<ScanResult>) {
        super.onBatchScanResults(results)
        // Results whose device name is null or empty are skipped here and in onScanResult, before
        // any pairing check.
        results
            .filter { !it.device?.name.isNullOrEmpty() }
            .forEach { result -> processScanResult(result) }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        if (!result.device?.name.isNullOrEmpty()) {
            processScanResult(result)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        Logger.e(TAG) { "onScanFailed - errorCode($errorCode)" }

        // The scan is not stopped here; this Error state stays until the next startScan, stopScan
        // or result replaces it.
        _scanState.value = AceBleScanState.Error("Scan failed with error: $errorCode")
    }



}
