/*
 * Declares a Kodein TypeReference subclass capturing AppSwitchToThumbCommand as a runtime type
 * token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToThumbCommand
import org.kodein.type.TypeReference

private class AppSwitchToThumbCommandTypeRef : TypeReference<AppSwitchToThumbCommand>()
