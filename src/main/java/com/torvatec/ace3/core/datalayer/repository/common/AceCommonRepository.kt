/*
 * Contract for the app's stored settings and state, exposed as suspend setter and getter pairs
 * that cover device and brand selection, agreement and permission flags, counters, version
 * strings, media filter toggles and email fields. Every member is suspend, so callers must be in a
 * coroutine. Most setters return nothing, but a few return the value type they take.
 */
package com.torvatec.ace3.core.datalayer.repository.common

import com.torvatec.ace3.core.datalayer.sources.pref.AceDevicePref
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AceTabMenu

interface AceCommonRepository {
    suspend fun getBluetoothName(): String
    suspend fun setBluetoothName(name: String)
    suspend fun getAppLanguage(): String
    suspend fun setAppLanguage(lang: String)
    /**
     * Looks up an entry by key; the nullable result leaves callers to handle the absent case.
     */
    suspend fun getLastDeviceInfo(key: String): AceDevicePref?
    suspend fun setLastDeviceInfo(lastInfo: AceDevicePref)
    suspend fun getSelectedBrand(): AceBrand
    /**
     * Returns an AceBrand rather than Unit, as selectTabMenu does for AceTabMenu.
     */
    suspend fun selectBrand(brand: AceBrand): AceBrand
    /**
     * This setter and the other Boolean flag setters down to setAlreadyPermission return a
     * Boolean; what it means is up to the implementation.
     */
    suspend fun setTermsOfService(agree: Boolean): Boolean
    suspend fun getTermsOfService():Boolean
    suspend fun setPrivacyPolicy(agree: Boolean): Boolean
    suspend fun getPrivacyPolicy(): Boolean
    suspend fun setNpsOpen(open: Boolean)
    suspend fun getNpsOpen(): Boolean
    suspend fun setShowingPermissionScene(showing: Boolean): Boolean
    suspend fun isShowingPermissionScene(): Boolean
    /**
     * The Boolean parameter is named brand; it pairs with isAlreadyPermission.
     */
    suspend fun setAlreadyPermission(brand: Boolean): Boolean
    suspend fun isAlreadyPermission(): Boolean
    suspend fun selectTabMenu(tabMenu: AceTabMenu): AceTabMenu
    suspend fun getSelectedTabMenu(): AceTabMenu
    /**
     * The count is written as a whole value; any increment must be done by the caller, as no
     * increment method is declared.
     */
    suspend fun setAppRunningCount(count: Int)
    suspend fun getAppRunningCount(): Int
    suspend fun setLastDistanceUnit(distanceUnit: Int)
    /**
     * Nullable, unlike the Int and Long getters around it, so callers must handle a missing unit.
     */
    suspend fun getLastDistanceUnit(): Int?
    suspend fun setLastParkingEventTimestamp(timestamp: Long)
    suspend fun getLastParkingEventTimestamp(): Long
    suspend fun setMicomVersion(ver: String)
    suspend fun getMicomVersion(): String
    suspend fun setFirmwareVersion(ver: String)
    suspend fun getFirmwareVersion(): String
    suspend fun setSerialNumber(number: String)
    suspend fun getSerialNumber(): String
    /**
     * Eight Boolean filter flags follow, each with its own setter and getter, so each can be
     * changed on its own.
     */
    suspend fun setFilterMediaVideo(value: Boolean)
    suspend fun getFilterMediaVideo(): Boolean
    suspend fun setFilterMediaPhoto(value: Boolean)
    suspend fun getFilterMediaPhoto(): Boolean
    suspend fun setFilterModeDriving(value: Boolean)
    suspend fun getFilterModeDriving(): Boolean
    suspend fun setFilterModeParked(value: Boolean)
    suspend fun getFilterModeParked(): Boolean
    suspend fun setFilterEventsManual(value: Boolean)
    suspend fun getFilterEventsManual(): Boolean
    suspend fun setFilterEventsGSensor(value: Boolean)
    suspend fun getFilterEventsGSensor(): Boolean
    suspend fun setFilterEventsRadar(value: Boolean)
    suspend fun getFilterEventsRadar(): Boolean
    suspend fun setFilterEventsConstant(value: Boolean)
    suspend fun getFilterEventsConstant(): Boolean
    /**
     * Email fields are kept one string at a time, each with its own setter and getter.
     */
    suspend fun setEmailID(id: String)
    suspend fun getEmailID(): String
    suspend fun setEmaiTitle(title: String)
    suspend fun getEmailTitle(): String
    suspend fun setEmailInputContents(str: String)
    suspend fun getEmailInputContents(): String
    suspend fun setEmailBTName(name: String)
    suspend fun getEmailBTName(): String
    suspend fun setEmailSSIDName(name: String)
    suspend fun getEmailSSIDName(): String
    suspend fun setEmailCountryCode(code: String)
    suspend fun getEmailCountryCode(): String
    suspend fun setEmailCarModel(model: String)
    suspend fun getEmailCarModel(): String
    suspend fun setEmailDashCamModel(model: String)
    suspend fun getEmailDashCamModel(): String
    suspend fun setEmailCheckLog(log: String)
    suspend fun getEmailCheckLog(): String
    /**
     * The status is a plain Int; the meaning of its values is left to implementations and callers.
     */
    suspend fun setSendEmailStatus(status: Int)
    suspend fun getSendEmailStatus(): Int
    /**
     * The getter uses the is prefix and comes before its setter, unlike the other pairs.
     */
    suspend fun isSyncDateTime(): Boolean
    suspend fun setSyncDateTime(sync: Boolean)
}
