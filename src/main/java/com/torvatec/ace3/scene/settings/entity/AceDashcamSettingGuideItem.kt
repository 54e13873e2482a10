/*
 * Carries a guide entry's title, contents and guide type across Android parcels, writing all three
 * fields as strings and rebuilding them in the same order.
 */
package com.torvatec.ace3.scene.settings.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvatec.ace3.scene.settings.convertor.SettingGuideType

data class AceDashcamSettingGuideItem(val title: String, val contents: String, val type: SettingGuideType) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(contents)
        // The enum travels as its name, so createFromParcel must read it third, and valueOf throws
        // if the name matches no constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AceDashcamSettingGuideItem> {
        override fun createFromParcel(parcel: Parcel): AceDashcamSettingGuideItem {
            return AceDashcamSettingGuideItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SettingGuideType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AceDashcamSettingGuideItem?> {
            return arrayOfNulls(size)
        }
    }
}
