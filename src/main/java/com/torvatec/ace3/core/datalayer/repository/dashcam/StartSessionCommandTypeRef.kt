/*
 * Declares a Kodein TypeReference subclass capturing StartSessionCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.StartSessionCommand
import org.kodein.type.TypeReference

private class StartSessionCommandTypeRef : TypeReference<StartSessionCommand>()
