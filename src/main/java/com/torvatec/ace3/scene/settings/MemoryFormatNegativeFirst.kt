/*
 * Extension for AceDashcamSettingDetailFragment that clears isFirst, replaces the detail list with
 * the two DRIVING_MODE options, rebinds the adapter and calls initLayout. It reads the option
 * labels from the dialog passed in.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

internal fun AceDashcamSettingDetailFragment.memoryFormatNegativeFirst(dialogFragment: AceMaterialDialogFragment) {
    isFirst = false
    // Seq 1 is built with true and seq 0 with false, the same list DrivingModeFirstDialogListener
    // builds on negative.
    detailItemList = mutableListOf(
        AceDashcamSettingItem(
            SettingType.DRIVING_MODE,
            0,
            dialogFragment.getString(AppResourceIdsPrimary.drivingModeFirstOption),
            false
        ), AceDashcamSettingItem(
            SettingType.DRIVING_MODE,
            1,
            dialogFragment.getString(AppResourceIdsPrimary.drivingModeSecondOption),
            true
        )
    )
    dataBinding?.detailRv?.adapter = AceDashcamSettingDetailAdapter(detailItemList)
    initLayout()
}
