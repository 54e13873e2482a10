/*
 * Constructs a GetLiveViewDataCommand every time Kodein invokes this binding function, passing the
 * DI container taken from the binding context.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetLiveViewDataCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetLiveViewDataCommandProvider : (NoArgBindingDI<*>) -> GetLiveViewDataCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetLiveViewDataCommand {
		return GetLiveViewDataCommand(provider.di)
	}
}
