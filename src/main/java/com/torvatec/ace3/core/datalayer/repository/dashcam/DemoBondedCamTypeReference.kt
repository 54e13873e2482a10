/*
 * Kodein type token for List<DashCamModel>; subclassing keeps the element type that erasure would
 * otherwise drop.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import org.kodein.type.TypeReference

internal class DemoBondedCamTypeReference : TypeReference<List<DashCamModel>>()
