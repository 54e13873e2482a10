/*
 * Builds a new AceVideoListViewModel whenever coreModule's provider binding for it is looked up.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceVideoListViewModelProvider : ((NoArgBindingDI<Any>) -> AceVideoListViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceVideoListViewModel {
        // Passes on the resolving container.
        return AceVideoListViewModel(binding.di)
    }
}
