/*
 * Routes a Bluetooth GATT indication by its characteristic UUID. The command and alive-message
 * characteristics only log their payload and raise a flag on the manager. The notification
 * characteristic carries a JSON object whose notification code is forwarded to the connector's
 * listeners. A driving-mode code also moves the connector's operation mode through ExitPhase into
 * Driving on its coroutine scope.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGattCharacteristic
import com.torvatec.ace3.core.data.connector.dashcam.AceBleCharacteristicUUID
import com.torvatec.ace3.core.data.connector.dashcam.AceNotificationKey
import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.extension.getInt
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Connector state is read and written through the aceBleConnector argument, not the receiver, and
 * defaultManager supplies the log tag and the wait flags.
 */
fun AceBleConnector.processIndication(
    characteristic: BluetoothGattCharacteristic,
    defaultManager: AceBleConnector.AceBleManager,
    aceBleConnector: AceBleConnector
) {
    when (characteristic.uuid) {
        AceBleCharacteristicUUID.CommandCam2App.uuid -> {
            Logger.w(defaultManager.TAG){"processIndication Command - requestIndex: ${String(characteristic.value.toList().toByteArray())}"}
            // Only the flag is set here, and the payload is not parsed.
            defaultManager.waitCommandIndication.set(true)
        }
        AceBleCharacteristicUUID.AliveMessageCharacteristicCam2App.uuid -> {
            Logger.w(defaultManager.TAG){"processIndication AliveMessage read - requestIndex: ${String(characteristic.value.toList().toByteArray())}"}
            defaultManager.waitAliveIndication.set(true)
        }
        AceBleCharacteristicUUID.NotificationChar0.uuid -> {
            Logger.w(defaultManager.TAG){"processIndication NotificationChar"}
            val bytes: ByteArray = characteristic.value
            // The bytes are decoded with the platform default charset and passed through trimZeros
            // before parsing.
            val jsonString:String = String(bytes).trimZeros()
            Logger.w(defaultManager.TAG){"processIndication NotificationChar - bytes: ${bytes.size}, jsonString: ${jsonString}"}
            // parseToJsonElement throws on text that is not valid JSON, and nothing in this
            // function catches it.
            val jsonObject = Json.parseToJsonElement(jsonString)

            val notification:Int? = jsonObject.getInt(MessageParamKey.NOTI.value)

            // A null or unrecognised code matches no branch, so the indication is dropped without
            // any log line after the one above.
            when (notification) {
                AceNotificationKey.SwitchToDrivingMode.value -> {
                    Logger.w(defaultManager.TAG){
                        "Received Notification - SwitchToDrivingMode"
                    }
                    // Pass through the exit phase briefly before entering driving mode
                    aceBleConnector.connectorScope.launch() {
                        aceBleConnector.operationMode = AceOperationMode.ExitPhase
                        delay(1000)
                        aceBleConnector.operationMode = AceOperationMode.Driving
                    }
                    aceBleConnector.notifyNotification(notification)

                }
                AceNotificationKey.SystemReset.value -> {
                    Logger.w(defaultManager.TAG){
                        "Received Notification - SystemReset"
                    }
                    aceBleConnector.notifyNotification(notification)

                }
                AceNotificationKey.SwitchToExitPhase.value -> {
                    Logger.w(defaultManager.TAG){
                        "Received Notification - SwitchToExitPhase"
                    }
                    aceBleConnector.notifyNotification(notification)

                }
                AceNotificationKey.CarLocationUpdated.value -> {
                    Logger.w(defaultManager.TAG){
                        "Received Notification - CarLocationUpdated"
                    }
                    aceBleConnector.notifyNotification(notification)
                }
            }
        }
        else -> {
            // Unmatched characteristics are only logged, and no flag or listener is touched.
            Logger.e(defaultManager.TAG){
                "processIndication Unknown"
            }
        }
    }
}
