/*
 * Long counterparts of the Int size checks and clock formatters, plus a formatter that rounds up
 * to the next second.
 */
package com.torvatec.ace3.core.extension

import android.annotation.SuppressLint

val Long.isKB: Boolean
    get() = this / 1024 >= 1

val Long.isMB: Boolean
    get() = this / (1024 * 1024) >= 1

/**
 * The divisor 1024*1024*1024 is 1073741824, which still fits in Int before the Long division.
 */
val Long.isGB: Boolean
    get() = this / (1024 * 1024 * 1024) >= 1

@SuppressLint("DefaultLocale")
fun Long.toHMS(): String {
    val hours: Long = this / (1000 * 3600) % 24
    val minutes: Long = this / (1000 * 60) % 60
    val second: Long = this / 1000 % 60
    return String.format("%02d:%02d:%02d", hours, minutes, second)
}

@SuppressLint("DefaultLocale")
fun Long.toMS(): String {
    // Minutes wrap at 60, so 3_600_000 ms gives "00:00".
    val minutes: Long = this / (1000 * 60) % 60
    val second: Long = this / 1000 % 60
    return String.format("%02d:%02d", minutes, second)
}

/**
 * toMS of the time rounded up to the whole second: 1 ms gives "00:01", 60_000 ms "01:00".
 */
fun Long.toMsRoundUp(): String = ((this + 999) / 1000 * 1000).toMS()
