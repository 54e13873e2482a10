/*
 * Handles the positive, negative and cancel buttons of a message dialog for a driving-mode choice.
 * Every button clears the fragment's isFirst flag. Positive hands the type and seq to
 * memoryFormat. Negative records them as the settings state. Cancel leaves both alone and resets
 * the list to the two driving-mode rows with the flag on seq 0.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogStackFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

internal class AceDashcamSettingDetailDrivingModeCancelListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val thisApply: AceMessageDialogStackFragment,
    private val type: SettingType,
    private val seq: Int,
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.isFirst = false
        fragment.memoryFormat(type = type, seq = seq)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Unlike the other two buttons, isFirst is cleared only after the settings state is set.
        fragment.setSettingsState(type= type, seq = seq)
        fragment.isFirst = false
    }

    override fun onDialogCancelClick(dialog: DialogFragment) {
        fragment.isFirst = false

        // Row seq 0 gets the true flag and seq 1 gets false, the reverse of the negative path in
        // the driving-mode listener.
        fragment.detailItemList = mutableListOf(
            AceDashcamSettingItem(
                SettingType.DRIVING_MODE, 0,
                thisApply.getString(R.string.continuous), true,
            ),
            AceDashcamSettingItem(
                SettingType.DRIVING_MODE, 1,
                thisApply.getString(R.string.g_shock_only), false,
            ),
        )
        // A new adapter is built over the replaced list, then initLayout runs on the fragment.
        fragment.dataBinding?.rvDetailList?.adapter =
            AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }
}
