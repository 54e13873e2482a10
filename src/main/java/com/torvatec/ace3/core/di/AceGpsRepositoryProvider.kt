/*
 * Constructs a new AceGpsRepositoryImpl on each invoke from the binding context's DI container;
 * the result is typed as the implementation class.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object AceGpsRepositoryProvider : (NoArgBindingDI<*>) -> AceGpsRepositoryImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): AceGpsRepositoryImpl {
        return AceGpsRepositoryImpl((singleton).di)
    }
}
