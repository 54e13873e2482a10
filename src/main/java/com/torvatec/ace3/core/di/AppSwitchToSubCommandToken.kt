/*
 * Captures AppSwitchToSubCommand as a runtime type key for Kodein bindings and dependency lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import org.kodein.type.TypeReference

internal class AppSwitchToSubCommandToken  : TypeReference<AppSwitchToSubCommand>() {
}
