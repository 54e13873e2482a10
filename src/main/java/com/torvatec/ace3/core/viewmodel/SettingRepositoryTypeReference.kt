/*
 * Kodein TypeReference that keeps the AceSettingRepository type available at runtime for
 * dependency lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import org.kodein.type.TypeReference

internal class SettingRepositoryTypeReference : TypeReference<AceSettingRepository>()
