/*
 * Each invoke constructs a ResetGpsCommand for Kodein, giving it the DI container from the binding
 * context.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.ResetGpsCommand
import org.kodein.di.bindings.NoArgBindingDI

internal object ResetGpsCommandProvider : (NoArgBindingDI<*>) -> ResetGpsCommand {
	override fun invoke(provider: NoArgBindingDI<*>): ResetGpsCommand {
		return ResetGpsCommand(provider.di)
	}
}
