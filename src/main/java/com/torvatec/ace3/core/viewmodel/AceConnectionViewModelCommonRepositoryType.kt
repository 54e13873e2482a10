/*
 * Kodein type token that names AceCommonRepository for lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import org.kodein.type.TypeReference

internal class AceConnectionViewModelCommonRepositoryType : TypeReference<AceCommonRepository>()
