/*
 * Kodein type token for DashCamStore, capturing the type through the superclass argument.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.store.DashCamStore
import org.kodein.type.TypeReference

internal class DashCamStoreTypeReference : TypeReference<DashCamStore>()
