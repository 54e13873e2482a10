package com.torvatec.ace3.core.di

import com.russhwolf.settings.AndroidSettings
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Requires an Android Context binding to construct the settings factory.
 */
internal val AndroidSettingsFactoryProvider: (NoArgBindingDI<Any>).() -> AndroidSettings.Factory = {
    AndroidSettings.Factory(instance())
}
