/*
 * Kodein type token capturing AceCommonRepository for type-keyed lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import org.kodein.type.TypeReference

internal class AceDeviceInfoCommonRepositoryType : TypeReference<AceCommonRepository>()
