/*
 * Handles the two buttons of a material dialog for a driving-mode choice on the detail fragment.
 * Both buttons clear isFirst. Positive passes the type and seq on to memoryFormat. Negative
 * rebuilds the two driving-mode rows with the true flag on seq 1 and the false flag on seq 0,
 * installs a new adapter and reruns initLayout.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

internal class AceDashcamSettingDetailDrivingModeListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val type: SettingType,
    private val seq: Int,
    private val thisApply: AceMaterialDialogFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.isFirst = false
        fragment.memoryFormat(type, seq)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        fragment.isFirst = false

        // Row seq 1 is flagged, mirroring the cancel path of the driving-mode cancel listener.
        fragment.detailItemList = mutableListOf(
            AceDashcamSettingItem(
                SettingType.DRIVING_MODE, 0,
                thisApply.getString(R.string.continuous), false,
            ),
            AceDashcamSettingItem(
                SettingType.DRIVING_MODE, 1,
                thisApply.getString(R.string.g_shock_only), true,
            ),
        )
        fragment.dataBinding?.rvDetailList?.adapter =
            AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }
}
