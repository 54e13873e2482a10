/*
 * Extension for AceDashcamSettingDetailFragment that clears isFirst, swaps in the two DRIVING_MODE
 * options, rebinds the adapter to that list and calls initLayout. It takes the labels from the
 * dialog passed in.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

internal fun AceDashcamSettingDetailFragment.memoryFormatNegativeSecond(dialogFragment: AceMaterialDialogFragment) {
    isFirst = false
    // Seq 0 is built with true and seq 1 with false, the opposite of memoryFormatNegativeFirst,
    // and it matches DrivingModeSecondDialogListener's cancel list.
    detailItemList = mutableListOf(
        AceDashcamSettingItem(
            SettingType.DRIVING_MODE,
            0,
            dialogFragment.getString(AppResourceIdsPrimary.drivingModeFirstOption),
            true
        ), AceDashcamSettingItem(
            SettingType.DRIVING_MODE,
            1,
            dialogFragment.getString(AppResourceIdsPrimary.drivingModeSecondOption),
            false
        )
    )
    dataBinding?.detailRv?.adapter = AceDashcamSettingDetailAdapter(detailItemList)
    initLayout()
}
