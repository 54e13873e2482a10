/*
 * Creator for AceWifiSettingViewModel, bound as a provider in coreModule, so each lookup
 * constructs its own instance.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceWifiSettingViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceWifiSettingViewModelProvider : ((NoArgBindingDI<Any>) -> AceWifiSettingViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceWifiSettingViewModel {
        // The constructor gets the container doing the lookup.
        return AceWifiSettingViewModel(binding.di)
    }
}
