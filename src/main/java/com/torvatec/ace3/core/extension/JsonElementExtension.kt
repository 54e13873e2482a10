/*
 * Reads fields out of JSON messages exchanged with a dash cam and turns them into domain entities.
 * Small accessors read top-level members such as the return value, message id, type and file path,
 * or look up a key inside the message's param member. That member may be a scalar, an object, or
 * an array of objects. The to* converters call these param readers once per field and fill a fixed
 * default when a key is missing. toFileInfo instead decodes the whole element with kotlinx
 * serialization, and every other function first reads the receiver as a JsonObject, so a
 * non-object receiver throws.
 */
package com.torvatec.ace3.core.extension

import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo
import com.torvatec.ace3.core.domain.entity.AceDashCamRecType
import com.torvatec.ace3.core.domain.entity.AceEtcInfo
import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo
import com.torvatec.ace3.core.domain.entity.DashCamWifiInfo
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.FileInfo
import com.torvatec.ace3.core.domain.entity.GpsInfo
import com.torvatec.ace3.core.domain.entity.LiveViewData
import com.torvatec.ace3.core.domain.entity.SpaceInfo
import com.torvatec.ace3.core.exception.AceInvalidOperation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Returns null when the return-value key is absent, but throws if it is present with non-integer
 * content.
 */
fun JsonElement.getRval(): Int? {
    return this.jsonObject[MessageParamKey.RETURN_VALUE.value]?.jsonPrimitive?.int
}

/**
 * The message id is required: a missing key ends in a NullPointerException from the non-null
 * assertion, not a null result.
 */
fun JsonElement.getMsgId(): Int {
    return this.jsonObject[MessageParamKey.MESSAGE_ID.value]?.jsonPrimitive?.int!!
}

fun JsonElement.getType(): String? {
    return this.jsonObject[MessageParamKey.TYPE.value]?.jsonPrimitive?.contentOrNull
}

/**
 * Reads param as a single integer and fails like getMsgId when it is missing.
 */
val JsonElement.intParam: Int
    get() {
        return this.jsonObject[MessageParamKey.PARAM.value]?.jsonPrimitive?.int!!
    }

val JsonElement.stringParam: String?
    get() {
        return this.jsonObject[MessageParamKey.PARAM.value]?.jsonPrimitive?.contentOrNull
    }

/**
 * Reads the file path from the top level of the message, not from inside param.
 */
val JsonElement.filePath: String?
    get() {
        return this.jsonObject[MessageParamKey.FILE_PATH.value]?.jsonPrimitive?.contentOrNull
    }

/**
 * Looks the key up at the top level; compare the get*Param functions, which search inside param.
 */
fun JsonElement.getInt(key: String): Int? {
    return this.jsonObject[key]?.jsonPrimitive?.int
}

/**
 * Handles all three shapes of param; for example, a param of [{"a":"1"},{"b":"2"}] with key "b"
 * yields "2".
 */
fun JsonElement.getStringParam(key: String): String? {
    val param = this.jsonObject[MessageParamKey.PARAM.value] ?: return null

    return when (param) {
        is JsonPrimitive -> {
            param.jsonPrimitive.contentOrNull
        }
        is JsonObject -> {
            param.jsonObject[key]?.jsonPrimitive?.contentOrNull
        }
        is JsonArray -> {
            // The first array element that has the key wins, so a later duplicate is ignored. Any
            // element before the match that is not an object makes jsonObject throw.
            param.jsonArray.find { it.jsonObject.containsKey(key) }
                ?.jsonObject?.get(key)?.jsonPrimitive?.contentOrNull
        }
        else -> {
            null
        }
    }
}

/**
 * Unlike getStringParam, this needs param to be an array; an object or scalar param throws. Each
 * item's raw content is taken, so a number such as 3 comes back as "3".
 */
fun JsonElement.getStringListParam(key: String): List<String>? {
    val param = this.jsonObject[MessageParamKey.PARAM.value] ?: return null

    return param.jsonArray.find { it.jsonObject.containsKey(key) }
        ?.jsonObject
        ?.get(key)
        ?.jsonArray?.map { json -> json.jsonPrimitive.content }
}

/**
 * Follows the same lookup rules as getStringParam, but content that is present and not an integer
 * throws instead of giving null.
 */
fun JsonElement.getIntParam(key: String): Int? {
    val param = this.jsonObject[MessageParamKey.PARAM.value] ?: return null

    return when (param) {
        is JsonPrimitive -> {
            param.jsonPrimitive.int
        }
        is JsonObject -> {
            param.jsonObject[key]?.jsonPrimitive?.int
        }
        is JsonArray -> {
            param.jsonArray.find { it.jsonObject.containsKey(key) }
                ?.jsonObject?.get(key)?.jsonPrimitive?.int
        }
        else -> {
            null
        }
    }
}

