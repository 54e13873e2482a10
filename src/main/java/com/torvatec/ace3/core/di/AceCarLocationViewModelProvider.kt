/*
 * Creator for AceCarLocationViewModel; coreModule binds it as a provider, so each lookup gets a
 * fresh instance.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceCarLocationViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceCarLocationViewModelProvider : ((NoArgBindingDI<Any>) -> AceCarLocationViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceCarLocationViewModel {
        // binding.di is the container resolving this request.
        return AceCarLocationViewModel(binding.di)
    }
}
