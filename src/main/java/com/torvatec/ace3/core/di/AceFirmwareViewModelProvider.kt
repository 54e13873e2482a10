/*
 * Builds an AceFirmwareViewModel each time coreModule's provider binding for that type is
 * resolved.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceFirmwareViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceFirmwareViewModelProvider : ((NoArgBindingDI<Any>) -> AceFirmwareViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceFirmwareViewModel {
        // The new object receives the resolving container.
        return AceFirmwareViewModel(binding.di)
    }
}
