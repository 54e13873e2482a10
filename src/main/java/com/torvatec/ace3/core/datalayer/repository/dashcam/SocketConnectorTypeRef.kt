/*
 * Declares a Kodein TypeReference capturing SocketConnector as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import org.kodein.type.TypeReference

private class SocketConnectorTypeRef : TypeReference<SocketConnector>()
