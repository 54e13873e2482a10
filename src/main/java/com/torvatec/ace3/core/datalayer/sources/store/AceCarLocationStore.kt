package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo

internal interface AceCarLocationStore {
    /**
     * Non-null return, so implementations must always hand back a pair.
     */
    suspend fun getCarLocation(): Pair<String, AceCarLocationInfo>
    suspend fun refreshCarLocation() : Boolean
}
