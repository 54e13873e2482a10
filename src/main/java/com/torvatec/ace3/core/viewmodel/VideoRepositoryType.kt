/*
 * Kodein type token that captures AceVideoRepository as a type for lookups.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import org.kodein.type.TypeReference

internal class VideoRepositoryType : TypeReference<AceVideoRepository>()
