/*
 * Kodein no-argument binding factory: each call constructs an AceParkingEventCache from the
 * binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.runtimecache.AceParkingEventCache
import org.kodein.di.bindings.NoArgBindingDI

internal object ParkingEventCacheBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceParkingEventCache {
        return AceParkingEventCache(binding.di)
    }
}
