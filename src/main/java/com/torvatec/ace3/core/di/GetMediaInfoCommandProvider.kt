/*
 * Kodein binding function that, on each invoke, builds a GetMediaInfoCommand with the binding
 * context's DI container as its argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetMediaInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetMediaInfoCommandProvider : (NoArgBindingDI<*>) -> GetMediaInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetMediaInfoCommand {
		return GetMediaInfoCommand(provider.di)
	}
}
