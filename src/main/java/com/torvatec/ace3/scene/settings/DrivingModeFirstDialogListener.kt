/*
 * Handles a driving-mode confirmation dialog for AceDashcamSettingDetailFragment. Both buttons
 * first clear the fragment's isFirst flag. The negative button replaces the detail list with the
 * two DRIVING_MODE options and rebuilds the adapter and layout. The positive button passes the
 * constructor's settingType and seq to memoryFormat.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

class DrivingModeFirstDialogListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val settingType: SettingType,
    private val seq: Int,
    private val dialogFragment: AceMaterialDialogFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        fragment.isFirst = false
        // Builds seq 0 and seq 1 with the last argument true only on seq 1, which mirrors the list
        // DrivingModeSecondDialogListener builds on cancel.
        fragment.detailItemList = mutableListOf(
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
        // The adapter receives the same list that was just assigned to detailItemList.
        fragment.dataBinding?.detailRv?.adapter = AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.isFirst = false
        fragment.memoryFormat(settingType, seq)
    }
}
