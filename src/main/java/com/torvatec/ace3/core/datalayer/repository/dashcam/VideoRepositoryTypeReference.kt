/*
 * Kodein type token for AceVideoRepository, keeping its generic argument visible at runtime for
 * typed binding lookup.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import org.kodein.type.TypeReference

internal class VideoRepositoryTypeReference : TypeReference<AceVideoRepository>()
