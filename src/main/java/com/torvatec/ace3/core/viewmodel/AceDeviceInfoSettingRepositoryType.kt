/*
 * Kodein type token capturing AceSettingRepository for lookup by full type.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import org.kodein.type.TypeReference

internal class AceDeviceInfoSettingRepositoryType : TypeReference<AceSettingRepository>()
