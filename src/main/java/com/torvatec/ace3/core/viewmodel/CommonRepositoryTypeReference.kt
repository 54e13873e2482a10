/*
 * Kodein TypeReference that keeps the AceCommonRepository type available at runtime for dependency
 * lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import org.kodein.type.TypeReference

internal class CommonRepositoryTypeReference : TypeReference<AceCommonRepository>()
