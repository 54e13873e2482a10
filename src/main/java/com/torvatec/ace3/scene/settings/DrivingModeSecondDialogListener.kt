/*
 * Handles a three-button driving-mode dialog for AceDashcamSettingDetailFragment, and each button
 * clears the fragment's isFirst flag. The negative button only records settingType and seq through
 * setSettingsState and does not rebuild the list. The cancel button rebuilds the two-option
 * DRIVING_MODE list and its adapter. The positive button hands settingType and seq to
 * memoryFormat.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogStackFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

class DrivingModeSecondDialogListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val dialogFragment: AceMessageDialogStackFragment,
    private val settingType: SettingType,
    private val seq: Int
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // setSettingsState runs before isFirst is cleared here, whereas the other two buttons
        // clear isFirst first.
        fragment.setSettingsState(settingType, seq)
        fragment.isFirst = false
    }

    override fun onDialogCancelClick(dialog: DialogFragment) {
        fragment.isFirst = false
        // Here seq 0 carries true and seq 1 carries false, the reverse of the list in
        // DrivingModeFirstDialogListener's negative handler.
        fragment.detailItemList = mutableListOf(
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
        fragment.dataBinding?.detailRv?.adapter = AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.isFirst = false
        fragment.memoryFormat(settingType, seq)
    }
}
