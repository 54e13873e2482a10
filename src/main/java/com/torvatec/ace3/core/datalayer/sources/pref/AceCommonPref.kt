/*
 * Persists app-wide preferences and device details in a multiplatform Settings store, behind the
 * AceCommonStore interface. Plain values are bound with property delegates, while the tab menu,
 * brand and device list are serialized into the store with kotlinx.serialization. No value is
 * cached in the class: each read goes to the store and each assignment writes to it at once, so
 * values carry over between launches.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AceTabMenu
import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.Settings
import com.russhwolf.settings.boolean
import com.russhwolf.settings.int
import com.russhwolf.settings.long
import com.russhwolf.settings.nullableInt
import com.russhwolf.settings.string
import com.russhwolf.settings.serialization.decodeValue
import com.russhwolf.settings.serialization.encodeValue
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer

@ExperimentalSettingsApi
@ExperimentalSerializationApi
class AceCommonPref(private val settings: Settings) : AceCommonStore {
    /**
     * The serializer spreads the object over entries keyed under the "AceTabMenu" prefix. The
     * default is returned when nothing has been stored yet. Each get decodes a fresh object, so a
     * changed copy must be assigned back to be saved.
     */
    override var selectedTabMenu: AceTabMenu
        get() = settings.decodeValue(AceTabMenu.serializer(), "AceTabMenu", AceTabMenu.defaultValue)
        set(value) = settings.encodeValue(AceTabMenu.serializer(), "AceTabMenu", value)
    override var selectedBrand: AceBrand
        get() = settings.decodeValue(AceBrand.serializer(), "AceBrand", AceBrand.defaultValue)
        set(value) = settings.encodeValue(AceBrand.serializer(), "AceBrand", value)
    /**
     * Delegates created without a key use the property name as the storage key. Renaming a
     * property, termsOfServieAgree included, makes earlier saved values unreachable. Each default
     * applies only while its key is absent.
     */
    override var termsOfServieAgree: Boolean by settings.boolean(defaultValue = false)
    override var privacyPolicy: Boolean by settings.boolean(defaultValue = false)
    override var isAlreadyPermission: Boolean by settings.boolean(defaultValue = false)
    override var isShowingPermissionScene: Boolean by settings.boolean(defaultValue = false)
    override var shouldReloadSetupCfg: Boolean by settings.boolean(defaultValue = false)
    override var isShowingLDWSLine: Boolean by settings.boolean(defaultValue = false)
    override var isConfirmedADAS: Boolean by settings.boolean(defaultValue = false)
    override var isWifiOptionAlert: Boolean by settings.boolean(defaultValue = false)
    /**
     * syncDateTime and every filter flag default to true, so a fresh install reads them as on
     * until false is written.
     */
    override var syncDateTime: Boolean by settings.boolean(defaultValue = true)
    override var bluetoothName: String by settings.string(defaultValue = "")
    /**
     * Reads -1 until a status is first written.
     */
    override var sendEmailStatus: Int by settings.int(defaultValue = -1)
    override var emailTitle: String by settings.string(defaultValue = "")
    override var emailID: String by settings.string(defaultValue = "")
    override var emailCarModel: String by settings.string(defaultValue = "")
    override var emailCheckLog: String by settings.string(defaultValue = "")
    override var emailInputContents: String by settings.string(defaultValue = "")
    override var emailDashCamModel: String by settings.string(defaultValue = "")
    override var emailCountryCode: String by settings.string(defaultValue = "")
    override var emailBTName: String by settings.string(defaultValue = "")
    override var emailSSIDName: String by settings.string(defaultValue = "")
    /**
     * Stays 0 until a timestamp is stored.
     */
    override var lastParkingEventTimestamp: Long by settings.long(defaultValue = 0)
    /**
     * Reads null while nothing is stored, and assigning null removes the key.
     */
    override var lastDistanceUnit: Int? by settings.nullableInt()
    override var filterMediaPhoto: Boolean by settings.boolean(defaultValue = true)
    override var filterMediaVideo: Boolean by settings.boolean(defaultValue = true)
    override var filterEventsRadar: Boolean by settings.boolean(defaultValue = true)
    override var filterEventsGSensor: Boolean by settings.boolean(defaultValue = true)
    override var filterEventsManual: Boolean by settings.boolean(defaultValue = true)
    override var filterEventsConstant: Boolean by settings.boolean(defaultValue = true)
    override var filterModeDriving: Boolean by settings.boolean(defaultValue = true)
    override var filterModeParked: Boolean by settings.boolean(defaultValue = true)
    override var appLanguage: String by settings.string(defaultValue = "")
    override var firmwareVersion: String by settings.string(defaultValue = "")
    override var micomVersion: String by settings.string(defaultValue = "")
    override var serialNumber: String by settings.string(defaultValue = "")
    /**
     * The setter rewrites the whole list under the "AceDevicePref" prefix, and the getter returns
     * an empty list when nothing is stored. To add one entry, read the list, build a new list with
     * the entry, then assign it back.
     */
    override var lastDeviceInfo: List<AceDevicePref>
        get() = settings.decodeValue(
            ListSerializer(AceDevicePref.serializer()), "AceDevicePref", emptyList()
        )
        set(value) = settings.encodeValue(
            ListSerializer(AceDevicePref.serializer()), "AceDevicePref", value
        )
    /**
     * An update such as appRunningCount++ is a separate read and write, not a single atomic step.
     */
    override var appRunningCount: Int by settings.int(defaultValue = 0)
    override var npsOpen: Boolean by settings.boolean(defaultValue = false)
}
