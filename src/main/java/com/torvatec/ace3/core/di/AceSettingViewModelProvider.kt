/*
 * Builds a new AceSettingViewModel whenever coreModule's provider binding for it is looked up.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceSettingViewModelProvider : ((NoArgBindingDI<Any>) -> AceSettingViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceSettingViewModel {
        // binding.di is the container handling that lookup.
        return AceSettingViewModel(binding.di)
    }
}
