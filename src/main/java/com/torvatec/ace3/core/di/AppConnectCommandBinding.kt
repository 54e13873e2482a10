/*
 * Kodein no-argument binding factory: each call constructs an AppConnectCommand, passing the
 * binding's DI container to its constructor.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object AppConnectCommandBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AppConnectCommand {
        return AppConnectCommand(binding.di)
    }
}
