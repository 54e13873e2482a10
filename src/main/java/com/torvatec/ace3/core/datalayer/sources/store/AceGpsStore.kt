package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.GpsInfo

internal interface AceGpsStore {
    /**
     * Non-null return, so implementations must supply a GpsInfo on every call.
     */
    suspend fun getGpsInfo() : GpsInfo
}
