/*
 * Turns Bluetooth device, GATT characteristic and status values into readable text for logging,
 * and tests characteristic property bits. print writes one info line for a characteristic under
 * the BT tag, then one line for each descriptor. Two private helpers supply that line's text: one
 * names the set property flags and one names the write type. hasIndicate and hasNotify mask the
 * same properties field that the flag helper reads. The two status functions map integer GATT
 * codes to constant names and keep the raw number, so unlisted codes stay traceable.
 */
package com.torvatec.ace3.core.extension

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Joins the name and address with a slash; a null name shows as the text null.
 */
val BluetoothDevice.nameAddress get() = "${this.name}/${this.address}"

/**
 * The name argument only labels the log lines so several characteristics can be told apart; it
 * defaults to empty.
 */
fun BluetoothGattCharacteristic.print(name: String = "") {
    Logger.i("BT") { "CHAR($name): uuid: ${this.uuid.to16bit()} desc: ${this.descriptors.size} perm: 0x${this.permissions.toString(16)} prop: 0x${this.properties.toString(16)} ${this.toPropString()} writeType: ${this.toWriteTypeStr()}" }
    // Each descriptor gets its own indented line with its list index, uuid and hex permissions.
    this.descriptors.forEachIndexed { i, descriptor ->
        Logger.i("BT") { "  DESC($name): idx: $i: uuid: ${descriptor.uuid.to16bit()} perm: 0x${descriptor.permissions.toString(16)}" }
    }
}

/**
 * Any write type outside the three named constants maps to UNKNOWN instead of throwing.
 */
private fun BluetoothGattCharacteristic.toWriteTypeStr(): String {
    return when (this.writeType) {
        BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE -> "WRITE_TYPE_NO_RESPONSE"
        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT -> "WRITE_TYPE_DEFAULT"
        BluetoothGattCharacteristic.WRITE_TYPE_SIGNED -> "WRITE_TYPE_SIGNED"
        else -> "UNKNOWN"
    }
}

/**
 * True only when the indicate bit is set, whatever other property bits are also present.
 */
fun BluetoothGattCharacteristic.hasIndicate(): Boolean = (this.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) == BluetoothGattCharacteristic.PROPERTY_INDICATE

fun BluetoothGattCharacteristic.hasNotify(): Boolean = (this.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) == BluetoothGattCharacteristic.PROPERTY_NOTIFY

/**
 * Tests each known property bit separately, so a characteristic that can both read and notify
 * yields [READ,NOTIFY], and one with no known bits yields [].
 */
private fun BluetoothGattCharacteristic.toPropString(): String {
    val list = mutableListOf<String>()
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_BROADCAST == BluetoothGattCharacteristic.PROPERTY_BROADCAST) {
        list.add("BROADCAST")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_READ == BluetoothGattCharacteristic.PROPERTY_READ) {
        list.add("READ")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE == BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) {
        list.add("WRITE_NO_RESPONSE")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_WRITE == BluetoothGattCharacteristic.PROPERTY_WRITE) {
        list.add("WRITE")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
        list.add("NOTIFY")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE == BluetoothGattCharacteristic.PROPERTY_INDICATE) {
        list.add("INDICATE")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE == BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE) {
        list.add("SIGNED_WRITE")
    }
    if (this.properties and BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS == BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS) {
        list.add("EXTENDED_PROPS")
    }
    return list.toList().joinToString(",", "[", "]")
}

fun bleConnStatusStr(newState: Int): String {
    val ret = when (newState) {
        BluetoothGatt.STATE_DISCONNECTED -> "STATE_DISCONNECTED"
        BluetoothGatt.STATE_CONNECTING -> "STATE_CONNECTING"
        BluetoothGatt.STATE_CONNECTED -> "STATE_CONNECTED"
        BluetoothGatt.STATE_DISCONNECTING -> "STATE_DISCONNECTING"
        else -> "STATE_UNKNOWN"
    }
    // Keeps the raw value beside the name: 2 becomes STATE_CONNECTED(2), and an unlisted value
    // becomes STATE_UNKNOWN followed by its number.
    return "$ret($newState)"
}

fun bleStatusStr(status: Int): String {
    val ret = when (status) {
        BluetoothGatt.GATT_SUCCESS -> "GATT_SUCCESS"
        BluetoothGatt.GATT_READ_NOT_PERMITTED -> "GATT_READ_NOT_PERMITTED"
        BluetoothGatt.GATT_WRITE_NOT_PERMITTED -> "GATT_WRITE_NOT_PERMITTED"
        BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION -> "GATT_INSUFFICIENT_AUTHENTICATION"
        BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> "GATT_REQUEST_NOT_SUPPORTED"
        BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION -> "GATT_INSUFFICIENT_ENCRYPTION"
        BluetoothGatt.GATT_INVALID_OFFSET -> "GATT_INVALID_OFFSET"
        BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH -> "GATT_INVALID_ATTRIBUTE_LENGTH"
        BluetoothGatt.GATT_CONNECTION_CONGESTED -> "GATT_CONNECTION_CONGESTED"
        BluetoothGatt.GATT_FAILURE -> "GATT_FAILURE"
        else -> "GATT_UNKNOWN"
    }
    // Codes not listed above print as GATT_UNKNOWN with the raw code, while success prints as
    // GATT_SUCCESS(0).
    return "$ret($status)"
}
