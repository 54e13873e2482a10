/*
 * Builds a new GetFileCommand on each invoke, passing the Kodein binding's DI container as its
 * sole constructor argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetFileCommandProvider : (NoArgBindingDI<*>) -> GetFileCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetFileCommand {
		return GetFileCommand(provider.di)
	}
}
