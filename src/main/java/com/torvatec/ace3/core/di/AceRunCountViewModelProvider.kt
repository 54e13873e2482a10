/*
 * Creator for AceRunCountViewModel, bound as a provider in coreModule, so instances are never
 * reused across lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceRunCountViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceRunCountViewModelProvider : ((NoArgBindingDI<Any>) -> AceRunCountViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceRunCountViewModel {
        // Hands over the resolving container.
        return AceRunCountViewModel(binding.di)
    }
}
