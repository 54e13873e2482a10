/*
 * Kodein type token that captures AceCommonRepository as a full type for dependency lookups.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import org.kodein.type.TypeReference

internal class CommonRepositoryType : TypeReference<AceCommonRepository>()
