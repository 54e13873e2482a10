/*
 * Kodein no-argument binding factory: each call constructs the video repository implementation
 * from the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object VideoRepositoryBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceVideoRepositoryImpl {
        return AceVideoRepositoryImpl(binding.di)
    }
}
