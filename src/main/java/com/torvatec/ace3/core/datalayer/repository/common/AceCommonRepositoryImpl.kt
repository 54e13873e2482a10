package com.torvatec.ace3.core.datalayer.repository.common

import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.datalayer.sources.pref.AceDevicePref
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AceTabMenu

/**
 * Repository over AceCommonStore. Setters wrapped in withRepoContext write first and then read
 * back, so they return the stored value rather than the argument. All other accessors run on the
 * caller's context and return the store's result unchanged.
 */
class AceCommonRepositoryImpl(private val commonStore: AceCommonStore) : AceRepository(), AceCommonRepository {

    /**
     * Write-then-read order matters. Swapping the two calls would return the previously selected
     * tab instead of the new one.
     */
    override suspend fun selectTabMenu(tabMenu: AceTabMenu) = withRepoContext {
        commonStore.setSelectedTabMenu(tabMenu)
        commonStore.getSelectedTabMenu()
    }

    override suspend fun getSelectedTabMenu() = withRepoContext {
        commonStore.getSelectedTabMenu()
    }

    override suspend fun selectBrand(brand: AceBrand) = withRepoContext {
        commonStore.setSelectedBrand(brand)
        commonStore.getSelectedBrand()
    }

    override suspend fun getSelectedBrand() = withRepoContext {
        commonStore.getSelectedBrand()
    }
    /**
     * Returns what the store reports after writing, which is also the value isAlreadyPermission
     * gives from then on.
     */
    override suspend fun setAlreadyPermission(permission: Boolean) = withRepoContext {
        commonStore.setAlreadyPermission(permission)
        commonStore.isAlreadyPermission()
    }

    override suspend fun isAlreadyPermission() = withRepoContext {
        commonStore.isAlreadyPermission()
    }

    override suspend fun setShowingPermissionScene(showing: Boolean) = withRepoContext {
        commonStore.setShowingPermissionScene(showing)
        commonStore.isShowingPermissionScene()
    }

    override suspend fun isShowingPermissionScene() = withRepoContext {
        commonStore.isShowingPermissionScene()
    }

    /**
     * Unlike the permission setters, this calls the store directly without withRepoContext and
     * returns nothing.
     */
    override suspend fun setSyncDateTime(value: Boolean) {
        commonStore.setSyncDateTime(value)
    }

    override suspend fun isSyncDateTime(): Boolean {
        return commonStore.getSyncDateTime()
    }

    override suspend fun setBluetoothName(name: String) {
        commonStore.setBluetoothName(name)
    }

    override suspend fun getBluetoothName(): String {
        return commonStore.getBluetoothName()
    }

    /**
     * The setter runs inside withRepoContext, but getTermsOfService below calls the store
     * directly.
     */
    override suspend fun setTermsOfService(agree: Boolean) = withRepoContext {
        commonStore.setTermsOfServieAgree(agree)
        commonStore.getTermsOfServieAgree()
    }

    override suspend fun getTermsOfService(): Boolean {
        return commonStore.getTermsOfServieAgree()
    }

    override suspend fun setPrivacyPolicy(agree: Boolean) = withRepoContext {
        commonStore.setPrivacyPolicy(agree)
        commonStore.getPrivacyPolicy()
    }

    override suspend fun getPrivacyPolicy(): Boolean {
        return commonStore.getPrivacyPolicy()
    }

    override suspend fun setSendEmailStatus(status: Int) {
        commonStore.setSendEmailStatus(status)
    }

    override suspend fun getSendEmailStatus(): Int {
        return commonStore.getSendEmailStatus()
    }

    override suspend fun setEmaiTitle(title: String) {
        commonStore.setEmailTitle(title)
    }

    override suspend fun getEmailTitle(): String {
        return commonStore.getEmailTitle()
    }

    override suspend fun setEmailID(id: String) {
        commonStore.setEmailID(id)
    }

    override suspend fun getEmailID(): String {
        return commonStore.getEmailID()
    }

    override suspend fun setEmailCarModel(model: String) {
        commonStore.setEmailCarModel(model)
    }

    override suspend fun getEmailCarModel(): String {
        return commonStore.getEmailCarModel()
    }

    override suspend fun setEmailCheckLog(log: String) {
        commonStore.setEmailCheckLog(log)
    }

    override suspend fun getEmailCheckLog(): String {
        return commonStore.getEmailCheckLog()
    }

    override suspend fun setEmailInputContents(str: String) {
        commonStore.setEmailInputContents(str)
    }

    override suspend fun getEmailInputContents(): String {
        return commonStore.getEmailInputContents()
    }

    override suspend fun setLastParkingEventTimestamp(timestamp: Long) {
        commonStore.setLastParkingEventTimestamp(timestamp = timestamp)
    }

    override suspend fun getLastParkingEventTimestamp(): Long {
        return commonStore.getLastParkingEventTimestamp()
    }

    /**
     * Null from the store is passed through unchanged. Callers must handle it, since
     * getLastDistanceUnit has no default here.
     */
    override suspend fun getLastDistanceUnit(): Int? {
        return commonStore.getLastDistanceUnit()
    }

    override suspend fun setLastDistanceUnit(distanceUnit: Int) {
        commonStore.setLastDistanceUnit(distanceUnit)
    }

