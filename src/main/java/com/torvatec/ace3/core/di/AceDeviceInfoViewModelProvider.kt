/*
 * Builds a new AceDeviceInfoViewModel on every lookup of its provider binding in coreModule.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceDeviceInfoViewModelProvider : ((NoArgBindingDI<Any>) -> AceDeviceInfoViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceDeviceInfoViewModel {
        // Passes on the container doing the resolving.
        return AceDeviceInfoViewModel(binding.di)
    }
}
