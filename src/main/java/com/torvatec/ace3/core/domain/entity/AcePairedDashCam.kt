/*
 * Pairs a dash cam model with an optional Bluetooth device and moves both through a Parcel by
 * hand. writeToParcel writes the model and then the device, and CREATOR reads them back in that
 * same order.
 */
package com.torvatec.ace3.core.domain.entity

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel

data class AcePairedDashCam(
    val dashCamModel: DashCamModel,
    val bluetoothDevice: BluetoothDevice? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(dashCamModel, flags)
        parcel.writeParcelable(bluetoothDevice, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcePairedDashCam> {
        override fun createFromParcel(parcel: Parcel): AcePairedDashCam {
            // Reads must follow the write order. The !! throws a NullPointerException if the model
            // comes back null, while a null device passes through as null.
            return AcePairedDashCam(
                parcel.readParcelable<DashCamModel>(AcePairedDashCam::class.java.classLoader)!!,
                parcel.readParcelable(AcePairedDashCam::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AcePairedDashCam?> {
            return arrayOfNulls(size)
        }
    }
}
