/*
 * Constructs a new AcePairingViewModel on each invoke, passing the DI container of the binding
 * context.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AcePairingViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AcePairingViewModelProvider : (NoArgBindingDI<*>) -> AcePairingViewModel  {
    override fun invoke(provider: NoArgBindingDI<*>): AcePairingViewModel {
        return AcePairingViewModel(provider.di)
    }
}
