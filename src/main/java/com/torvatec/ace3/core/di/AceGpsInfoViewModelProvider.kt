/*
 * Builds a fresh AceGpsInfoViewModel whenever its provider binding in coreModule is looked up.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceGpsInfoViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceGpsInfoViewModelProvider : ((NoArgBindingDI<Any>) -> AceGpsInfoViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceGpsInfoViewModel {
        // binding.di is the container answering that lookup.
        return AceGpsInfoViewModel(binding.di)
    }
}
