/*
 * Kodein binding factory that builds the car location repository implementation from the binding's
 * DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object CarLocationRepositoryBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceCarLocationRepositoryImpl {
        // The repository gets the whole container, not individual dependencies.
        val di = binding.di
        return AceCarLocationRepositoryImpl(di)
    }
}
