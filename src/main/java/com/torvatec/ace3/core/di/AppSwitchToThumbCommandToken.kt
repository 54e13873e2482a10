/*
 * Captures AppSwitchToThumbCommand as a runtime type key for Kodein bindings and dependency
 * lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToThumbCommand
import org.kodein.type.TypeReference

internal class AppSwitchToThumbCommandToken : TypeReference<AppSwitchToThumbCommand>() {
}
