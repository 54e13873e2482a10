/*
 * Resets the detail fragment to the two driving-mode rows with the true flag on seq 1. It is a
 * plain class, not a dialog listener, so a caller must invoke execute.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.SettingType

internal class AceDashcamSettingDetailMemoryFormatNegativeFalse(
    private val fragment: AceDashcamSettingDetailFragment,
    private val thisApply: AceMaterialDialogFragment,
) {
    fun execute() {
        // isFirst is cleared before the list is swapped.
        fragment.isFirst = false

        // Same rows as the driving-mode listener's negative path: seq 0 is false and seq 1 is
        // true.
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
        // A new adapter is built over the fresh list. If the binding is null, only the list and
        // layout update.
        fragment.dataBinding?.rvDetailList?.adapter =
            AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }
}
