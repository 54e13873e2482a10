/*
 * Creates a new PutFileCommand each time Kodein invokes this binding function, passing the
 * binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.PutFileCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object PutFileCommandProvider : (NoArgBindingDI<*>) -> PutFileCommand {
	override fun invoke(provider: NoArgBindingDI<*>): PutFileCommand {
		return PutFileCommand(provider.di)
	}
}