/**
 * Mirrors getIntParam with long parsing, for values such as timestamps that can exceed the Int
 * range.
 */
fun JsonElement.getLongParam(key: String): Long? {
    val param = this.jsonObject[MessageParamKey.PARAM.value] ?: return null

    return when (param) {
        is JsonPrimitive -> {
            param.jsonPrimitive.long
        }
        is JsonObject -> {
            param.jsonObject[key]?.jsonPrimitive?.long
        }
        is JsonArray -> {
            param.jsonArray.find { it.jsonObject.containsKey(key) }
                ?.jsonObject?.get(key)?.jsonPrimitive?.long
        }
        else -> {
            null
        }
    }
}

/**
 * Mirrors getIntParam with double parsing, used for coordinates.
 */
fun JsonElement.getDoubleParam(key: String): Double? {
    val param = this.jsonObject[MessageParamKey.PARAM.value] ?: return null

    return when (param) {
        is JsonPrimitive -> {
            param.jsonPrimitive.double
        }
        is JsonObject -> {
            param.jsonObject[key]?.jsonPrimitive?.double
        }
        is JsonArray -> {
            param.jsonArray.find { it.jsonObject.containsKey(key) }
                ?.jsonObject?.get(key)?.jsonPrimitive?.double
        }
        else -> {
            null
        }
    }
}

fun JsonElement.toDeviceInfo(): DeviceInfo {
    val liveViewUrl = this.getStringParam(MessageParamKey.LIVE_VIEW_URL.value) ?: ""
    val micomVer = this.getIntParam(MessageParamKey.MICOM_VER.value) ?: 0
    val cameras = this.getIntParam(MessageParamKey.CHANNEL_NUM.value) ?: 0
    // One channel is always single. Otherwise the device counts as single only when the preview
    // channel text equals the PREVIEW_FRONT value. So two channels with a front preview gives
    // true, and a missing preview channel gives false.
    val isSingle = if (cameras == 1) true
    else MessageParamKey.PREVIEW_FRONT.value ==
            getStringParam(MessageParamKey.PREVIEW_CHANNEL.value)

    // A missing play mode falls back to 1, not 0 like the other integers here.
    val playMode = this.getIntParam(MessageParamKey.RTSP_PLAY_MODE.value) ?: 1
    // Only the exact text "support" enables thumbnails; any other value or a missing key gives
    // false.
    val isSupportThumbnails =
        (this.getStringParam(MessageParamKey.SUPPORT_THUMBS.value) ?: "") == "support"
    return DeviceInfo(
        isSingle,
        isSupportThumbnails,
        channelCount = cameras,
        micomVersion = micomVer,
        rtspPlayMode = playMode,
        liveViewUrl = liveViewUrl,
    )
}

fun JsonElement.toSpaceInfo(): SpaceInfo {
    // A missing free or total value becomes 0. Callers computing a usage ratio from totalKb must
    // expect a zero total.
    val free = this.getIntParam(MessageParamKey.FREE.value) ?: 0
    val total = this.getIntParam(MessageParamKey.TOTAL.value) ?: 0
    return SpaceInfo(
        freeKb = free,
        totalKb = total
    )
}

fun JsonElement.toGpsInfo(): GpsInfo {
    // Every string field defaults to an empty string, so GpsInfo never receives null.
    val externalGps = this.getIntParam(MessageParamKey.EXT_GPS.value) ?: 0
    val connectivity = this.getStringParam(MessageParamKey.CONN.value) ?: ""
    val sensorName = this.getStringParam(MessageParamKey.SENS.value) ?: ""
    val time = this.getStringParam(MessageParamKey.TIME.value) ?: ""
    val speed = this.getStringParam(MessageParamKey.SPEED.value) ?: ""
    val altitude = this.getStringParam(MessageParamKey.ALTITUDE.value) ?: ""
    val hdop = this.getStringParam(MessageParamKey.HDOP.value) ?: ""
    return GpsInfo(
        extgps = externalGps,
        connection = connectivity,
        sensitivity = sensorName,
        time = time,
        speed = speed,
        altitude = altitude,
        hdop = hdop
    )
}

