/*
 * Works as a Kodein binding function: each invoke returns a new GetFileListCommand constructed
 * with the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileListCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetFileListCommandProvider : (NoArgBindingDI<*>) -> GetFileListCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetFileListCommand {
		return GetFileListCommand(provider.di)
	}
}
