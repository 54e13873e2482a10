/*
 * Creates the SharedPreferences-backed Settings factory, with Kodein supplying the Android Context
 * it needs from the container.
 */
package com.torvatec.ace3.core.di

import com.russhwolf.settings.SharedPreferencesSettings
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val AndroidSettingsFactoryProvider: (NoArgBindingDI<Any>).() -> SharedPreferencesSettings.Factory = {
    SharedPreferencesSettings.Factory(instance())
}
