/*
 * Kodein no-argument binding function: every invoke yields a new GetWifiInfoCommand constructed
 * from the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetWifiInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetWifiInfoCommandProvider : (NoArgBindingDI<*>) -> GetWifiInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetWifiInfoCommand {
		return GetWifiInfoCommand(provider.di)
	}
}
