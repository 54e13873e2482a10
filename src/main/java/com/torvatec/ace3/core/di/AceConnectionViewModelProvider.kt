/*
 * Creates a new AceConnectionViewModel on each invoke, handing it the binding's whole DI container
 * rather than individual dependencies.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceConnectionViewModelProvider : (NoArgBindingDI<*>) -> AceConnectionViewModel  {
    override fun invoke(provider: NoArgBindingDI<*>): AceConnectionViewModel {
        return AceConnectionViewModel((provider).di)
    }
}
