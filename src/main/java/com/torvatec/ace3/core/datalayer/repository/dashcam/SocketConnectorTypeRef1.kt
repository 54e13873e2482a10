/*
 * Kodein type token for SocketConnector, retained at runtime through the TypeReference subclass
 * argument.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import org.kodein.type.TypeReference

internal class SocketConnectorTypeRef1 : TypeReference<SocketConnector>()
