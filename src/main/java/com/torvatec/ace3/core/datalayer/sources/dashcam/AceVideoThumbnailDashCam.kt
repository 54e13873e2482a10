/*
 * Supplies JPEG thumbnail bytes for dashcam media by trying a local thumbnail cache first, then
 * building one from an already downloaded file, and otherwise asking the camera to make a
 * thumbnail and fetching it over Wi-Fi or BLE. getThumbnail is the entry point: it derives the jpg
 * name and, for camera fetches, delegates to getThumbnailWifi or getThumbnailBle, which both send
 * MakeThumbnailCommand and then read the result from the camera's THUMBNAIL folder. Fetched or
 * generated bytes are stored on videoFile.byteArray and saved through fileManager, and each path
 * returns the same videoFile, left without bytes when a step fails. A separate counter records how
 * many thumbnail jobs are marked as running.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.MakeThumbnailCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceSwitchModeStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoThumbnailStore
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AceVideoThumbnailDashCam(val di: DI) : AceVideoThumbnailStore {

    private val connectorService: CommandConnector by di.instance()
    private val fileManager: FileManager by di.instance()
    private val switchModeStore: AceSwitchModeStore by di.instance()
    private val context: Context by di.instance()

    /**
     * A counter rather than a flag, so overlapping jobs each mark start and end; the state reads
     * as active while the count is above zero.
     */
    private var isMakingThumbnail = AtomicInteger(0)

    private suspend fun getThumbnailWifi(
        videoFile: AceVideoFile,
        jpgFile: String
    ): AceVideoFile {
        val makeThumbnailCommand: MakeThumbnailCommand by di.instance()
        // Camera-side path of the source video that the command turns into a thumbnail.
        makeThumbnailCommand.param = "/tmp/SD0/${videoFile.folder}/${videoFile.name}"
        // Availability is checked before the command and again before the download, so a change
        // between the two steps ends early with the file unchanged.
        if (!switchModeStore.isAvailableThumbnail()) {
            Logger.e("Thumbnail") { "isAvailableThumbnail Failure - getThumbnailWifi 1" }
            return videoFile
        }
        // A Failure result returns the file with no bytes attached.
        val rt = makeThumbnailCommand.execute(AceConnType.WIFI)
        when (rt) {
            is CommonResult.Failure -> {
                return videoFile
            }
            is CommonResult.Success -> {
            }
        }
        // The camera's output is read back under THUMBNAIL using the same jpg name as the local
        // cache.
        val dstPath = "/tmp/SD0/THUMBNAIL/$jpgFile"

        if (!switchModeStore.isAvailableThumbnail()) {
            Logger.e("Thumbnail") { "isAvailableThumbnail Failure - getThumbnailWifi 2" }
            return videoFile
        }

        // Bridges the listener callbacks to this coroutine, which resumes from onDone or onError.
        return suspendCoroutine<AceVideoFile> { continuation ->
            connectorService.getFile(
                path = dstPath,
                listener = object : CommandConnector.GetFileListener {
                    override fun onStart() {}
                    override fun onProgress(cur: Int, max: Int) {}
                    // A null binary saves nothing but still resumes, so the caller never waits on
                    // an empty download.
                    override fun onDone(binary: ByteArray?) {
                        binary?.let {
                            fileManager.saveThumbnail(jpgFile, binary)
                            videoFile.byteArray = binary
                        }
                        continuation.resume(videoFile)
                    }

                    override fun onError(msg: String?, cause: Exception?) {
                        continuation.resume(videoFile)
                    }
                }
            )
        }
    }

    /**
     * Follows the same sequence as the Wi-Fi path, but the BLE get-file command returns the bytes
     * directly instead of through a listener.
     */
    private suspend fun getThumbnailBle(
        videoFile: AceVideoFile,
        jpgFile: String
    ): AceVideoFile {
        val makeThumbnailCommand: MakeThumbnailCommand by di.instance()
        makeThumbnailCommand.param = "/tmp/SD0/${videoFile.folder}/${videoFile.name}"
        if (!switchModeStore.isAvailableThumbnail()) {
            Logger.e("Thumbnail") { "isAvailableThumbnail Failure - getThumbnailBle 1" }
            return videoFile
        }

        val rt = makeThumbnailCommand.execute(AceConnType.BLE)
        when (rt) {
            is CommonResult.Failure -> {
                return videoFile
            }
            is CommonResult.Success -> {
            }
        }

        if (!switchModeStore.isAvailableThumbnail()) {
            Logger.e("Thumbnail") { "isAvailableThumbnail Failure - getThumbnailBle 2" }
            return videoFile
        }

        val dstPath = "/tmp/SD0/THUMBNAIL/$jpgFile"
        val getFile: AceGetFileCommandBle by di.instance()
        val jpgContent = getFile.execute(dstPath)

        jpgContent?.let {
            fileManager.saveThumbnail(jpgFile, jpgContent)
            videoFile.byteArray = jpgContent
        }

        return videoFile
    }

    override suspend fun getThumbnail(
        videoFile: AceVideoFile,
        connType: AceConnType,
        switchMode: AceSwitchMode,
    ): AceVideoFile {
        // For example, name CLIP0001.MP4 with ext MP4 gives CLIP0001.jpg; String.replace swaps
        // every occurrence, so MP4_01.MP4 gives jpg_01.jpg.
        val jpgFile = videoFile.name.replace(videoFile.ext, "jpg")
        // A cache hit returns at once without touching the camera or the downloaded file.
        if (fileManager.isThumbnailExist(jpgFile)) {
            videoFile.byteArray = fileManager.getThumbnail(jpgFile)
            return videoFile
        } else if(videoFile.isDownloaded) {

            if(videoFile.mediaType != AceMediaType.Photo) {
                // Builds the thumbnail from a frame of the already downloaded video
                return suspendCoroutine<AceVideoFile> { continuation ->
                    MainScope().launch {

                        val uri = Uri.parse(videoFile.localPath)
                        val retriever = MediaMetadataRetriever()

                        // setDataSource failures are only printed, and execution still goes on to
                        // the frame read.
                        try {
                            retriever.setDataSource(context, uri)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        // The finally block releases the retriever even if reading the frame
                        // throws.
                        val bitmap = try { retriever.frameAtTime } finally { retriever.release() }

                        if (bitmap != null) {
                            // The frame is forced to 160x90 without filtering, whatever the source
                            // aspect ratio.
                            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 160, 90, false)
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            scaledBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                byteArrayOutputStream
                            )
                            fileManager.saveThumbnail(
                                jpgFile,
                                byteArrayOutputStream.toByteArray()
                            )

                            videoFile.byteArray = byteArrayOutputStream.toByteArray()
                            continuation.resume(videoFile)

                        } else {
                            continuation.resume(videoFile)
                        }
                    }
                }
            } else {
                // Photos use the downloaded snapshot image itself as their bytes, and nothing is
                // written to the thumbnail cache.
                videoFile.byteArray = fileManager.getSnapshotImageFile(videoFile.folder, videoFile.name)
                return videoFile
            }

        } else {
            // The camera is contacted only in Thumbnail mode; any other mode returns the file with
            // no bytes.
            if (switchMode != AceSwitchMode.Thumbnail) {
                return videoFile
            }

            // The connector phase decides the transport only when connType is AUTO.
            val isWifiConnected = connectorService.phase == ConnectionPhase.Connected
            return when (connType) {
                AceConnType.WIFI -> getThumbnailWifi(videoFile, jpgFile)
                AceConnType.BLE -> getThumbnailBle(videoFile, jpgFile)
                // AUTO uses Wi-Fi when the connector is Connected and otherwise uses BLE; any
                // other type also falls back to BLE.
                AceConnType.AUTO -> if (isWifiConnected) getThumbnailWifi(
                    videoFile,
                    jpgFile
                ) else getThumbnailBle(videoFile, jpgFile)
                else -> getThumbnailBle(videoFile, jpgFile)
            }
        }
    }

    override fun isMakingThumbnail() : Boolean {
        Logger.w("Thumbnail2") { "isMakingThumbnail value: ${isMakingThumbnail.get() > 0} (${isMakingThumbnail.get()})}"}
        return isMakingThumbnail.get() > 0
    }

    /**
     * true increments and false decrements, so calls must be paired around each job; two starts
     * and one end leave a count of 1, and isMakingThumbnail still returns true.
     */
    override fun setMakingThumbnail(value: Boolean) {
        val count = when (value) {
            true -> {isMakingThumbnail.incrementAndGet()}
            false -> {isMakingThumbnail.decrementAndGet()}
        }
        Logger.w("Thumbnail2") { "setMakingThumbnail value: ${count}"}
    }
}
