/*
 * Recognizes and parses video paths shaped drive/dir/YYYYMMDD_HHMMSS_origin_channel.ext, and
 * derives per-channel index keys. One shared regex serves both the quick check and the full split.
 * The full split maps the origin token, channel suffix, extension and folder onto enums before
 * building an AceVideoFile. Paths of the wrong shape throw AceInvalidOperation, while well-formed
 * paths with an unknown origin or folder are logged and yield null.
 */
package com.torvatec.ace3.core.domain.util

import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.video.AceEventsType
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceModeType
import com.torvatec.ace3.core.domain.entity.video.AceOriginType
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.exception.AceInvalidOperation
import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Groups: 1 drive, 2 folder, 3 file name, 4 date_time, 5 to 8 date parts, 9 time, 10 to 12 time
 * parts, 13 origin, 14 channel with its leading underscore, 15 extension; because \w also matches
 * underscore, the greedy origin backtracks so only the last _segment before the dot becomes the
 * channel.
 */
private val acePattern = Regex("^(.+?)/(.+?)/((((\\d{4})(\\d{2})(\\d{2}))_((\\d{2})(\\d{2})(\\d{2})))_(\\w+)(_\\w+)\\.(\\w+))")

fun isAceVideoFile(path: String): Boolean {
    return acePattern.matchEntire(path) != null
}

fun getChannel(path: String): Channel {
    // The name must end in an underscore, one word character and an extension, so x_R.mp4 yields
    // R. An unknown character falls back to Front, and any other shape throws.
    return Regex("(.+?)_(\\w)\\.(\\w+)").matchEntire(path)?.run {
        val channelValue = groups[2]?.value ?: ""
        Channel.values().find { it.fileStr == channelValue } ?: Channel.Front
    } ?: throw AceInvalidOperation("path must be valid - $path")
}

/**
 * Rear is shifted down one and clamped at zero before the increment, so Rear 0 gives 1, Rear 3
 * gives 3 and Front 3 gives 4; the result is always at least 1.
 */
fun makeDelKeyIdx(channel: Channel, originIdx: Int): Int {
    var idx = originIdx
    if (channel == Channel.Rear) {
        idx -= 1
    }

    if (idx < 0) idx = 0
    idx++
    return idx
}

/**
 * Only Front is offset: Front 2 gives 3, any other channel 2 gives 2.
 */
fun makeFavKeyIdx(channel: Channel, originIdx: Int): Int {
    val idx = when (channel) {
        Channel.Front -> originIdx + 1
        else -> originIdx
    }

    return idx
}

fun parseAceVideoPath(line: String, delIndex: Int, favIndex: Int, isWatched: Boolean = false): AceVideoFile? {
    // Only a shape mismatch throws; the enum lookups below return null instead.
    val match = acePattern.matchEntire(line) ?: throw AceInvalidOperation("Invalid Video Path - $line")

    val originPath = match.groups[0]?.value ?: ""
    val drive = match.groups[1]?.value ?: ""
    val dirName = match.groups[2]?.value ?: ""
    val fileName = match.groups[3]?.value ?: ""
    val dateTimeStr = match.groups[4]?.value ?: ""
    val dateStr = match.groups[5]?.value ?: ""
    val yearSrc = match.groups[6]?.value ?: ""
    val monthSrc = match.groups[7]?.value ?: ""
    val daySrc = match.groups[8]?.value ?: ""
    val hourSrc = match.groups[10]?.value ?: ""
    val minuteSrc = match.groups[11]?.value ?: ""
    val secondSrc = match.groups[12]?.value ?: ""
    val origin = match.groups[13]?.value ?: ""
    val channelStr = match.groups[14]?.value ?: ""
    val fileExt = match.groups[15]?.value ?: ""

    // Only the origin token is uppercased before comparison; group 9 is not read.
    val originType = AceOriginType.values().firstOrNull {
        it.typeName == origin.uppercase()
    }

    if (originType == null) {
        Logger.e {
            "VIDEO ERR originType is null - $line, ${match.groups.joinToString(",", "[", "]") { it?.value ?: "" }} "
        }
        return null
    }

    val evtType = AceEventsType.values().firstOrNull { it.evtStrList.contains(origin.uppercase()) }
    if (evtType == null) {
        Logger.e {
            "VIDEO ERR evtType is null - $line, ${match.groups.joinToString(",", "[", "]") { it?.value ?: "" }} "
        }
        return null
    }

    val modeType = AceModeType.values().firstOrNull { it.typeList.contains(origin.uppercase()) }
    if (modeType == null) {
        Logger.e {
            "VIDEO ERR modeType is null - $line, ${match.groups.joinToString(",", "[", "]") { it?.value ?: "" }} "
        }
        return null
    }

    // channelStr keeps its underscore, so _F selects Front and every suffix without a capital F is
    // Rear.
    val channel = when {
        channelStr.contains("F") -> {
            Channel.Front
        }
        else -> Channel.Rear
    }
    // The extension comparison is case-sensitive; anything but an exact match becomes Photo.
    val mediaType = when {
        fileExt.equals(AceMediaType.Video.ext, ignoreCase = false) -> AceMediaType.Video
        else -> AceMediaType.Photo
    }

    // The folder must match exactly and also list this media type, otherwise the path is logged
    // and dropped.
    val storageType = AceStorageType.values().firstOrNull {
        it.folderName == dirName && it.contentsTypes.contains(mediaType)
    } ?: run {
        Logger.e("CmdVideo") {
            "Video parsing error - storageType is null - $line, ${
                match.groups.joinToString(
                    ",",
                    "[",
                    "]"
                ) { it?.value ?: "" }
            } "
        }
        return null
    }

    return AceVideoFile(
        originPath,
        drive,
        dirName,
        fileName,
        dateTimeStr,
        dateStr,
        yearSrc,
        monthSrc,
        daySrc,
        hourSrc,
        minuteSrc,
        secondSrc,
        channelStr,
        channel,
        fileExt,
        delIndex,
        favIndex,
        false,
        null,
        null,
        originType,
        mediaType,
        evtType,
        modeType,
        storageType,
        isWatched,
    )
}
