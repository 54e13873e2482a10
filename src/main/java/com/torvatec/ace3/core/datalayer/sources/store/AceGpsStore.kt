package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.GpsInfo

interface AceGpsStore {
    /**
     * Null when the GPS info could not be read.
     */
    suspend fun getGpsInfo() : GpsInfo?
}
