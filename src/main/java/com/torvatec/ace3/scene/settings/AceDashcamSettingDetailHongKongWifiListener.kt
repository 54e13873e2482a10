/*
 * On a positive click, maps the fragment's last selected sequence to a country value and wraps it
 * in a Country setting. It then sends that setting back through the fragment.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

internal class AceDashcamSettingDetailHongKongWifiListener(
    private val fragment: AceDashcamSettingDetailFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // Falls back to the US when no country matches the last selected sequence.
        val country = AceSettingValue.VCountry.VALUES.find {
            // The match compares each country's value with isLastSeq converted to an unsigned
            // byte.
            it.value == fragment.isLastSeq.toUByte()
        } ?: AceSettingValue.VCountry.VUS
        val setting = Country(country)

        fragment.sendValueSettingsBack(setting)
    }

    /**
     * A negative click changes nothing.
     */
    override fun onDialogNegativeClick(dialog: DialogFragment) {}
}
