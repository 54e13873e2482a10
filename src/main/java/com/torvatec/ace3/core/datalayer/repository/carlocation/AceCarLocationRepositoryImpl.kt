/*
 * Provides car-location info for a device address, either from files cached on local storage or by
 * fetching fresh data through the location store and downloading the images it references.
 * refreshCarLocation asks the store to refresh, then waits on the dash-cam repository's update
 * state. getCarLocation strips colons from the address to get a key that FileManager combines with
 * front.jpg, rear.jpg and info.txt. The cache path parses info.txt as JSON, while the fetch path
 * rewrites that same info.txt with the store's raw location string. saveImage downloads one file
 * through a command resolved from DI.
 */
package com.torvatec.ace3.core.datalayer.repository.carlocation

import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.CarLocationUpdateState
import com.torvatec.ace3.core.datalayer.sources.store.AceCarLocationStore
import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo
import com.torvatec.ace3.core.extension.toCarLocationInfo
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger
import java.io.File
import kotlin.text.Charsets
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

class AceCarLocationRepositoryImpl(val di: DI) : AceRepository(), AceCarLocationRepository {

    private val fileManager: FileManager by di.instance()
    private val carLocationStore: AceCarLocationStore by di.instance()
    private val dashCamRepository: AceDashCamRepository by di.instance()

    /**
     * Returns false without waiting if the store rejects the refresh; otherwise returns true only
     * when the wait ends in SUCCESS.
     */
    override suspend fun refreshCarLocation(): Boolean {
        val result = carLocationStore.refreshCarLocation()
        if (!result) return false

        return (dashCamRepository.waitCarLocationUpdated() == CarLocationUpdateState.SUCCESS)
    }

    override suspend fun getCarLocation(useCache: Boolean, address: String): AceCarLocationInfo? {
        // An empty address returns null before any file or store access.
        if (address.isEmpty()) return null

        // For example, "AA:BB:CC" becomes "AABBCC", which keys all three per-address files.
        val target = address.replace(":", "")
        Logger.w("LOC") { "getCarLocation - useCache: $useCache, address: $target" }

        if (useCache) {
            // A missing image gives an empty path rather than null, so the returned info carries
            // "" for that image.
            val frontImagePath = if (fileManager.isCarLocationInfoExist(target, "front.jpg"))
                fileManager.getCarLocationInfoPath(target, "front.jpg") else ""
            val rearImagePath = if (fileManager.isCarLocationInfoExist(target, "rear.jpg"))
                fileManager.getCarLocationInfoPath(target, "rear.jpg") else ""
            val infoPath = if (fileManager.isCarLocationInfoExist(target, "info.txt"))
                fileManager.getCarLocationInfoPath(target, "info.txt") else ""

            Logger.w("LOC") { "getCarLocation - frontImagePath: $frontImagePath" }
            Logger.w("LOC") { "getCarLocation - rearImagePath: $rearImagePath" }
            Logger.w("LOC") { "getCarLocation - txtPath: $infoPath" }

            // The cache is used only if info.txt exists and parses to a non-null result; an empty
            // file or any exception during reading or parsing falls through to the fresh fetch
            // below.
            if (infoPath.isNotEmpty() && File(infoPath).exists()) {
                val result = try {
                    val bytes = File(infoPath).readBytes()
                    if (bytes.isNotEmpty()) {
                        Logger.w("LOC") { "getCarLocation - parse cached : ${bytes.toString(Charsets.UTF_8)}" }

                        val data = Json.parseToJsonElement(bytes.toString(Charsets.UTF_8))
                        data.toCarLocationInfo()
                    } else {
                        Logger.e("LOC") { "getCarLocation Failure - bytes is empty" }
                        null
                    }
                } catch (e: Exception) {
                    Logger.e("LOC") { "getCarLocation Failure - exception occur: ${e.message}" }
                    null
                }

                if (result != null) {
                    // Image paths come from the local file checks, not from the cached JSON.
                    var carLocationInfo = result.copy(frontImage = frontImagePath, rearImage = rearImagePath)

                    // A demo location bound in DI replaces the cached coordinates
                    val demoLocation: Pair<Double, Double>? by di.instanceOrNull(tag = "CAR_LOC_DEMO_TAG")
                    // The demo pair is read as (lng, lat): second goes to lat and first goes to
                    // lng.
                    if (demoLocation != null) {
                        carLocationInfo = carLocationInfo.copy(lat = demoLocation!!.second, lng = demoLocation!!.first)
                    }
                    return carLocationInfo
                }
            }
        }

        // If the store returns null, this returns null and no files are touched.
        val data = carLocationStore.getCarLocation() ?: return null
        val locationStr = data.first
        var carInfo = data.second

        val fRemote = carInfo.frontImage ?: ""
        val rRemote = carInfo.rearImage ?: ""

        // Remote paths are cleared so that the result holds only local paths of images that
        // downloaded successfully.
        carInfo = carInfo.copy(frontImage = "", rearImage = "")

        if (fRemote.isNotEmpty()) {
            val fTarget = fileManager.getCarLocationInfoPath(target, "front.jpg")
            val fResult = saveImage(fRemote, fTarget)

            Logger.w("LOC") { "getCarLocation - fResult: $fResult, fTarget: $fTarget, fRemote: $fRemote" }

            if (fResult) carInfo = carInfo.copy(frontImage = fTarget)
        }

        if (rRemote.isNotEmpty()) {
            val rTarget = fileManager.getCarLocationInfoPath(target, "rear.jpg")
            val rResult = saveImage(rRemote, rTarget)

            Logger.w("LOC") { "getCarLocation - rResult: $rResult, rTarget: $rTarget, rRemote: $rRemote" }

            if (rResult) carInfo = carInfo.copy(rearImage = rTarget)
        }

        val infoPath = fileManager.getCarLocationInfoPath(target, "info.txt")
        Logger.w("LOC") { "getCarLocation - infoPath: $infoPath" }
        Logger.w("LOC") { "getCarLocation - locationStr: $locationStr" }

        // Any old info.txt is deleted, then the file is written with the raw string from the
        // store, which is the text the cache path later parses as JSON.
        File(infoPath).let {
            if (it.exists()) it.delete()
            it.writeBytes(locationStr.toByteArray(Charsets.UTF_8))
        }

        return carInfo
    }

    /**
     * Any existing destination is deleted first, so a failed download leaves no old image behind;
     * the result is true when the command returns non-null.
     */
    private suspend fun saveImage(srcPath: String, dstPath: String): Boolean {
        val file = File(dstPath)
        if (file.exists()) file.delete()

        // The command is resolved from DI on each call.
        val command: AceGetFileCommandBle by di.instance()
        return command.execute(srcPath, dstPath) != null
    }
}
