/*
 * Builds a RestartWifiCommand whenever Kodein invokes this binding function, passing the DI
 * container of the binding context.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.RestartWifiCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object RestartWifiCommandProvider : (NoArgBindingDI<*>) -> RestartWifiCommand {
	override fun invoke(provider: NoArgBindingDI<*>): RestartWifiCommand {
		return RestartWifiCommand(provider.di)
	}
}
