/*
 * Captures SocketConnector as a Kodein type token through its TypeReference supertype.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import org.kodein.type.TypeReference

internal class SocketConnectorTypeReference: TypeReference<SocketConnector>()
