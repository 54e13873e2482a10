/*
 * Builds an AceTabMenuViewModel on each lookup of its provider binding in coreModule.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceTabMenuViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceTabMenuViewModelProvider : ((NoArgBindingDI<Any>) -> AceTabMenuViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceTabMenuViewModel {
        // The new object receives the container doing the resolving.
        return AceTabMenuViewModel(binding.di)
    }
}
