/*
 * Kodein no-argument binding function that creates a ResetSystemCommand on every invoke from the
 * binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSystemCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object ResetSystemCommandProvider : (NoArgBindingDI<*>) -> ResetSystemCommand {
	override fun invoke(provider: NoArgBindingDI<*>): ResetSystemCommand {
		return ResetSystemCommand(provider.di)
	}
}
