/*
 * Kodein no-argument binding function that creates a GetDrivingGDataListCommand on each invoke,
 * giving it the DI container of the binding.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.GetDrivingGDataListCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object GetDrivingGDataListCommandProvider : (NoArgBindingDI<*>) -> GetDrivingGDataListCommand {
	override fun invoke(provider: NoArgBindingDI<*>): GetDrivingGDataListCommand {
		return GetDrivingGDataListCommand(provider.di)
	}
}
