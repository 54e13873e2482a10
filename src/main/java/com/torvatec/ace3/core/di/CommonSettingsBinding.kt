/*
 * Kodein binding factory that produces the Settings for the Common store category through an
 * injected Settings.Factory.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.store.AceStoreCategory
import com.russhwolf.settings.Settings
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object CommonSettingsBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): Settings {
        val settingsFactory: Settings.Factory = binding.instance()
        // The enum constant's name is passed as the settings name, so Common always maps to the
        // same name string.
        return settingsFactory.create(AceStoreCategory.Common.name)
    }
}
