/*
 * Gives coroutine callers one suspend API over a single AceCommonStore, which holds shared app
 * state: the selected tab and brand, permission and consent flags, email draft fields, media and
 * event filters, device version strings and per-device records. Every method reads or writes store
 * properties, and the class keeps no state of its own, so the store is the only shared state. Some
 * setters run inside withRepoContext from AceRepository and return the value read back from the
 * store. The rest assign or read the store directly. The device list is the one place with logic:
 * entries are keyed by address and the whole list is written back.
 */
package com.torvatec.ace3.core.datalayer.repository.common

import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.datalayer.sources.pref.AceDevicePref
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AceTabMenu

/**
 * The store is passed in, so whoever builds this repository decides which store instance it shares
 * with the store's other users.
 */
class AceCommonRepositoryImpl(private val commonStore: AceCommonStore) : AceRepository(), AceCommonRepository {

    /**
     * Writes the tab, then returns the store's own value read back inside withRepoContext rather
     * than the argument, so the caller gets whatever the store holds after the assignment.
     */
    override suspend fun selectTabMenu(tabMenu: AceTabMenu) = withRepoContext {
        commonStore.selectedTabMenu = tabMenu
        commonStore.selectedTabMenu
    }

    /**
     * Reads the same property that selectTabMenu writes, also inside withRepoContext.
     */
    override suspend fun getSelectedTabMenu() = withRepoContext {
        commonStore.selectedTabMenu
    }

    /**
     * Uses the same write-then-read-back pattern as selectTabMenu, applied to the selected brand.
     */
    override suspend fun selectBrand(brand: AceBrand) = withRepoContext {
        commonStore.selectedBrand = brand
        commonStore.selectedBrand
    }

    override suspend fun getSelectedBrand() = withRepoContext {
        commonStore.selectedBrand
    }
    /**
     * Returns the stored flag after writing it, so a caller can use the result directly as the
     * current permission state.
     */
    override suspend fun setAlreadyPermission(permission: Boolean) = withRepoContext {
        commonStore.isAlreadyPermission = permission
        commonStore.isAlreadyPermission
    }

    override suspend fun isAlreadyPermission() = withRepoContext {
        commonStore.isAlreadyPermission
    }

    /**
     * Uses the same read-back pattern for the flag that marks whether the permission scene is
     * showing.
     */
    override suspend fun setShowingPermissionScene(showing: Boolean) = withRepoContext {
        commonStore.isShowingPermissionScene = showing
        commonStore.isShowingPermissionScene
    }

    override suspend fun isShowingPermissionScene() = withRepoContext {
        commonStore.isShowingPermissionScene
    }

    /**
     * Unlike the setters above, this setter and later setters that return Unit touch the store
     * directly, without withRepoContext, and give no value back.
     */
    override suspend fun setSyncDateTime(value: Boolean) {
        commonStore.syncDateTime = value
    }

    override suspend fun isSyncDateTime(): Boolean {
        return commonStore.syncDateTime
    }

    override suspend fun setBluetoothName(name: String) {
        commonStore.bluetoothName = name
    }

    override suspend fun getBluetoothName(): String {
        return commonStore.bluetoothName
    }

    /**
     * The consent setters return the read-back value through withRepoContext, but their getters
     * below read the store directly.
     */
    override suspend fun setTermsOfService(agree: Boolean) = withRepoContext {
        commonStore.termsOfServieAgree = agree
        commonStore.termsOfServieAgree
    }

    override suspend fun getTermsOfService(): Boolean {
        return commonStore.termsOfServieAgree
    }

    override suspend fun setPrivacyPolicy(agree: Boolean) = withRepoContext {
        commonStore.privacyPolicy = agree
        commonStore.privacyPolicy
    }

    override suspend fun getPrivacyPolicy(): Boolean {
        return commonStore.privacyPolicy
    }

    /**
     * The status is an Int stored unchanged; this layer gives it no range or meaning.
     */
    override suspend fun setSendEmailStatus(status: Int) {
        commonStore.sendEmailStatus = status
    }

    override suspend fun getSendEmailStatus(): Int {
        return commonStore.sendEmailStatus
    }

    /**
     * From here on, the email draft fields are plain string pass-throughs with no checks, so an
     * empty string is stored as given.
     */
    override suspend fun setEmaiTitle(title: String) {
        commonStore.emailTitle = title
    }

    override suspend fun getEmailTitle(): String {
        return commonStore.emailTitle
    }

    override suspend fun setEmailID(id: String) {
        commonStore.emailID = id
    }

    override suspend fun getEmailID(): String {
        return commonStore.emailID
    }

    override suspend fun setEmailCarModel(model: String) {
        commonStore.emailCarModel = model
    }

    override suspend fun getEmailCarModel(): String {
        return commonStore.emailCarModel
    }

    override suspend fun setEmailCheckLog(log: String) {
        commonStore.emailCheckLog = log
    }

    override suspend fun getEmailCheckLog(): String {
        return commonStore.emailCheckLog
    }

    override suspend fun setEmailInputContents(str: String) {
        commonStore.emailInputContents = str
    }

    override suspend fun getEmailInputContents(): String {
        return commonStore.emailInputContents
    }

    /**
     * The timestamp is stored as the Long given, with no unit or ordering check, so an older value
     * can replace a newer one.
     */
    override suspend fun setLastParkingEventTimestamp(timestamp: Long) {
        commonStore.lastParkingEventTimestamp = timestamp
    }

    override suspend fun getLastParkingEventTimestamp(): Long {
        return commonStore.lastParkingEventTimestamp
    }

