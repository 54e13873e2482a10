/*
 * A Kodein TypeReference that captures the DashCamStore type.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.store.DashCamStore

import org.kodein.type.TypeReference

internal class DashCamStoreTypeReference : TypeReference<DashCamStore>()
