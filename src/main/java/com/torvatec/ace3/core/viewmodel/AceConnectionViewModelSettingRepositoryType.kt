/*
 * Kodein type token capturing AceSettingRepository as a key for type-based lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import org.kodein.type.TypeReference

internal class AceConnectionViewModelSettingRepositoryType : TypeReference<AceSettingRepository>()
