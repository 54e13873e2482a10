/*
 * Kodein no-argument binding function returning a freshly built GetHotSpotInfoCommand, whose one
 * constructor argument is the binding's DI.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetHotSpotInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetHotSpotInfoCommandProvider : (NoArgBindingDI<*>) -> GetHotSpotInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetHotSpotInfoCommand {
		return GetHotSpotInfoCommand(provider.di)
	}
}
