/*
 * Kodein type token for AceCarLocationRepository; the subclass keeps the type argument available
 * at runtime for binding lookup.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepository
import org.kodein.type.TypeReference

internal class CarLocationRepositoryTypeReference : TypeReference<AceCarLocationRepository>()
