/*
 * Resets the detail fragment to the two driving-mode rows with the true flag on seq 0. It is a
 * plain class whose execute method a caller runs.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

internal class AceDashcamSettingDetailMemoryFormatNegativeTrue(
    private val fragment: AceDashcamSettingDetailFragment,
    private val thisApply: AceMaterialDialogFragment,
) {
    fun execute() {
        fragment.isFirst = false

        // Same rows as the cancel path of the driving-mode cancel listener: seq 0 is true and seq
        // 1 is false.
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

        // initLayout runs after the new adapter is set, so it sees the replaced list.
        fragment.dataBinding?.rvDetailList?.adapter =
            AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }
}
