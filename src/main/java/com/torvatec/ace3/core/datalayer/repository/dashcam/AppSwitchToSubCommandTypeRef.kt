/*
 * Declares a Kodein TypeReference subclass capturing AppSwitchToSubCommand as a runtime type
 * token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import org.kodein.type.TypeReference

private class AppSwitchToSubCommandTypeRef : TypeReference<AppSwitchToSubCommand>()
