/*
 * Declares a Kodein TypeReference subclass capturing AppSwitchToMainCommand as a runtime type
 * token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import org.kodein.type.TypeReference

private class AppSwitchToMainCommandTypeRef : TypeReference<AppSwitchToMainCommand>()
