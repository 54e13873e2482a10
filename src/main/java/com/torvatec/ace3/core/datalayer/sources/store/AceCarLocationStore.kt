package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo

internal interface AceCarLocationStore {
    /**
     * Null when the location could not be read.
     */
    suspend fun getCarLocation(): Pair<String, AceCarLocationInfo>?
    suspend fun refreshCarLocation() : Boolean
}
