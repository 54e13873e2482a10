/*
 * Kodein binding function that constructs a MakeThumbnailCommand on every invoke, with the
 * binding's DI container as its argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.MakeThumbnailCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object MakeThumbnailCommandProvider : (NoArgBindingDI<*>) -> MakeThumbnailCommand {
	override fun invoke(provider: NoArgBindingDI<*>): MakeThumbnailCommand {
		return MakeThumbnailCommand(provider.di)
	}
}
