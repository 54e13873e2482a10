package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.pref.AceCommonPref
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreCategory
import com.russhwolf.settings.Settings
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The tag is the enum value, not its name string; the Settings binding must use the same tag.
 */
internal object CommonPrefBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceCommonPref {
        // the common settings are looked up with the store category as tag
        val setting: Settings = binding.instance(tag = AceStoreCategory.Common)
        return AceCommonPref(setting)
    }
}
