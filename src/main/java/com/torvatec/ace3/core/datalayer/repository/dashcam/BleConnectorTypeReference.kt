/*
 * Kodein type token for AceBleConnector, captured through the TypeReference superclass's type
 * argument.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import org.kodein.type.TypeReference

internal class BleConnectorTypeReference : TypeReference<AceBleConnector>()
