/*
 * Creator for AceTermsOfServiceViewModel, bound as a provider in coreModule, so each lookup builds
 * a fresh instance.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceTermsOfServiceViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceTermsOfServiceViewModelProvider : ((NoArgBindingDI<Any>) -> AceTermsOfServiceViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceTermsOfServiceViewModel {
        // Receives the container that resolved it.
        return AceTermsOfServiceViewModel(binding.di)
    }
}
