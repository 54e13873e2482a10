/*
 * Supplies GPS information by reading it from an AceGpsStore that Kodein dependency injection
 * provides.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceGpsStore
import com.torvatec.ace3.core.domain.entity.GpsInfo
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Provides the current GpsInfo from the GPS store.
 */
class AceGpsRepositoryImpl(di: DI) : AceRepository(), AceGpsRepository {

    /**
     * Kodein resolves this store lazily, on first access.
     */
    val gpsInfoStore : AceGpsStore by di.instance()
    /**
     * Runs the store read inside withRepoContext and passes on its result, which may be null.
     */
    override suspend fun getGPSInfo(timeTick: Long): GpsInfo? = withRepoContext {
        gpsInfoStore.getGpsInfo()
    }

}
