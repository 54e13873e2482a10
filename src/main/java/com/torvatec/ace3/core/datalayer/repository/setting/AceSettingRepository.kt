/*
 * Declares suspend access to AceSetting items, read all as a string-keyed map or one by its class,
 * written singly or in bulk with a Boolean result, plus SetupCfg and cache clearing.
 */
package com.torvatec.ace3.core.datalayer.repository.setting

import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.SetupCfg
import kotlin.reflect.KClass

interface AceSettingRepository {
    suspend fun getAllSettings(): Map<String, AceSetting>

    suspend fun <T : AceSetting> getSettingItem(cls: KClass<T>): T?

    suspend fun setSettingItem(item: AceSetting): Boolean

    suspend fun setSettingAllItem(items: Collection<AceSetting>): Boolean

    suspend fun getCfg(): SetupCfg?

    suspend fun clearCache()
}
