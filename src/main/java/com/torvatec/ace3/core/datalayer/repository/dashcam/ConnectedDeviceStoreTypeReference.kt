/*
 * Kodein type token for AceConnectedDeviceStore, built by subclassing TypeReference so its generic
 * argument survives erasure.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import org.kodein.type.TypeReference

internal class ConnectedDeviceStoreTypeReference : TypeReference<AceConnectedDeviceStore>()
