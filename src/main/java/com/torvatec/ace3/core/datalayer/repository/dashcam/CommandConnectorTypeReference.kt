/*
 * Kodein type token for CommandConnector, keeping its type argument available at runtime through
 * subclassing.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import org.kodein.type.TypeReference

internal class CommandConnectorTypeReference : TypeReference<CommandConnector>()
