/*
 * Captures AceBleScanner as a Kodein type token, so its full type stays available at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object AceBleScannerType : TypeReference<AceBleScanner>()
