/*
 * Binding function for Kodein that constructs a CommandConnector per invoke, passing the binding
 * context's DI container through.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import org.kodein.di.bindings.NoArgBindingDI

internal object CommandConnectorProvider : (NoArgBindingDI<*>) -> CommandConnector {
    override fun invoke(i: NoArgBindingDI<*>): CommandConnector {
        return CommandConnector(i.di)
    }
}
