/*
 * Kodein no-argument binding function; every invoke builds a new AcePutFileCommandBle, handing it
 * just the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AcePutFileCommandBle
import org.kodein.di.bindings.NoArgBindingDI

internal object AcePutFileCommandBleProvider : (NoArgBindingDI<*>) -> AcePutFileCommandBle {
	override fun invoke(provider: NoArgBindingDI<*>): AcePutFileCommandBle {
		return AcePutFileCommandBle(provider.di)
	}
}
