/*
 * Builds an AcePermissionViewModel each time its provider binding in coreModule is resolved.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AcePermissionViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AcePermissionViewModelProvider : ((NoArgBindingDI<Any>) -> AcePermissionViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AcePermissionViewModel {
        // The constructor gets the container doing the lookup.
        return AcePermissionViewModel(binding.di)
    }
}
