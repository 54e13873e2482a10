/*
 * Declares a Kodein TypeReference subclass capturing SetSyncTimeCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.SetSyncTimeCommand
import org.kodein.type.TypeReference

private class SetSyncTimeCommandTypeRef : TypeReference<SetSyncTimeCommand>()
