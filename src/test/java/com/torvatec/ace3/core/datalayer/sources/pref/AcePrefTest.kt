/*
 * Checks AceCommonPref and AceCfgPref over SharedPreferencesSettings by writing through one store
 * and reading through a new one built on the same preferences name. For the cfg, it also checks
 * when the stored value is used and when the default comes back.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

import android.content.Context
import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.SharedPreferencesSettings
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.SetupCfg
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Preferences kept through multiplatform-settings over SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalSettingsApi::class, ExperimentalSerializationApi::class)
class AcePrefTest {
    /**
     * The same name opens the same SharedPreferences file, so a new settings object sees what
     * earlier ones wrote.
     */
    private fun settings(name: String) =
        SharedPreferencesSettings(RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE))

    @Test
    fun serializedCommonValuesSurviveANewStore() {
        AceCommonPref(settings("Common")).apply {
            // An unset brand reads back as NONE.
            assertEquals(AceBrand.NONE, selectedBrand)
            selectedBrand = AceBrand.MINI
            // The second entry gives only an address and leaves its other fields at their
            // defaults. Reading it back equal through a new store shows the list, defaults
            // included, round-trips through serialization.
            lastDeviceInfo = listOf(AceDevicePref("00:11:22:33:44:55", "12", "SN1", "v1.0.0"), AceDevicePref("66:77:88:99:AA:BB"))
        }
        AceCommonPref(settings("Common")).apply {
            assertEquals(AceBrand.MINI, selectedBrand)
            assertEquals(listOf(AceDevicePref("00:11:22:33:44:55", "12", "SN1", "v1.0.0"), AceDevicePref("66:77:88:99:AA:BB")), lastDeviceInfo)
        }
    }

    @Test
    fun cfgFallsBackToTheDefaultUntilOneOfItsSizeIsStored() = runBlocking {
        val store = AceCfgPref(settings("Cfg"), AceCfgStore.ACECfgNew)
        // With nothing stored yet, getCfg returns the default passed to the constructor.
        assertArrayEquals(AceCfgStore.ACECfgNew, store.getCfg().bytes)
        // copyOf keeps the shared default array unchanged. Setting byte 100 to 7 makes the stored
        // cfg differ from it.
        val changed = AceCfgStore.ACECfgNew.copyOf().also { it[100] = 7 }
        store.setCfg(SetupCfg(changed))
        assertArrayEquals(changed, AceCfgPref(settings("Cfg"), AceCfgStore.ACECfgNew).getCfg().bytes)
        // A 4-byte cfg differs in size from the default, so getCfg ignores it and returns the
        // default again.
        store.setCfg(SetupCfg(ByteArray(4)))
        assertArrayEquals(AceCfgStore.ACECfgNew, store.getCfg().bytes)
    }
}
