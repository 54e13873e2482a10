/*
 * Decides whether speed lock applies. The result is true only when the chosen country is one of
 * five in the set and the product name contains "ACE30PRO", ignoring case.
 */
package com.torvatec.ace3.util

import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel

object SpeedLockUtil {
    suspend fun checkSpeedLock(
        settingViewModel: AceSettingViewModel,
        settingValue: AceSettingValue.VCountry
    ): Boolean {
        val monitorCountrySetting = setOf(
            AceSettingValue.VCountry.VUS,
            AceSettingValue.VCountry.VCanada,
            AceSettingValue.VCountry.VUK,
            AceSettingValue.VCountry.VAustralia,
            AceSettingValue.VCountry.VHongKong,
        )
        // The product name is fetched on every call, even when the country alone would give false.
        val productName = settingViewModel.fetchProductName()
        // A null product name gives false.
        return monitorCountrySetting.contains(settingValue) &&
                productName?.contains("ACE30PRO", ignoreCase = true) == true
    }
}
