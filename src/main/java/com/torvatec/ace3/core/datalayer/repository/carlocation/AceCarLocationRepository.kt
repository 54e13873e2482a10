/*
 * Contract for refreshing and reading a car location; the read may use a cache and may yield null.
 */
package com.torvatec.ace3.core.datalayer.repository.carlocation

import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo

interface AceCarLocationRepository {
    suspend fun refreshCarLocation():Boolean
    suspend fun getCarLocation(useCache: Boolean, address: String):AceCarLocationInfo?
}
