/*
 * Each invoke of this Kodein no-argument binding function creates a GetSetupFileCommand, giving it
 * the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetSetupFileCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetSetupFileCommandProvider : (NoArgBindingDI<*>) -> GetSetupFileCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetSetupFileCommand {
		return GetSetupFileCommand(provider.di)
	}
}
