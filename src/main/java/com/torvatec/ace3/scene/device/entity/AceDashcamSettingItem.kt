/*
 * Holds one typed, numbered, titled setting row with a checked flag, sent as a Parcel.
 * writeToParcel and Creator must agree on field order: type name, seq, title, then flag.
 */
package com.torvatec.ace3.scene.device.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvatec.ace3.scene.settings.convertor.SettingType

data class AceDashcamSettingItem(
    var type: SettingType,
    var seq: Int,
    var title: String,
    var checked: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels as its constant name, so renaming a SettingType constant breaks parcels
        // written under the old name.
        parcel.writeString(type.name)
        parcel.writeInt(seq)
        parcel.writeString(title)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AceDashcamSettingItem> {
        /**
         * SettingType.valueOf throws if the stored name matches no constant, and each !! throws if
         * a string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): AceDashcamSettingItem {
            return AceDashcamSettingItem(
                SettingType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AceDashcamSettingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AceDashcamSettingItem> = Creator()
    }
}