    /**
     * Returns the store's nullable value as it is, so callers must handle null even though the
     * setter only accepts a non-null Int.
     */
    override suspend fun getLastDistanceUnit(): Int? {
        return commonStore.lastDistanceUnit
    }

    override suspend fun setLastDistanceUnit(distanceUnit: Int) {
        commonStore.lastDistanceUnit = distanceUnit
    }

    override suspend fun setEmailDashCamModel(model: String) {
        commonStore.emailDashCamModel = model
    }

    override suspend fun getEmailDashCamModel(): String {
        return commonStore.emailDashCamModel
    }

    override suspend fun setEmailCountryCode(code: String) {
        commonStore.emailCountryCode = code
    }
    override suspend fun getEmailCountryCode(): String {
        return commonStore.emailCountryCode
    }

    override suspend fun setEmailBTName(name: String) {
        commonStore.emailBTName = name
    }

    override suspend fun getEmailBTName(): String {
        return commonStore.emailBTName
    }

    override suspend fun setEmailSSIDName(name: String) {
        commonStore.emailSSIDName = name
    }

    override suspend fun getEmailSSIDName(): String {
        return commonStore.emailSSIDName
    }

    /**
     * Each media, event and mode filter flag is stored on its own, and nothing here keeps the
     * flags consistent with each other; for example, both mode flags can be false at once.
     */
    override suspend fun setFilterMediaPhoto(value: Boolean) {
        commonStore.filterMediaPhoto = value
    }

    override suspend fun getFilterMediaPhoto(): Boolean {
        return commonStore.filterMediaPhoto
    }

    override suspend fun setFilterMediaVideo(value: Boolean) {
        commonStore.filterMediaVideo = value
    }

    override suspend fun getFilterMediaVideo(): Boolean {
        return commonStore.filterMediaVideo
    }

    override suspend fun setFilterEventsRadar(value: Boolean) {
        commonStore.filterEventsRadar = value
    }

    override suspend fun getFilterEventsRadar(): Boolean {
        return commonStore.filterEventsRadar
    }

    override suspend fun setFilterEventsGSensor(value: Boolean) {
        commonStore.filterEventsGSensor = value
    }

    override suspend fun getFilterEventsGSensor(): Boolean {
        return commonStore.filterEventsGSensor
    }

    override suspend fun setFilterEventsManual(value: Boolean) {
        commonStore.filterEventsManual = value
    }

    override suspend fun getFilterEventsManual(): Boolean {
        return commonStore.filterEventsManual
    }

    override suspend fun setFilterEventsConstant(value: Boolean) {
        commonStore.filterEventsConstant = value
    }

    override suspend fun getFilterEventsConstant(): Boolean {
        return commonStore.filterEventsConstant
    }

    override suspend fun setFilterModeDriving(value: Boolean) {
        commonStore.filterModeDriving = value
    }

    override suspend fun getFilterModeDriving(): Boolean {
        return commonStore.filterModeDriving
    }

    override suspend fun setFilterModeParked(value: Boolean) {
        commonStore.filterModeParked = value
    }

    override suspend fun getFilterModeParked(): Boolean {
        return commonStore.filterModeParked
    }

    /**
     * Language and version strings are stored word for word, with no format check.
     */
    override suspend fun setAppLanguage(lang: String) {
        commonStore.appLanguage = lang
    }

    override suspend fun getAppLanguage(): String {
        return commonStore.appLanguage
    }

    override suspend fun setFirmwareVersion(ver: String) {
        commonStore.firmwareVersion = ver
    }

    override suspend fun getFirmwareVersion(): String {
        return commonStore.firmwareVersion
    }

    override suspend fun setMicomVersion(ver: String) {
        commonStore.micomVersion = ver
    }

    override suspend fun getMicomVersion(): String {
        return commonStore.micomVersion
    }

    override suspend fun setSerialNumber(number: String) {
        commonStore.serialNumber = number
    }

    override suspend fun getSerialNumber(): String {
        return commonStore.serialNumber
    }

    override suspend fun setLastDeviceInfo(lastInfo: AceDevicePref) {
        // Replace any stored entry for the same device address, then append the new one
        val devices = commonStore.lastDeviceInfo.toMutableList()
        val findIndex = devices.indexOfFirst { it.address == lastInfo.address }
        // Only the first entry with a matching address is removed. indexOfFirst returns -1 when
        // nothing matches, and that skips the removal.
        if (findIndex >= 0)
            devices.removeAt(findIndex)
        // Appending puts the most recently saved device last: saving B' into [A, B, C] gives [A,
        // C, B'].
        devices.add(lastInfo)
        commonStore.lastDeviceInfo = devices.toList()
    }

    override suspend fun getLastDeviceInfo(key: String): AceDevicePref? {
        // Returns the first entry whose address equals key, or null when no stored device has that
        // address.
        return commonStore.lastDeviceInfo.find { it.address == key }
    }

    /**
     * Nothing is incremented here; the stored count is replaced with the argument, so counting
     * runs needs the caller to read the count, change it and write it back.
     */
    override suspend fun setAppRunningCount(count: Int) {
        commonStore.appRunningCount = count
    }

    override suspend fun getAppRunningCount(): Int {
        return commonStore.appRunningCount
    }

    /**
     * Stores the open flag as given, and getNpsOpen reads it straight back from the store.
     */
    override suspend fun setNpsOpen(open: Boolean) {
        commonStore.npsOpen = open
    }

    override suspend fun getNpsOpen(): Boolean {
        return commonStore.npsOpen
    }
}
