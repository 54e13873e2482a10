/*
 * Kodein binding function constructing a new RtspOffCommand per invoke, with the binding's DI
 * container as argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.RtspOffCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object RtspOffCommandProvider : (NoArgBindingDI<*>) -> RtspOffCommand {
	override fun invoke(provider: NoArgBindingDI<*>): RtspOffCommand {
		return RtspOffCommand(provider.di)
	}
}
