/*
 * Creator for AceHotSpotViewModel, bound as a provider in coreModule, so each request yields its
 * own instance.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceHotSpotViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceHotSpotViewModelProvider : ((NoArgBindingDI<Any>) -> AceHotSpotViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceHotSpotViewModel {
        // Hands over the resolving container.
        return AceHotSpotViewModel(binding.di)
    }
}
