/*
 * Captures the AceConnectedDeviceStore type as a Kodein token, read from the superclass signature.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import org.kodein.type.TypeReference

internal class AceConnectedDeviceStoreTypeReference: TypeReference<AceConnectedDeviceStore>()
