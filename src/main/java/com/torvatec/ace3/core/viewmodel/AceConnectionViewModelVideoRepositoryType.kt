/*
 * Kodein type token for AceVideoRepository, keeping its full type for container lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import org.kodein.type.TypeReference

internal class AceConnectionViewModelVideoRepositoryType : TypeReference<AceVideoRepository>()
