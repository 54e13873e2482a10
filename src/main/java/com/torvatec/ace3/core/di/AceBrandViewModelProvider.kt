/*
 * Builds an AceBrandViewModel whenever the provider binding for it in coreModule is resolved.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceBrandViewModelProvider : ((NoArgBindingDI<Any>) -> AceBrandViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceBrandViewModel {
        // Hands over the container that is performing the lookup.
        return AceBrandViewModel(binding.di)
    }
}
