/*
 * Serves dashcam and local video lists, file deletion, watched flags, thumbnails, snapshots and
 * favorite moves by delegating to stores and repositories resolved from DI. Remote lists are
 * fetched one storage type at a time over Wi-Fi or BLE, kept in a separate per-type cache for each
 * transport, and summed on read. These caches are emptied by clearCache or after any successful
 * favorite move. Every list handed out gets its isWatched flags filled from the watching store,
 * and thumbnail requests are serialized through a mutex.
 */
package com.torvatec.ace3.core.datalayer.repository.video

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreType
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoThumbnailStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoWatchingStore
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

class AceVideoRepositoryImpl(
    val di: DI
) : AceRepository(), AceVideoRepository {

    private val videoCommand: AceVideoStore by di.instance(tag = AceStoreType.DashCam)
    private val videoFileStore: AceVideoStore by di.instance(tag = AceStoreType.File)
    private val videoWatchingStore: AceVideoWatchingStore by di.instance(tag = AceStoreType.DB)
    private val videoThumbnailStore: AceVideoThumbnailStore by di.instance()

    private val dashCamRepository: AceDashCamRepository by di.instance()
    private val fileManager: FileManager by di.instance()

    /**
     * Each entry holds the list and count returned for that single storage type; Wi-Fi and BLE
     * results are cached apart so one transport never answers for the other.
     */
    private val cachedRemoteWifiVideo: MutableMap<AceStorageType, Pair<List<AceVideoFile>, Int>> = mutableMapOf()
    private val cachedRemoteBleVideo: MutableMap<AceStorageType, Pair<List<AceVideoFile>, Int>> = mutableMapOf()

    // when making thumbnail, then block other
    private val thumbnailMutex = Mutex()

    /**
     * Built once, on first access, from a drawable id bound under "DemoThumbnail": drawn at
     * 100x100 and JPEG-compressed at quality 100; null when no id is bound, and an empty array if
     * the drawable cannot be loaded, since nothing is written to the stream.
     */
    private val thumbnailBytes: ByteArray? by lazy {
        val lazyResID: Int? by di.instanceOrNull(tag = "DemoThumbnail")
        lazyResID?.run {
            val context: Context by di.instance()
            val drawable = context.getDrawable(this)
            val bitmap = drawable?.toBitmap(100, 100)

            val baos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.toByteArray()
        }
    }

    override suspend fun getDashCamVideoList(connType: AceConnType, reqType: AceVideoReqType): Pair<List<AceVideoFile>, Int> = withRepoContext {
        val result = when (connType) {
            AceConnType.AUTO -> {
                // AUTO uses Wi-Fi only while the phase is exactly ConnectedWithWifi; every other
                // phase falls back to BLE.
                if (dashCamRepository.connectionPhase.value == AceConnectionPhase.ConnectedWithWifi) {
                    requestRemoteWifi(reqType)
                } else {
                    requestRemoteBle(reqType)
                }
            }

            AceConnType.BLE -> {
                requestRemoteBle(reqType)
            }

            AceConnType.WIFI -> {
                requestRemoteWifi(reqType)
            }
        }.run {
            copy(first = first.map { video ->
                video.copy(isWatched = videoWatchingStore.isWatchedVideo(video.name))
            })
        }

        result
    }

    /**
     * Counts skip the list caches and go to the dashcam store on every call.
     */
    override suspend fun getDashCamVideoCnt(connType: AceConnType, reqType: AceVideoReqType, onlyFront: Boolean): Int =
        videoCommand.getVideoCnt(connType, reqType.storageTypes, onlyFront)

    /**
     * Returns null only when nothing at all is cached for Wi-Fi; a requested type absent from the
     * map counts as an empty list with count 0.
     */
    private fun getWifiCached(reqType: AceVideoReqType): Pair<List<AceVideoFile>, Int>? {
        if (cachedRemoteWifiVideo.isEmpty()) {
            return null
        }

        val data = reqType.storageTypes.map {
            cachedRemoteWifiVideo[it] ?: Pair(emptyList(), 0)
        }

        // Lists are concatenated in request order and counts summed; e.g. types [A, B] with A
        // cached as (3 files, 3) and B absent gives (3 files, 3).
        return data.foldRight(Pair(emptyList<AceVideoFile>(), 0)) { new, total ->
            Pair(new.first + total.first, new.second + total.second)
        }
    }

    private suspend fun requestRemoteWifi(reqType: AceVideoReqType): Pair<List<AceVideoFile>, Int> {
        // Only the types not cached yet are asked for; the cached ones are combined with them below.
        reqType.storageTypes.filter { it !in cachedRemoteWifiVideo }.forEach { storageType ->
            val result = videoCommand.getVideoList(AceConnType.WIFI, listOf(storageType))
            // An empty answer is not cached, so that storage type is requested again on the next
            // call.
            if (result.first.isEmpty()) {
                return@forEach
            }
            cachedRemoteWifiVideo[storageType] = result
        }

        // getWifiCached is null only when nothing was ever cached, e.g. every requested type came
        // back empty; that case becomes an empty list with count 0.
        return getWifiCached(reqType) ?: Pair(emptyList(), 0)
    }

    /**
     * Same lookup as getWifiCached, over the BLE cache.
     */
    private fun getBleCached(reqType: AceVideoReqType): Pair<List<AceVideoFile>, Int>? {
        if (cachedRemoteBleVideo.isEmpty()) {
            return null
        }

        val data = reqType.storageTypes.map {
            cachedRemoteBleVideo[it] ?: Pair(emptyList(), 0)
        }

        return data.foldRight(Pair(emptyList<AceVideoFile>(), 0)) { new, total ->
            Pair(new.first + total.first, new.second + total.second)
        }
    }

    private suspend fun requestRemoteBle(reqType: AceVideoReqType): Pair<List<AceVideoFile>, Int> {
        // Same fill-then-read flow as requestRemoteWifi, but each missing type is fetched over
        // BLE.
        reqType.storageTypes.filter { it !in cachedRemoteBleVideo }.forEach { storageType ->
            val result = videoCommand.getVideoList(AceConnType.BLE, listOf(storageType))
            if (result.first.isEmpty()) {
                return@forEach
            }
            cachedRemoteBleVideo[storageType] = result
        }

        return getBleCached(reqType) ?: Pair(emptyList(), 0)
    }

    override suspend fun clearCache(): Boolean {
        // Both transports are cleared together, so the next list request fetches every storage
        // type again; always returns true.
        cachedRemoteWifiVideo.clear()
        cachedRemoteBleVideo.clear()
        return true
    }

    override suspend fun getLocalVideoList(): Pair<List<AceVideoFile>, Int> = withRepoContext {
        // Local files are read fresh for all storage types on each call and never cached.
        videoFileStore.getVideoList(AceConnType.AUTO, AceVideoReqType.ALL.storageTypes).run {
            copy(
                first = first.map { video ->
                    video.copy(isWatched = videoWatchingStore.isWatchedVideo(video.name))
                }
            )
        }
    }

    override suspend fun deleteDashCamFiles(videoFiles: List<AceVideoFile>): Boolean = withRepoContext {
        // map runs before all, so every removal is attempted even after a failure; true only if
        // each returned true, and true for an empty list.
        videoFiles.map { videoCommand.removeVideoFile(it) }.all { it == true }
    }

    override suspend fun deleteLocalFiles(videoFiles: List<AceVideoFile>): Boolean = withRepoContext {
        videoFiles.map { videoFileStore.removeVideoFile(it) }.all { it == true }
    }

    override suspend fun watchVideo(videoFile: AceVideoFile): Boolean = withRepoContext {
        videoWatchingStore.watchVideo(videoFile.name)
    }

    /**
     * The lock covers the whole store call, so a second thumbnail request waits until the first
     * finishes.
     */
    override suspend fun getThumbnail(video: AceVideoFile, connType: AceConnType, switchMode: AceSwitchMode): AceVideoFile? = thumbnailMutex.withLock {
        withRepoContext {
            videoThumbnailStore.setMakingThumbnail(true)
            try {
                videoThumbnailStore.getThumbnail(video, connType, switchMode)
            } finally {
                // Runs in finally so the making flag is reset even when getThumbnail throws.
                videoThumbnailStore.setMakingThumbnail(false)
            }
        }
    }

    override suspend fun getSnapShotJpg(videoFile: AceVideoFile): File? = withRepoContext {
        // A snapshot already in the file cache is returned without contacting the dashcam.
        fileManager.getCachedSnapShot(videoFile.name)?.let { return@withRepoContext it }

        val destFullPath = fileManager.getCachedSnapShotPath(videoFile.name)
        // The dashcam writes the JPEG to the cache path, so a false result means no file to
        // return.
        if (!videoCommand.getSnapShotJpg(videoFile, destFullPath))
            return@withRepoContext null

        // Reads the file back through the same cache lookup used above; this can still be null if
        // nothing exists at that path.
        fileManager.getCachedSnapShot(videoFile.name)
    }

    override suspend fun moveToFavorite(videoFiles: List<AceVideoFile>): List<AceMoveFavoriteResult> {
        val result = videoCommand.moveToFavorite(videoFiles)
        // One successful move is enough to drop both list caches, since the dashcam's storage
        // contents have changed.
        if (result.any { it == AceMoveFavoriteResult.SUCCESS }) {
            clearCache()
        }
        return result
    }
}
