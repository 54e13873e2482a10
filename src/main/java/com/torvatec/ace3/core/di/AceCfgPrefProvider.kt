/*
 * Builds an AceCfgPref from the Settings tagged with the Cfg category, paired with the ACECfgNew
 * value taken from AceCfgStore.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.pref.AceCfgPref
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreCategory
import com.russhwolf.settings.Settings
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val AceCfgPrefProvider: (NoArgBindingDI<Any>).() -> AceCfgPref = {
    val cfgSettings: Settings = instance(AceStoreCategory.Cfg)
    val aceCfgNew = AceCfgStore.ACECfgNew
    AceCfgPref(cfgSettings, aceCfgNew)
}
