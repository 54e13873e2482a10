/*
 * Builds an AceLiveViewViewModel on every lookup of its provider binding in coreModule.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceLiveViewViewModelProvider : ((NoArgBindingDI<Any>) -> AceLiveViewViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceLiveViewViewModel {
        // Passes the container that is resolving it.
        return AceLiveViewViewModel(binding.di)
    }
}