fun JsonElement.toSystemInfo(): DashCamSystemInfo {
    // True only when the sdcard value equals the INSERTED value exactly; likewise recOn needs the
    // RTSP value to equal ON.
    val hasSD =
        (this.getStringParam(MessageParamKey.SDCARD.value) ?: null) == MessageParamKey.INSERTED.value
    val recOn =
        (this.getStringParam(MessageParamKey.RTSP.value) ?: null) == MessageParamKey.ON.value
    val power = this.getStringParam(MessageParamKey.POWER.value) ?: ""
    val recStatus = this.getStringParam(MessageParamKey.REC_STATUS.value) ?: ""
    // The rec type text, or an empty string when the key is absent, must equal an entry's value
    // exactly, case included. Otherwise AceInvalidOperation is thrown and the whole conversion
    // fails.
    val recMode =
        (this.getStringParam(MessageParamKey.REC_TYPE.value) ?: "").let { recType ->
            AceDashCamRecType.entries.find { it.value.equals(recType, ignoreCase = false) }
                ?: throw AceInvalidOperation("invalid AceDashCamRecType: $recType")
        }
    val serial = this.getStringParam(MessageParamKey.SERIAL_NUMBER.value) ?: ""
    // Uses the array-only list reader, so the language member must sit in an array-shaped param.
    val locales = this.getStringListParam(MessageParamKey.LANG.value) ?: emptyList()

    return DashCamSystemInfo(
        isSdcardInserted = hasSD,
        isRtspOn = recOn,
        power = power,
        recStatus = recStatus,
        recType = recMode,
        languages = locales,
        serialNumber = serial,
    )
}

fun JsonElement.toLiveViewData(): LiveViewData {
    // The microphone flag is true only when its value equals the ON value.
    val mic = (this.getStringParam(MessageParamKey.MIC.value) ?: false) == MessageParamKey.ON.value
    val rec = this.getStringParam(MessageParamKey.REC_STATUS.value) ?: ""
    val gps = this.getStringParam(MessageParamKey.GPS.value) ?: ""
    val speed = this.getStringParam(MessageParamKey.SPEED.value) ?: ""
    val voltage = this.getStringParam(MessageParamKey.VOLTAGE.value) ?: ""
    val time = this.getStringParam(MessageParamKey.DATE_TIME.value) ?: ""
    // Arguments are passed by position, so this order must match the LiveViewData constructor.
    return LiveViewData(mic, rec, gps, speed, voltage, time)
}

fun JsonElement.toFileInfo(): FileInfo? {
    return try {
        // A new Json configuration is built on each call. ignoreUnknownKeys lets extra fields in
        // the message pass without failing the decode.
        val format = Json { ignoreUnknownKeys = true }
        // Decodes the whole message rather than its param member.
        format.decodeFromJsonElement<FileInfo?>(this)
    } catch (e: Exception) {
        // Any decoding error is printed and turned into a null result, so callers cannot tell a
        // malformed message from a null one.
        e.printStackTrace()
        null
    }
}

fun JsonElement.toDashCamWifiInfo(): DashCamWifiInfo {
    // Missing credentials become empty strings rather than null.
    val ssid = this.getStringParam(MessageParamKey.SSID.value) ?: ""
    val password = this.getStringParam(MessageParamKey.PASSWORD.value) ?: ""
    val mac = this.getStringParam(MessageParamKey.MAC.value) ?: ""
    return DashCamWifiInfo(ssid, password, mac)
}

fun JsonElement.toParkingEventInfo(): AceParkingEventInfo {
    val motion = this.getIntParam(MessageParamKey.MOTION.value) ?: 0
    val gSenser = this.getIntParam(MessageParamKey.GSENSOR.value) ?: 0
    // The timestamp is read as a Long and defaults to 0 when absent.
    val date = this.getLongParam(MessageParamKey.TIMESTAMP.value) ?: 0L
    return AceParkingEventInfo(motion, gSenser, date)
}

fun JsonElement.toEtcInfo() : AceEtcInfo {
    // devValid defaults to 0 while every other status flag defaults to 1.
    val devValid = this.getIntParam(MessageParamKey.DEV_VALID.value) ?: 0
    val active = this.getIntParam(MessageParamKey.ACTIVE.value) ?: 1
    val esam = this.getIntParam(MessageParamKey.ESAM.value) ?: 1
    val rf = this.getIntParam(MessageParamKey.RF.value) ?: 1
    val mem = this.getIntParam(MessageParamKey.MEM.value) ?: 1
    val tamperBtn = this.getIntParam(MessageParamKey.TAMPERBTN.value) ?: 1
    return AceEtcInfo(devValid, active, esam, rf, mem, tamperBtn)
}

fun JsonElement.toCarLocationInfo() : AceCarLocationInfo {
    // Missing coordinates become 0.0. The string fields below keep null when absent, because they
    // have no fallback.
    val lat = this.getDoubleParam(MessageParamKey.LAT.value) ?: 0.0
    val lon = this.getDoubleParam(MessageParamKey.LON.value) ?: 0.0
    val pUtc = this.getStringParam(MessageParamKey.P_UTC.value)
    val cntCh = this.getStringParam(MessageParamKey.CH_CNT.value)
    val fPath = this.getStringParam(MessageParamKey.F_PATH.value)
    val rPath = this.getStringParam(MessageParamKey.R_PATH.value)
    // The constructor order (paths, channel count, then time) differs from the order the values
    // are read, so this positional list must be kept in step with AceCarLocationInfo.
    return AceCarLocationInfo(
        lat,
        lon,
        fPath,
        rPath,
        cntCh,
        pUtc
    )
}
