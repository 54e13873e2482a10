/*
 * Supplies Kodein with the AceVideoRepository type, recorded in the TypeReference supertype
 * signature.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import org.kodein.type.TypeReference

internal class AceVideoRepositoryTypeReference: TypeReference<AceVideoRepository>()
