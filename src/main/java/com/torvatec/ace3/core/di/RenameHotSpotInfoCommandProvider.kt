/*
 * Kodein no-argument binding function; each invoke builds a RenameHotSpotInfoCommand whose sole
 * constructor argument is the binding context's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.RenameHotSpotInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object RenameHotSpotInfoCommandProvider :
	(NoArgBindingDI<*>) -> RenameHotSpotInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): RenameHotSpotInfoCommand {
		return RenameHotSpotInfoCommand(provider.di)
	}
}
