/*
 * Builds clock-sync strings and reads device time settings. Both sync builders format the current
 * instant in UTC as "yyyy,MM,dd,HH,mm,ss" and append a signed HHMM offset and a daylight value.
 * One builder takes the offset and daylight value from its arguments; the other takes them from
 * the default time zone. The remaining helpers report the default zone's raw offset, whether DST
 * is in effect now, the 24-hour setting and the automatic-time setting.
 */
@file:JvmName("TimeUtilKt")

package com.torvatec.ace3.core.platform.util.time

import android.content.Context
import android.provider.Settings
import android.text.format.DateFormat

import com.torvatec.ace3.core.platform.logger.Logger

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

fun currentMillis(): Long = System.currentTimeMillis()

fun getSyncTime(daylightInMin: Int, gmtOffsetInMin: Int): String {
    return convertTimeMillisToOffsetNew(
        daylightInMin,
        gmtOffsetInMin,
    )
}

private fun convertTimeMillisToOffsetNew(daylightInMin: Int, gmtOffsetInMin: Int): String {
    return try {
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        val simpleDateFormat = SimpleDateFormat("yyyy,MM,dd,HH,mm,ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val symbol = if (gmtOffsetInMin >= 0) "+" else "-"
        // Division and remainder truncate toward zero, and the sign comes from symbol. For
        // example, -330 gives hours 5, mins 30 and "-0530", while 345 gives "+0545".
        val hours = abs(gmtOffsetInMin / 60)
        val mins = abs(gmtOffsetInMin % 60)
        "${simpleDateFormat.format(now)},$symbol${String.format("%02d%02d", hours, mins)},$daylightInMin"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getSyncNowTime(): String {
    return convertCurrentTimeMillisToOffsetNew()
}

private fun convertCurrentTimeMillisToOffsetNew(): String {
    val calendar = Calendar.getInstance()
    val now = calendar.timeInMillis
    // rawOffset excludes DST, so whether daylight time applies is reported separately as 1 or 0 in
    // the last field.
    val gmtOffset = TimeZone.getDefault().rawOffset / 1000 / 60
    val daylight = if (getCurTimeZoneDstSaving()) 1 else 0
    return try {
        val simpleDateFormat =
            SimpleDateFormat("yyyy,MM,dd,HH,mm,ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        val symbol = if (gmtOffset >= 0) "+" else "-"
        val hours = abs(gmtOffset / 60)
        val mins = abs(gmtOffset % 60)
        "${simpleDateFormat.format(now)},$symbol${String.format("%02d%02d", hours, mins)},$daylight"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getCurTimeZoneOffsetMin(): Int {
    val offsetMin = TimeZone.getDefault().rawOffset / (1000 * 60)
    Logger.w("TimeUtil") {"getCurTimeZoneOffsetMin - $offsetMin"}
    return offsetMin
}

fun getCurTimeZoneDstSaving(): Boolean {
    val calendar = Calendar.getInstance()
    return TimeZone.getDefault().inDaylightTime(calendar.time)
}

fun is24hrs(context: Context): Boolean {
    return DateFormat.is24HourFormat(context)
}

fun isDateTimeAuto(context: Context): Boolean {
    return try {
        // AUTO_TIME is read as an int, and any positive value counts as enabled. A missing setting
        // yields false.
        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) > 0
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        false
    }
}

fun getCurrentTimeZoneStr(): String {
    val timeZone = TimeZone.getDefault()
    val totalOffsetMin  = timeZone.rawOffset / (1000 * 60)
    val symbol = if (totalOffsetMin >= 0) "+" else "-"
    val hours = abs(totalOffsetMin / 60)
    val mins = abs(totalOffsetMin % 60)
    // This is also built from rawOffset only; for example, 540 minutes gives "GMT+0900".
    return "GMT${symbol}${String.format("%02d%02d", hours, mins)}"
}
