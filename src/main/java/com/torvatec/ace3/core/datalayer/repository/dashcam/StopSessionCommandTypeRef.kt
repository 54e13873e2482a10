/*
 * Declares a Kodein TypeReference subclass capturing StopSessionCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.StopSessionCommand
import org.kodein.type.TypeReference

private class StopSessionCommandTypeRef : TypeReference<StopSessionCommand>()
