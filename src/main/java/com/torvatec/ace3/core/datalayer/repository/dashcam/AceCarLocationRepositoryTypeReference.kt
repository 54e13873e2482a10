/*
 * Lets Kodein resolve AceCarLocationRepository by a type token that subclassing TypeReference
 * keeps at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepository
import org.kodein.type.TypeReference

internal class AceCarLocationRepositoryTypeReference: TypeReference<AceCarLocationRepository>()
