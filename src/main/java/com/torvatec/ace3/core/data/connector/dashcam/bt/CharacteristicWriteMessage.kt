/*
 * Builds the write log text with the characteristic's UUID in to16bit form. The string is produced
 * only when the lambda is invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGattCharacteristic

import com.torvatec.ace3.core.extension.to16bit

internal class CharacteristicWriteMessage(
    private val characteristic: BluetoothGattCharacteristic,
) : () -> String {
    override fun invoke(): String {
        return "onCharacteristicWrite - ${characteristic.uuid.to16bit()}"
    }
}
