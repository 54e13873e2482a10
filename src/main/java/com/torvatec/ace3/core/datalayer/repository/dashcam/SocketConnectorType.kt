/*
 * Captures SocketConnector as a Kodein type token, so its type stays available at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object SocketConnectorType : TypeReference<SocketConnector>()
