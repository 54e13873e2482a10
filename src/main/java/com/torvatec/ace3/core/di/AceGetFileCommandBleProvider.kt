/*
 * Serves as a Kodein no-argument binding function: each invoke constructs a fresh
 * AceGetFileCommandBle from the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import org.kodein.di.bindings.NoArgBindingDI

internal object AceGetFileCommandBleProvider : (NoArgBindingDI<*>) -> AceGetFileCommandBle {
	override fun invoke(provider: NoArgBindingDI<*>): AceGetFileCommandBle {
		return AceGetFileCommandBle(provider.di)
	}
}
