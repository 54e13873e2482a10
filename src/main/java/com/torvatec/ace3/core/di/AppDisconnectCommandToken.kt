/*
 * Captures AppDisconnectCommand as a runtime type key for Kodein bindings and dependency lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppDisconnectCommand
import org.kodein.type.TypeReference

internal class AppDisconnectCommandToken : TypeReference<AppDisconnectCommand>() {
}
