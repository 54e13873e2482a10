/*
 * Creator for AppDisconnectCommand; it is bound as a provider in coreModule, so each request
 * builds a new command.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppDisconnectCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object AppDisconnectCommandProvider : ((NoArgBindingDI<Any>) -> AppDisconnectCommand) {
    override fun invoke(binding: NoArgBindingDI<Any>): AppDisconnectCommand {
        // The command receives the container that resolved it.
        return AppDisconnectCommand(binding.di)
    }
}
