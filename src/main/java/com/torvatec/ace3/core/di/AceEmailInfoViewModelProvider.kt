/*
 * Creator for AceEmailInfoViewModel, bound as a provider in coreModule, so no instance is shared
 * between lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceEmailInfoViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceEmailInfoViewModelProvider : ((NoArgBindingDI<Any>) -> AceEmailInfoViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceEmailInfoViewModel {
        // Receives the resolving container.
        return AceEmailInfoViewModel(binding.di)
    }
}
