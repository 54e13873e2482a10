/*
 * Holds one numbered, titled option with a checked flag that Android can pass between components
 * as a Parcel; writeToParcel writes seq, title and flag in order, and CREATOR reads them back in
 * that same order.
 */
package com.torvatec.ace3.scene.device.entity

import android.os.Parcel
import android.os.Parcelable

data class AceDashcamSettingDetailItem(
    var seq: Int,
    var title: String,
    var checked: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seq)
        parcel.writeString(title)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AceDashcamSettingDetailItem> {
        override fun createFromParcel(parcel: Parcel): AceDashcamSettingDetailItem {
            return AceDashcamSettingDetailItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AceDashcamSettingDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AceDashcamSettingDetailItem> = Creator()
    }
}
