/*
 * Runs the dash cam pairing flow: each pairing action checks that Bluetooth is on, scans for cams
 * in pairing mode, and maps the outcome to one PairingResultState posted as state. The repository
 * holds the shared BLE connection phase. The flow sets it to Scanning and then Pairing, and
 * rereads it after each long suspending call, so a Canceling phase set elsewhere ends the flow
 * with CancelPairing. Found devices are handled by count and bond state, with addresses checked
 * against the registered cam list. A fresh bond clears the device cache, waits, then records the
 * pairing.
 */
package com.torvatec.ace3.core.viewmodel

import android.bluetooth.BluetoothDevice
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleBondingResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleScanResult
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.exhaustive
import kotlinx.coroutines.delay
import org.kodein.di.DI
import org.kodein.di.instance

class AcePairingViewModel(override val di: DI) :
    AceViewModel<AcePairingAction, AcePairingState, AceEffect>(di) {

    /**
     * Kodein's instance delegate resolves this from di on first access.
     */
    private val dashCamRepository: AceDashCamRepository by instance()
    private val commonRepository: AceCommonRepository by instance()

    override suspend fun processAction(action: AcePairingAction) {
        // This check runs before any action is handled. When Bluetooth is off, BtOff is posted, no
        // scan starts and the phase is left as it was.
        if(!dashCamRepository.btEnabled()) {
            postState(AcePairingState.PairingState(PairingResultState.BtOff))
            return
        }

        // The when is used as an expression and closed with exhaustive, so each AcePairingAction
        // subtype needs its own branch.
        when (action) {
            AcePairingAction.PairingAction -> {
                processPairingAction()
            }
        }.exhaustive
    }

    private suspend fun processPairingAction() {
        // The phase is set before the scan suspends, so a cancel made during the scan can be seen
        // by the check below.
        dashCamRepository.setBleConnPhase(ConnectionPhase.Scanning)
        val result = dashCamRepository.scanDashCamList(isParingModeDevice = true)
        // On cancel the scan result is thrown away, even if cams were found, and the phase goes
        // back to NotConnected.
        if(dashCamRepository.blePhase.value == ConnectionPhase.Canceling) {
            dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
            postState(AcePairingState.PairingState(PairingResultState.CancelPairing))
            return
        }
        when(result){
            is AceBleScanResult.Success -> { // Some DashCams found
                val bluetoothDevices = result.btDevices
                // A registered cam with no bluetoothDevice adds a null here, and a null never
                // matches a scanned address.
                val alreadyRegisteredDevices = dashCamRepository.getRegisteredCamList().map {
                    it.bluetoothDevice?.address

                }
                when {
                    // An empty success list is reported the same way as a NotFoundDashCam scan
                    // result.
                    bluetoothDevices.isEmpty() -> {
                        postState(AcePairingState.PairingState(PairingResultState.NotFoundDashCam))
                        return
                    }

                    // Since the empty case is handled above, this branch means exactly one device
                    // was found.
                    bluetoothDevices.size < 2 -> {
                        val bluetoothDevice = bluetoothDevices.first()
                        // if the found device is already bonded, it is registered unless it already is
                        if(bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                            when (bluetoothDevice.address) {
                                in alreadyRegisteredDevices -> { // This is dashCam already in registered list
                                    postState(AcePairingState.PairingState(PairingResultState.NotFoundDashCam))
                                    return
                                }
                                else -> { // This is new ace dashCam
                                    // No bonding is needed here, so the pairing is recorded at
                                    // once and the model is left unknown, built only from the
                                    // device name.
                                    dashCamRepository.setDevicePairing(bluetoothDevice.address, bluetoothDevice.name)
                                    postState(AcePairingState.PairingState(PairingResultState.AlreadyBonded(
                                        AcePairedDashCam(UnknownModel(bluetoothDevice.name), bluetoothDevice))))
                                    return
                                }
                            }
                        } else {
                            // This phase marks the bonding stage, and it is the phase the cancel
                            // check after bonding compares against.
                            dashCamRepository.setBleConnPhase(ConnectionPhase.Pairing)
                            // bonding is retried once if the first attempt does not succeed
                            var bondResult = dashCamRepository.requestBonding(bluetoothDevice)
                            if(bondResult !is AceBleBondingResult.Success) {
                                bondResult = dashCamRepository.requestBonding(bluetoothDevice)
                            }

                            // This check runs after both bonding attempts, so a cancel discards
                            // even a successful bond.
                            if(dashCamRepository.blePhase.value == ConnectionPhase.Canceling) {
                                dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
                                postState(AcePairingState.PairingState(PairingResultState.CancelPairing))
                                return
                            }
                            when(bondResult) {
                                is AceBleBondingResult.Success -> {
                                    // The device comes from the bonding result, not from the scan.
                                    // If it is null, the cache clear, delay and pairing record are
                                    // skipped, but PairingSuccess is still posted.
                                    bondResult.dashCam.bluetoothDevice?.let { bluetoothDevice ->
                                        dashCamRepository.clearCache(bluetoothDevice)
                                        // The flow suspends for 3000 ms between clearing the cache
                                        // and recording the pairing.
                                        delay(DASH_CAM_MODE_CHANGE_DELAY)
                                        dashCamRepository.setDevicePairing(bluetoothDevice.address, bluetoothDevice.name)
                                    }

                                    postState(AcePairingState.PairingState(PairingResultState.PairingSuccess(
                                        bondResult.dashCam)))
                                }
                                is AceBleBondingResult.Failure -> {
                                    // Both bonding failure kinds end in PairingFail.
                                    // NotSupportedBT gets its own state only when it comes from
                                    // the scan.
                                    dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
                                    postState(AcePairingState.PairingState(PairingResultState.PairingFail))
                                }
                                AceBleBondingResult.NotSupportedBT -> {
                                    dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
                                    postState(AcePairingState.PairingState(PairingResultState.PairingFail))
                                }
                            }.exhaustive
                        }
                    }

                    else -> {
                        // Several DashCams nearby: the first bonded one
                        // that is not registered yet is taken
                        val filteredBluetoothDevices = bluetoothDevices.filter {
                            // Only already bonded devices are considered, because no bonding is
                            // attempted when several cams are found.
                            it.bondState == BluetoothDevice.BOND_BONDED
                        }
                        var newBluetoothDevice : BluetoothDevice? = null
                        // Scan order decides the winner. For example, with A bonded and
                        // registered, B unbonded, and C bonded and new, C is chosen.
                        for(filteredBluetoothDevice in filteredBluetoothDevices) {
                            if(!alreadyRegisteredDevices.contains(filteredBluetoothDevice.address)) {
                                newBluetoothDevice = filteredBluetoothDevice
                                break
                            }
                        }
                        // FoundMultiDashCam is posted when no bonded device is left unregistered,
                        // including when none of the found devices is bonded.
                        if(newBluetoothDevice == null) {
                            postState(AcePairingState.PairingState(PairingResultState.FoundMultiDashCam))
                            return
                        }
                        dashCamRepository.setDevicePairing(newBluetoothDevice.address, newBluetoothDevice.name)
                        postState(AcePairingState.PairingState(PairingResultState.AlreadyBonded(
                            AcePairedDashCam(UnknownModel(newBluetoothDevice.name), newBluetoothDevice))))
                        return
                    }
                }
            }

            is AceBleScanResult.Failure -> {
                dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
                postState(AcePairingState.PairingState(PairingResultState.PairingFail))
            }
            // This result is passed through as its own NotSupportedBT state instead of
            // PairingFail.
            AceBleScanResult.NotSupportedBT -> {
                dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
                postState(AcePairingState.PairingState(PairingResultState.NotSupportedBT))
            }
            AceBleScanResult.NotFoundDashCam -> {
                dashCamRepository.setBleConnPhase(ConnectionPhase.NotConnected)
                postState(AcePairingState.PairingState(PairingResultState.NotFoundDashCam))
            }
        }.exhaustive
    }


    companion object {
        /**
         * The wait is in milliseconds, as passed to delay after the cache is cleared.
         */
        const val DASH_CAM_MODE_CHANGE_DELAY = 3000L
        const val DEMO_PAIRED_CAM_TAG = "DemoPairedDashCam"
    }
}
