/*
 * Captures the AceBleConnector type for Kodein lookups, despite generic type erasure.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import org.kodein.type.TypeReference

internal class AceBleConnectorTypeReference: TypeReference<AceBleConnector>()
