/*
 * Holds one video's file-name parts, classification types and download state, and derives lookup
 * values from them. The remote path joins folder and name under a fixed prefix. The delete and
 * favorite keys pack the storage type's key index with an index. The video key drops the
 * single-character suffix from the origin name.
 */
package com.torvatec.ace3.core.domain.entity.video

import android.net.Uri
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.exception.AceInvalidOperation

data class AceVideoFile ( // video
    val origin: String, // origin file name
    val root: String,
    val folder: String,
    val name: String,
    val date1: String,
    val date2: String,
    val year: String,
    val month: String,
    val day: String,
    val hour: String,
    val min: String,
    val second: String,
    val extra: String,
    val channel: Channel,
    val ext: String,
    val delIndex: Int,
    val favIndex: Int,
    var isDownloaded: Boolean, // has download
    val thumbnail: String? = null,
    var byteArray: ByteArray? = null,
    val originType: AceOriginType,
    val mediaType: AceMediaType,
    val eventsType: AceEventsType,
    val modeType: AceModeType,
    val storageType: AceStorageType,
    var isWatched: Boolean = false,
    val uri: Uri? = null,
    var localPath: String = "",
) {
    /**
     * Replaces the generated data-class text, so only the file name is shown.
     */
    override fun toString(): String {
        return name
    }
    val remotePath: String get() {
        return "/tmp/SD0/$folder/$name"
    }
    // storage key index in the bits above the 12-bit index
    val deleteKey: Int get() {
        // For example, key index 2 and delIndex 5 give 8192 or 5 = 8197. delIndex must stay below
        // 4096, or it runs into the storage bits.
        return (storageType.keyIdx shl 12) or (delIndex)
    }
    val favoriteKey: Int get() {
        return (storageType.keyIdx shl 12) or favIndex
    }
    // "<base>_<c>.<ext>" -> "<base>.<ext>"
    val videoKey: String get() {
        if (origin.isEmpty()) {
            throw AceInvalidOperation("origin must not be empty")
        }
        val regex = "(.+?)_(\\w)\\.(\\w+)".toRegex()
        // matchEntire needs the whole name to fit, so "a_b_c.mp4" gives group 1 "a_b" and the key
        // "a_b.mp4". A name without that suffix throws.
        val result = regex.matchEntire(origin)
        if (result == null) {
            throw AceInvalidOperation("origin must be valid")
        }
        val file = result.groups[1]?.value
        if (file == null) {
            throw AceInvalidOperation("file must be valid")
        }
        val ext = result.groups[3]?.value
        if (ext == null) {
            throw AceInvalidOperation("ext must be valid")
        }
        return "$file.$ext"
    }
}
