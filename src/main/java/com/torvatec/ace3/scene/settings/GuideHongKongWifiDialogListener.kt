/*
 * Sends a country setting back through the fragment when the Hong Kong Wi-Fi guide dialog is
 * confirmed, and does nothing when the guide is dismissed.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

internal class GuideHongKongWifiDialogListener(
    private val fragment: AceDashcamSettingDetailFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // isLastSeq is narrowed with toUByte, so 3 looks for value 3u and 256 wraps to 0u. With no
        // match, the country falls back to VUS.
        val country: Country = Country(
            AceSettingValue.VCountry.VALUES.firstOrNull { it.value == fragment.isLastSeq.toUByte() }
                ?: AceSettingValue.VCountry.VUS
        )
        fragment.sendValueSettingsBack(country)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Dismissing the guide leaves the country setting unchanged
    }
}
