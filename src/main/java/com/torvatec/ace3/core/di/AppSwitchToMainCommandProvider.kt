/*
 * Builds an AppSwitchToMainCommand on every lookup, since coreModule binds this creator as a
 * provider rather than a singleton.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object AppSwitchToMainCommandProvider : ((NoArgBindingDI<Any>) -> AppSwitchToMainCommand) {
    override fun invoke(binding: NoArgBindingDI<Any>): AppSwitchToMainCommand {
        // Hands the command the resolving container.
        return AppSwitchToMainCommand(binding.di)
    }
}
