/*
 * Creates an AceSwitchModeCache whose only constructor argument is the enclosing Kodein container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.runtimecache.AceSwitchModeCache
import org.kodein.di.bindings.NoArgBindingDI

internal val AceSwitchModeCacheProvider: (NoArgBindingDI<Any>).() -> AceSwitchModeCache = {
    AceSwitchModeCache(di)
}
