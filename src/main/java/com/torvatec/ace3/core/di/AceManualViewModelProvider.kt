/*
 * Creator for AceManualViewModel; coreModule's provider binding makes each lookup construct a new
 * instance.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceManualViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceManualViewModelProvider : ((NoArgBindingDI<Any>) -> AceManualViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceManualViewModel {
        // Receives the resolving container.
        return AceManualViewModel(binding.di)
    }
}
