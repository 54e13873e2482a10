/*
 * Holds one typed setting row with a title, a subtitle and a checked flag, which Android can pass
 * as a Parcel. writeToParcel writes five values in order: type name, seq, title, subTitle, flag.
 * createFromParcel must read them in that same order.
 */
package com.torvatec.ace3.scene.device.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvatec.ace3.scene.settings.convertor.SettingType

data class AceDashcamTwoLineSettingItem(
    var type: SettingType,
    var seq: Int,
    var title: String,
    var subTitle: String,
    var checked: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(seq)
        parcel.writeString(title)
        // subTitle sits between title and checked, so both strings must be read back to back
        // before the flag int.
        parcel.writeString(subTitle)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AceDashcamTwoLineSettingItem> {
        /**
         * If the reads were reordered, title and subTitle could swap without error, or the flag
         * could be read from a string slot.
         */
        override fun createFromParcel(parcel: Parcel): AceDashcamTwoLineSettingItem {
            return AceDashcamTwoLineSettingItem(
                SettingType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AceDashcamTwoLineSettingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AceDashcamTwoLineSettingItem> = Creator()
    }
}
