/*
 * Builds an AceVideoBMWViewModel every time its provider binding in coreModule is resolved.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceVideoBMWViewModelProvider : ((NoArgBindingDI<Any>) -> AceVideoBMWViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceVideoBMWViewModel {
        // Hands over the container performing the lookup.
        return AceVideoBMWViewModel(binding.di)
    }
}
