/*
 * Creates a GetSystemInfoCommand whenever Kodein invokes this no-argument binding function,
 * passing along the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetSystemInfoCommandProvider : (NoArgBindingDI<*>) -> GetSystemInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetSystemInfoCommand {
		return GetSystemInfoCommand(provider.di)
	}
}
