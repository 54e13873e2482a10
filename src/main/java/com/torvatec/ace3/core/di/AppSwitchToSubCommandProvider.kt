/*
 * Creator for AppSwitchToSubCommand; its provider binding in coreModule means no command object is
 * shared between lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object AppSwitchToSubCommandProvider : ((NoArgBindingDI<Any>) -> AppSwitchToSubCommand) {
    override fun invoke(binding: NoArgBindingDI<Any>): AppSwitchToSubCommand {
        // The command gets the container doing the lookup.
        return AppSwitchToSubCommand(binding.di)
    }
}
