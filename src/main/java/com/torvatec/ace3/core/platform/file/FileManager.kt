/*
 * Resolves and creates storage locations for the app and works on the files in them. It covers a
 * thumbnail cache in the external cache directory, named folders under the external files
 * directory, export of media into MediaStore and a lookup of media resolution. Most path getters
 * rebuild their path from the Context on every call and run mkdirs, so callers can write to the
 * returned path at once. Thumbnail, snapshot, device-log and car-location paths all sit under
 * getCacheDir, the same directory whose top-level .jpg files saveThumbnail prunes. moveToFile
 * depends on existFile to skip exports whose display name is already in the video collection.
 */
package com.torvatec.ace3.core.platform.file

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import com.torvatec.ace3.core.domain.entity.video.AceFolderType
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

class FileManager(
    private val context: Context
) {
    /**
     * Pairs each media kind with its MediaStore collection URI and wildcard MIME type; moveToFile
     * writes mimeType into the new row and, on Q and later, inserts into externalContentUri.
     */
    enum class MediaStoreFileType(val externalContentUri: Uri, val mimeType: String, val pathByDCIM: String) {
        IMAGE(
            Objects.requireNonNull(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI must not be null"),
            "image/*",
            "/image"),
        AUDIO(
            Objects.requireNonNull(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI must not be null"),
            "audio/*",
            "/audio"),
        VIDEO(
            Objects.requireNonNull(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI must not be null"),
            "video/*",
            "/video");
    }

    /**
     * Null when the external cache directory is unavailable; saveThumbnail dereferences it with
     * !!, so it throws in that case.
     */
    fun getCacheDir(): String? = context.externalCacheDir?.absolutePath

    /**
     * Measures free space on the data partition, not external storage: available blocks times
     * block size must be strictly greater than mb in bytes, so mb = 200 needs more than
     * 209,715,200 bytes.
     */
    fun getAvailableMemory(mb: Long): Boolean {
        val stat = StatFs(Environment.getDataDirectory().path)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        return bytesAvailable > (mb * 1024L * 1024L)
    }

    /**
     * Bounds the cache before writing: with more than 500 .jpg files at the top of the cache
     * directory, the 20 least recently modified are deleted, so 501 drop to 481. The write is then
     * skipped without notice unless more than 200 MB is free, and an existing file of the same
     * name is overwritten.
     */
    fun saveThumbnail(name: String, byteArray: ByteArray) {
        val fileList = File(getCacheDir()!!).listFiles()?.filter { file -> file.name.endsWith(".jpg", ignoreCase = true) }?.toMutableList()
        if (fileList != null && fileList.size > 500) {
            val removeFileList = fileList.sortedBy { file -> file.lastModified() }.take(20)
            removeFileList.forEach { file ->
                file.delete()
            }
        }

        if (!getAvailableMemory(200)) {
            return
        }

        val cacheFileName = "${getCacheDir()}${File.separator}$name"
        File(cacheFileName).writeBytes(byteArray)
    }

    /**
     * Builds the path the same way as saveThumbnail, getThumbnail and deleteThumbnail, so a name
     * saved there is found here.
     */
    fun isThumbnailExist(name: String): Boolean {
        val cacheFileName = "${getCacheDir()}${File.separator}$name"
        return File(cacheFileName).exists()
    }

    fun isFileExist(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * Reads the whole file into memory; a missing file gives null rather than an exception.
     */
    fun getThumbnail(name: String): ByteArray? {
        val cacheFileName = "${getCacheDir()}${File.separator}$name"
        val file = File(cacheFileName)
        return if (file.exists()) {
            file.readBytes()
        } else {
            null
        }
    }

    /**
     * Exceptions from the check or the delete are swallowed, and a delete that fails is not
     * reported to the caller.
     */
    fun deleteThumbnail(name: String) {
        val cacheFileName = "${getCacheDir()}${File.separator}$name"
        try {
            val file = File(cacheFileName)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reads from a folder under the external files directory rather than the cache, and gives null
     * when the file is absent; the folder is not created here.
     */
    fun getSnapshotImageFile(
        folder: String,
        name: String
    ): ByteArray? {
        val snapshotCacheName =
            "${context.getExternalFilesDir(null)?.absolutePath}/$folder${File.separator}$name"
        val file = File(snapshotCacheName)
        return if (file.exists()) {
            file.readBytes()
        } else {
            null
        }
    }

    /**
     * Creates the SNAPSHOT subfolder of the cache directory on every call so the returned path can
     * be written at once; the file itself is not created.
     */
    fun getCachedSnapShotPath(name: String): String {
        val snapshotCacheDir = "${getCacheDir()}${File.separator}SNAPSHOT"
        val dr = File(snapshotCacheDir)
        dr.mkdirs()

        return "$snapshotCacheDir${File.separator}$name"
    }

    /**
     * Goes through getCachedSnapShotPath, so even a lookup creates the SNAPSHOT folder.
     */
    fun getCachedSnapShot(name: String): File? {
        val fileName = getCachedSnapShotPath(name)

        val file = File(fileName)
        return if (file.exists()) {
            file
        } else {
            null
        }
    }


    /**
     * This and the other directory getters below compute the path and run mkdirs on every access,
     * returning the path whether or not creation succeeded.
     */
    val tempDir: String get() {
        val tempDir = "${context.getExternalFilesDir(null)?.absolutePath}/temp"
        val dir = File(tempDir)
        dir.mkdirs()
        return tempDir
    }

    val firmwareDir: String get() {
        val firmwareDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/firmware"
        val dir = File(firmwareDir)
        dir.mkdirs()
        return firmwareDir
    }

    val safeCameraDir: String get() {
        val safeCameraDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/safecamera"
        val dir = File(safeCameraDir)
        dir.mkdirs()
        return safeCameraDir
    }

    fun getDrivingInfoDir(): String {
        val drivingInfoDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/drivinginfo"
        val dir = File(drivingInfoDir)
        dir.mkdirs()
        return drivingInfoDir
    }

    fun getVideoDir(): String {
        val videoDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/video"
        val dir = File(videoDir)
        dir.mkdirs()
        return videoDir
    }

    /**
     * folder is a relative name under the external files directory; getAceLocalVideoFiles passes
     * each of its folder names through here, which also creates any folder that is missing.
     */
    fun getVideoFolderDir(folder: String): String {
        val videoDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/$folder"
        val dir = File(videoDir)
        dir.mkdirs()
        return videoDir
    }

    val manualDir: String get() {
        val manualDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/manual"
        val dir = File(manualDir)
        dir.mkdirs()
        return manualDir
    }

    fun getFaqDir(): String {
        val faqDir =
            "${context.getExternalFilesDir(null)?.absolutePath}/faq"
        val dir = File(faqDir)
        dir.mkdirs()
        return faqDir
    }

    /**
     * Names a file in the cache directory rather than a directory; only its parent is created, not
     * the file.
     */
    fun getDeviceLogPath(): String {
        val deviceLogPath =
            "${getCacheDir()}${File.separator}device_log.gz"
        val file = File(deviceLogPath)
        file.parentFile?.mkdirs()
        return deviceLogPath
    }

    /**
     * Returns a directory path, not a file path: the log folder under the external files
     * directory, created by mkdirs.
     */
    fun getDeviceLogCSVPath(): String {
        val deviceLogCSVPath =
            "${context.getExternalFilesDir(null)?.absolutePath}/log"
        val file = File(deviceLogCSVPath)
        file.mkdirs()
        return deviceLogCSVPath
    }

    fun getAceLocalVideoFiles(): List<String> {
        val fileList = mutableListOf<String>()
        val typeList = mutableListOf<String>()
        AceFolderType.values().forEach { type ->
            typeList.addAll(type.folerList)
        }
        typeList.add("video")

        typeList.forEach { type ->
            val videoFolder = getVideoFolderDir(type)
            val folder = File(videoFolder)
            val rootName = folder.name
            folder.list { _, name ->
                name.endsWith(
                    ".mp4",
                    ignoreCase = true
                ) || name.endsWith(".jpg", ignoreCase = true)
            }?.forEach { name ->
                fileList.add("local/$rootName/$name")
            }
        }

        return fileList
    }

    /**
     * Same entry format as getAceLocalVideoFiles, but only the video folder and only .mp4 files.
     */
    fun getLocalVideoFiles(): List<String> {
        val videoDir = getVideoDir()
        val fileList = mutableListOf<String>()
        val folder = File(videoDir)
        val rootName = folder.name
        folder.list { _, name ->
            name.endsWith(
                ".mp4",
                ignoreCase = true
            )
        }?.forEach { name ->
            fileList.add("local/$rootName/$name")
        }
        return fileList
    }

    /**
     * Gives true for a missing file, so callers can treat absent and deleted alike; false comes
     * from a failed delete or a thrown exception.
     */
    fun deleteFile(path: String): Boolean {
        try {
            val file = File(path)
            return if (file.exists()) {
                file.delete()
            } else {
                true
            }
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Gives 0 both for a missing file and on any exception, so an empty file and an absent one
     * look the same.
     */
    fun getFileSize(path: String): Long {
        try {
            val file = File(path)
            return if (file.exists()) {
                file.length()
            } else {
                0
            }
        } catch (e: Exception) {

        }
        return 0
    }

    /**
     * Copies the file at relativePath into a new MediaStore entry named fileName. On Q and later
     * the row goes into the type's collection with IS_PENDING = 1 so other apps do not see a
     * half-written file; the bytes are copied through a write descriptor, and IS_PENDING is then
     * set to 0. Before Q the row goes into the video collection with a DATA path under the public
     * Movies directory. Unless repeatable is true, the method returns before inserting when
     * existFile finds the name.
     */
    fun moveToFile(
        context: Context,
        fileName: String,
        fileType: MediaStoreFileType,
        relativePath: String,
        repeatable: Boolean = false
    ) {
        val contentValues = ContentValues()
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (fileType) {
                // Only VIDEO gets a RELATIVE_PATH (Movies); the other types leave RELATIVE_PATH
                // unset.
                MediaStoreFileType.VIDEO -> contentValues.put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES
                )
                else -> { /* do nothing */
                }
            }
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, fileType.mimeType)
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)

            //  중복 파일 여부
            if (!repeatable && existFile(fileName))
                return

            context.contentResolver.insert(fileType.externalContentUri, contentValues)
        } else {
            //  Android Q 미만
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, fileType.mimeType)
            contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_MOVIES + "/" + fileName)


            //  중복 파일 여부
            if (!repeatable && existFile(fileName))
                return

            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        }

        // uri!! throws when insert returned null; use closes the descriptor and both channels even
        // if the copy throws.
        context.contentResolver.openFileDescriptor(uri!!, "w", null).use { descriptor ->
            File(relativePath).inputStream().channel.use { src ->
                FileOutputStream(descriptor!!.fileDescriptor).channel.use { out ->
                    src.transferTo(0, src.size(), out)
                }
            }
        }

        // Clearing first makes the update change only IS_PENDING; before Q the update re-applies
        // the name, MIME type and DATA values already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
        }

        context.contentResolver.update(uri, contentValues, null, null)
    }

    /**
     * Scans every row of the video collection with no selection and compares DISPLAY_NAME exactly;
     * true if any row matches, false when the query returns null or nothing matches.
     */
    private fun existFile(filename: String): Boolean {
        var result = false
        val cursor: Cursor? = context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null, null)

        cursor?.use { c->
            while (c.moveToNext()) {
                if (filename == c.getString(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))) {
                    result = true
                }
            }
        }

        return result
    }

    /**
     * Reads video metadata by opening the source as a Uri, but reads images as a plain file path.
     * Resolution is "WIDTHxHEIGHT", for example 1920x1080, or empty when either dimension is
     * missing or not positive.
     */
    fun getPlayTime(localPath: String, isVideo: Boolean): Pair<Int, String> {
        val retriever = MediaMetadataRetriever()
        val uri = Uri.parse(localPath)
        val duration = 0
        var resolution = ""
        try {
            retriever.setDataSource(context, uri)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        if (isVideo) {
            val videoWidth = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
            ) ?: ""

            val videoHeight = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            ) ?: ""

            if (videoWidth.isNotEmpty() && videoHeight.isNotEmpty()) {
                resolution = "${videoWidth}x$videoHeight"
            }
        } else {
            try {
                // Decode only the bounds to read the image dimensions
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }

                // With inJustDecodeBounds no bitmap is returned; the size lands in outWidth and
                // outHeight, which are -1 when decoding fails, hence the > 0 check.
                BitmapFactory.decodeFile(localPath, options)
                val imageWidth = options.outWidth
                val imageHeight = options.outHeight

                if (imageWidth > 0 && imageHeight > 0) {
                    resolution = "${imageWidth}x$imageHeight"
                }
            } catch (e: Exception) {

            }
        }

        // Released on both branches, since setDataSource failures are caught above.
        retriever.release()
        return Pair(duration, resolution)
    }

    /**
     * address becomes a subfolder of LOCATION in the cache directory, created on each call; the
     * two helpers below build their paths through here and so create it too.
     */
    fun getCarLocationDir(address: String): String {
        val locationFileName = "${getCacheDir()}${File.separator}LOCATION${File.separator}$address"
        val dir = File(locationFileName)
        dir.mkdirs()
        return locationFileName
    }

    fun isCarLocationInfoExist(address: String, name: String): Boolean {
        val cacheFileName = "${getCarLocationDir(address)}${File.separator}$name"
        return File(cacheFileName).exists()
    }

    fun getCarLocationInfoPath(address: String, name: String): String {
        return "${getCarLocationDir(address)}${File.separator}$name"
    }
}