    override suspend fun setEmailDashCamModel(model: String) {
        commonStore.setEmailDashCamModel(model)
    }

    override suspend fun getEmailDashCamModel(): String {
        return commonStore.getEmailDashCamModel()
    }

    override suspend fun setEmailCountryCode(code: String) {
        commonStore.setEmailCountryCode(code)
    }
    override suspend fun getEmailCountryCode(): String {
        return commonStore.getEmailCountryCode()
    }

    override suspend fun setEmailBTName(name: String) {
        commonStore.setEmailBTName(name)
    }

    override suspend fun getEmailBTName(): String {
        return commonStore.getEmailBTName()
    }

    override suspend fun setEmailSSIDName(name: String) {
        commonStore.setEmailSSIDName(name)
    }

    override suspend fun getEmailSSIDName(): String {
        return commonStore.getEmailSSIDName()
    }

    override suspend fun setFilterMediaPhoto(value: Boolean) {
        commonStore.setFilterMediaPhoto(value)
    }

    override suspend fun getFilterMediaPhoto(): Boolean {
        return commonStore.getFilterMediaPhoto()
    }

    override suspend fun setFilterMediaVideo(value: Boolean) {
        commonStore.setFilterMediaVideo(value)
    }

    override suspend fun getFilterMediaVideo(): Boolean {
        return commonStore.getFilterMediaVideo()
    }

    override suspend fun setFilterEventsRadar(value: Boolean) {
        commonStore.setFilterEventsRadar(value)
    }

    override suspend fun getFilterEventsRadar(): Boolean {
        return commonStore.getFilterEventsRadar()
    }

    override suspend fun setFilterEventsGSensor(value: Boolean) {
        commonStore.setFilterEventsGSensor(value)
    }

    override suspend fun getFilterEventsGSensor(): Boolean {
        return commonStore.getFilterEventsGSensor()
    }

    override suspend fun setFilterEventsManual(value: Boolean) {
        commonStore.setFilterEventsManual(value)
    }

    override suspend fun getFilterEventsManual(): Boolean {
        return commonStore.getFilterEventsManual()
    }

    override suspend fun setFilterEventsConstant(value: Boolean) {
        commonStore.setFilterEventsConstant(value)
    }

    override suspend fun getFilterEventsConstant(): Boolean {
        return commonStore.getFilterEventsConstant()
    }

    override suspend fun setFilterModeDriving(value: Boolean) {
        commonStore.setFilterModeDriving(value)
    }

    override suspend fun getFilterModeDriving(): Boolean {
        return commonStore.getFilterModeDriving()
    }

    override suspend fun setFilterModeParked(value: Boolean) {
        commonStore.setFilterModeParked(value)
    }

    override suspend fun getFilterModeParked(): Boolean {
        return commonStore.getFilterModeParked()
    }

    override suspend fun setAppLanguage(lang: String) {
        commonStore.setAppLanguage(lang)
    }

    override suspend fun getAppLanguage(): String {
        return commonStore.getAppLanguage()
    }

    override suspend fun setFirmwareVersion(ver: String) {
        commonStore.setFirmwareVersion(ver)
    }

    override suspend fun getFirmwareVersion(): String {
        return commonStore.getFirmwareVersion()
    }

    override suspend fun setMicomVersion(ver: String) {
        commonStore.setMicomVersion(ver)
    }

    override suspend fun getMicomVersion(): String {
        return commonStore.getMicomVersion()
    }

    override suspend fun setSerialNumber(number: String) {
        commonStore.setSerialNumber(number)
    }

    override suspend fun getSerialNumber(): String {
        return commonStore.getSerialNumber()
    }

    /**
     * Keeps one entry per address, ordered by when each was last written, with the newest at the
     * end. For example, stored [A, B, C] plus an updated B gives [A, C, B'].
     */
    override suspend fun setLastDeviceInfo(lastInfo: AceDevicePref) {
        // Replace any stored entry for the same device address, then append the new one
        val devices = commonStore.getLastDeviceInfo().toMutableList()
        // Only the first entry with a matching address is removed. If the stored list already held
        // two entries for one address, the other one stays.
        val findIndex = devices.indexOfFirst { it.address == lastInfo.address }
        // A negative index means no entry for this address, so the new entry is only appended.
        if (findIndex >= 0)
            devices.removeAt(findIndex)
        devices.add(lastInfo)
        // The list is read, changed and written back in separate steps. Two overlapping calls can
        // each start from the same old list, and the later write then drops the earlier one's
        // entry.
        commonStore.setLastDeviceInfo(devices.toList())
    }

    override suspend fun getLastDeviceInfo(key: String): AceDevicePref? {
        // Returns the first entry whose address equals key, or null if none matches.
        return commonStore.getLastDeviceInfo().find { it.address == key }
    }

    override suspend fun setAppRunningCount(count: Int) {
        commonStore.setAppRunningCount(count)
    }

    override suspend fun getAppRunningCount(): Int {
        return commonStore.getAppRunningCount()
    }

    override suspend fun setNpsOpen(open: Boolean) {
        commonStore.setNpsOpen(open)
    }

    override suspend fun getNpsOpen(): Boolean {
        return commonStore.getNpsOpen()
    }
}
