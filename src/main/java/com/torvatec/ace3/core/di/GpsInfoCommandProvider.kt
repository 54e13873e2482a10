/*
 * Builds a GpsInfoCommand per invoke as a Kodein binding function, handing it the binding
 * context's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GpsInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GpsInfoCommandProvider : (NoArgBindingDI<*>) -> GpsInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GpsInfoCommand {
		return GpsInfoCommand(provider.di)
	}
}
