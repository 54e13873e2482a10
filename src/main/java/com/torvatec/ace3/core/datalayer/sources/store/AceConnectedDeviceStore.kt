/*
 * Declares suspend operations on saved devices keyed by address: recording a connection with model
 * details, reading a count or info, listing, pairing, nicknaming, flagging provisioning and
 * deleting.
 */
package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.AceConnDeviceInfo

interface AceConnectedDeviceStore {
    suspend fun setConnectedDevice(deviceAddress: String, deviceName : String, modelName : String, modelUUID : String)
    suspend fun getConnectionCnt(address: String): Long
    suspend fun getConnDeviceInfo(address: String): AceConnDeviceInfo?
    suspend fun getSavedDevices(): List<AceConnDeviceInfo>
    suspend fun setPairingDevice(deviceAddress: String, deviceName: String)
    suspend fun setNickName(address: String, nickName: String):Boolean
    suspend fun deleteDevice(address: String)
    suspend fun setProvisioningFlag(address: String):Boolean

}
