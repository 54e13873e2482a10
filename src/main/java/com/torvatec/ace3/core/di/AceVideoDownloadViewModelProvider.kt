/*
 * Creator for AceVideoDownloadViewModel; coreModule binds it as a provider, so separate requests
 * get separate instances.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceVideoDownloadViewModelProvider : ((NoArgBindingDI<Any>) -> AceVideoDownloadViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceVideoDownloadViewModel {
        // binding.di is the container answering the request.
        return AceVideoDownloadViewModel(binding.di)
    }
}
