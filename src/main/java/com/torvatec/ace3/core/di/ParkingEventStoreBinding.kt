/*
 * Kodein binding factory that chooses the parking event store source from the RepoMode bound under
 * the NO_DASH_CAM tag.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceParkingEventDashCam
import com.torvatec.ace3.core.datalayer.sources.runtimecache.AceParkingEventCache
import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instanceOrNull

internal object ParkingEventStoreBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceParkingEventStore {
        val di = binding.di
        val repoMode by di.instanceOrNull<RepoMode>(tag = "NO_DASH_CAM")
        // Only NO_DASH selects the cache; ACE and a missing mode (null from the lazy lookup) both
        // fall to the dash cam source, so this never throws.
        return when (repoMode) {
            RepoMode.NO_DASH -> AceParkingEventCache(di)
            else -> AceParkingEventDashCam(di)
        }
    }
}
