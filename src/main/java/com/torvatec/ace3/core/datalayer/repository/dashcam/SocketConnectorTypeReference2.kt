/*
 * A second TypeReference for SocketConnector, capturing the same type as
 * SocketConnectorTypeReference.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import org.kodein.type.TypeReference

internal class SocketConnectorTypeReference2: TypeReference<SocketConnector>()
