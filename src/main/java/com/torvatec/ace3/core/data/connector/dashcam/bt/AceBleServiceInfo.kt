/*
 * Gathers the dashcam's GATT services and characteristics into typed properties once, when an
 * instance is built from a connected BluetoothGatt. Property initializers run top to bottom, with
 * each service lookup feeding the characteristic lookups below it. The first missing service or
 * characteristic throws AceInvalidOperation, so no partly filled instance ever exists. The command
 * and file-buffer data characteristics are gathered as ordered lists instead of by UUID, so
 * callers can index into them.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

import com.torvatec.ace3.core.data.connector.dashcam.AceBleCharacteristicUUID
import com.torvatec.ace3.core.data.connector.dashcam.AceBleServiceUUID
import com.torvatec.ace3.core.exception.AceInvalidOperation

/**
 * Equality and hashing compare only gatt, since it is the sole constructor property. Build an
 * instance only after service discovery, because getService returns null for services not yet
 * discovered.
 */
data class AceBleServiceInfo(val gatt: BluetoothGatt) {

    private val alive = gatt.getService(AceBleServiceUUID.AliveMessage.uuid) ?: throw AceInvalidOperation()
    val aliveCam2App = alive.getCharacteristic(AceBleCharacteristicUUID.AliveMessageCharacteristicCam2App.uuid)
        ?: throw AceInvalidOperation()
    val aliveApp2ACam = alive.getCharacteristic(AceBleCharacteristicUUID.AliveMessageCharacteristicApp2ACam.uuid)
        ?: throw AceInvalidOperation()
    val aliveData0 = alive.getCharacteristic(AceBleCharacteristicUUID.AliveMessageCharacteristicData0.uuid)
        ?: throw AceInvalidOperation()
    val aliveData1 = alive.getCharacteristic(AceBleCharacteristicUUID.AliveMessageCharacteristicData1.uuid)
        ?: throw AceInvalidOperation()

    private val command = gatt.getService(AceBleServiceUUID.Command.uuid) ?: throw AceInvalidOperation()
    val commandCam2App = command.getCharacteristic(AceBleCharacteristicUUID.CommandCam2App.uuid)
        ?: throw AceInvalidOperation()
    val commandApp2Cam = command.getCharacteristic(AceBleCharacteristicUUID.CommandApp2Cam.uuid)
        ?: throw AceInvalidOperation()
    val commandLength = command.getCharacteristic(AceBleCharacteristicUUID.CommandLength.uuid)
        ?: throw AceInvalidOperation()

    // Everything after the header characteristics carries command data
    val commandDataList = command.characteristics.takeLast(command.characteristics.size - CMD_HEADER_LENGTH).map {
        // Characteristics are picked by position, not UUID: with eight in the service, takeLast(8
        // - 3) keeps the last five. So the three header characteristics must come first in the
        // service's list, and any null entry throws.
        it ?: throw AceInvalidOperation()
    }

    private val fileHeader = gatt.getService(AceBleServiceUUID.FileHeader.uuid) ?: throw AceInvalidOperation()
    val fileHeaderCam2App =
        fileHeader.getCharacteristic(AceBleCharacteristicUUID.FileHeaderCam2App.uuid) ?: throw AceInvalidOperation()
    val fileHeaderApp2Cam = fileHeader.getCharacteristic(AceBleCharacteristicUUID.FileHeaderApp2Cam.uuid)
        ?: throw AceInvalidOperation()
    val fileHeaderLength =
        fileHeader.getCharacteristic(AceBleCharacteristicUUID.FileHeaderLength.uuid) ?: throw AceInvalidOperation()

    private val fileBuffer = listOf(
        gatt.getService(AceBleServiceUUID.FileBuffer0.uuid) ?: throw AceInvalidOperation(),
        gatt.getService(AceBleServiceUUID.FileBuffer1.uuid) ?: throw AceInvalidOperation(),
        gatt.getService(AceBleServiceUUID.FileBuffer2.uuid) ?: throw AceInvalidOperation(),
        gatt.getService(AceBleServiceUUID.FileBuffer3.uuid) ?: throw AceInvalidOperation(),
        gatt.getService(AceBleServiceUUID.FileBuffer4.uuid) ?: throw AceInvalidOperation(),
        gatt.getService(AceBleServiceUUID.FileBuffer5.uuid) ?: throw AceInvalidOperation()
    )
    /**
     * Concatenates the characteristics of FileBuffer0 through FileBuffer5 in that order, so one
     * index runs across service boundaries; a null entry throws.
     */
    val fileBufferData = fileBuffer.flatMap { it.characteristics }.map {
        it ?: throw AceInvalidOperation()
    }

    private val notification = gatt.getService(AceBleServiceUUID.Notification.uuid) ?: throw AceInvalidOperation()
    val notificationCharacteristic =
        notification.getCharacteristic(AceBleCharacteristicUUID.NotificationChar0.uuid) ?: throw AceInvalidOperation()

    companion object {
        // Counts the three named command characteristics above (Cam2App, App2Cam and Length) that
        // are skipped when building commandDataList.
        private const val CMD_HEADER_LENGTH = 3
    }
}
