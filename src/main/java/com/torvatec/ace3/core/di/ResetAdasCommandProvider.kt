/*
 * Kodein binding function that returns a new ResetAdasCommand per invoke, built with the binding's
 * DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.ResetAdasCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object ResetAdasCommandProvider : (NoArgBindingDI<*>) -> ResetAdasCommand {
	override fun invoke(provider: NoArgBindingDI<*>): ResetAdasCommand {
		return ResetAdasCommand(provider.di)
	}
}
