/*
 * Creates the Settings store named after the Cfg category, through whichever Settings.Factory the
 * container binds.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.store.AceStoreCategory
import com.russhwolf.settings.Settings
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val CfgSettingsProvider: (NoArgBindingDI<Any>).() -> Settings = {
    instance<Settings.Factory>().create(AceStoreCategory.Cfg.name)
}
