/*
 * Persists paired and connected dashcams in the local database, one row per device address,
 * through the aceDBQueries calls. Every lookup reloads all saved devices with getSavedDevices and
 * then searches them in memory by address. The connection count is raised from zero only by
 * setProvisioningFlag, while setConnectedDevice raises it only when it is already above zero.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.core.domain.entity.AceConnDeviceInfo
import com.torvatec.ace3.core.platform.logger.Logger

class AceConnectedDeviceDB(
    private val localDb: AceLocalDb
) : AceConnectedDeviceStore {
    companion object {
        private const val TAG = "DeviceDB"
    }

    override suspend fun getSavedDevices(): List<AceConnDeviceInfo> {
        // Each row is mapped into AceConnDeviceInfo in column order, and executeAsList runs the
        // query at once.
        val devices = localDb.aceDBQueries.getConnectedDashCam { deviceAddress, deviceName, modelName, modelUUID, nickName, connCnt ->
            AceConnDeviceInfo(
                deviceAddress,
                deviceName,
                modelName,
                modelUUID,
                nickName,
                connCnt
            )
        }.executeAsList()

        Logger.w(TAG) { "getSavedDevices - ${devices.joinToString(prefix = "[", postfix = "]", separator = ", ")}" }
        return devices
    }

    override suspend fun setPairingDevice(deviceAddress: String, deviceName: String) {
        // Single quotes are stripped, so "Car's Cam" is stored as "Cars Cam"; setConnectedDevice
        // strips them the same way, so both paths store the same form.
        val noQuotesDeviceName = deviceName.replace("\'","")
        Logger.w(TAG) { "setPairingDevice - $noQuotesDeviceName, $deviceAddress" }
        localDb.aceDBQueries.upsertConnectedDashCam(deviceAddress, noQuotesDeviceName)
    }

    override suspend fun setConnectedDevice(deviceAddress: String, deviceName: String, modelName: String, modelUUID: String) {
        val noQuotesDeviceName = deviceName.replace("\'","")
        Logger.w(TAG) { "setConnectedDevice - $deviceAddress, $noQuotesDeviceName, $modelName, $modelUUID" }

        // The updates below match rows by address, so the upsert first makes sure such a row
        // exists for them to change.
        localDb.aceDBQueries.upsertConnectedDashCam(deviceAddress, noQuotesDeviceName)
        localDb.aceDBQueries.updateDeviceName(noQuotesDeviceName, deviceAddress)
        localDb.aceDBQueries.updateConnectedUUID(modelName, modelUUID, deviceAddress)

        // Reloads after the writes so the count read below comes from the stored row.
        val saved = getSavedDevices()

        saved.find { it.deviceAddress == deviceAddress }?.let { connectedDevice ->
            val connectedCnt = connectedDevice.connCnt ?: 0
            // A count of 3 becomes 4, while a null or zero count is left unchanged here.
            if (connectedCnt >  0) {
                localDb.aceDBQueries.updateConnectedCnt(
                    cnt = connectedDevice.connCnt!! + 1,
                    addr = connectedDevice.deviceAddress
                )
            }
        }
    }

    override suspend fun setProvisioningFlag(deviceAddress: String) :Boolean{
        val saved = getSavedDevices()

        // A null count is treated as 0, so the first call stores 1; an unknown address writes
        // nothing and returns false.
        saved.find { it.deviceAddress == deviceAddress }?.let {device ->
            localDb.aceDBQueries.updateConnectedCnt(
                cnt = (device.connCnt ?: 0) + 1,
                addr = device.deviceAddress
            )
            return true
        }
        return false
    }

    override suspend fun getConnDeviceInfo(address: String): AceConnDeviceInfo? {
        val saved = getSavedDevices()
        return saved.find { it.deviceAddress == address }
    }

    override suspend fun getConnectionCnt(address: String): Long {
        val saved = getSavedDevices()
        // An unknown address and a null count both give 0.
        val connCnt = saved.find { it.deviceAddress == address }?.connCnt ?: 0
        Logger.w(TAG) { "getConnectionCnt - $address, connCnt: $connCnt" }
        return connCnt
    }

    override suspend fun setNickName(address: String, nickName: String): Boolean {
        // Any exception while loading or updating returns false, as does an address with no saved
        // row.
        try {
            val saved = getSavedDevices()
            saved.find { it.deviceAddress == address }?.let {
                localDb.aceDBQueries.updateNickName(nickName, it.deviceAddress)
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    override suspend fun deleteDevice(address: String) {
        localDb.aceDBQueries.deleteDeviceByAddr(address)
    }

}
