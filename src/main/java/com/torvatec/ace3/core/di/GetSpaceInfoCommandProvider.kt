/*
 * Kodein binding function producing a new GetSpaceInfoCommand per invoke, built with the DI
 * container of the calling binding context.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetSpaceInfoCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetSpaceInfoCommandProvider : (NoArgBindingDI<*>) -> GetSpaceInfoCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetSpaceInfoCommand {
		return GetSpaceInfoCommand(provider.di)
	}
}
