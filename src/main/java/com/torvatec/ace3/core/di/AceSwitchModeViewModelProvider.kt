/*
 * Creator for AceSwitchModeViewModel; its provider binding in coreModule gives every request a
 * separate instance.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceSwitchModeViewModelProvider : ((NoArgBindingDI<Any>) -> AceSwitchModeViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceSwitchModeViewModel {
        // Passes on the resolving container.
        return AceSwitchModeViewModel(binding.di)
    }
}
