/*
 * Declares a Kodein TypeReference subclass capturing AceBleScanner as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import org.kodein.type.TypeReference

private class AceBleScannerTypeRef : TypeReference<AceBleScanner>()
