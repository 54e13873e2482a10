/*
 * Maps a BluetoothDevice to its nameAddress; being an object, one instance serves every call, such
 * as a joinToString transform.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice

import com.torvatec.ace3.core.extension.nameAddress

@Suppress("ClassName")
internal object NameAddressFormatter : (BluetoothDevice) -> CharSequence {
    override fun invoke(it: BluetoothDevice) = it.nameAddress
}
