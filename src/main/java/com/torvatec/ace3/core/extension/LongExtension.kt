package com.torvatec.ace3.core.extension

import android.annotation.SuppressLint

val Long.isKB: Boolean
    get() = this / 1024 > 1

val Long.isMB: Boolean
    get() = this / (1024 * 1024) > 1

/**
 * The divisor is 2^30, which still fits in an Int before the Long division.
 */
val Long.isGB: Boolean
    get() = this / (1024 * 1024 * 1024) > 1

@SuppressLint("DefaultLocale")
fun Long.toHMS(): String {
    // Same arithmetic as Int.toHMS; hours wrap at 24, so whole days are dropped.
    val hours: Long = this / (1000 * 3600) % 24
    val minutes: Long = this / (1000 * 60) % 60
    val second: Long = this / 1000 % 60
    return String.format("%02d:%02d:%02d", hours, minutes, second)
}

@SuppressLint("DefaultLocale")
fun Long.toMS(): String {
    val minutes: Long = this / (1000 * 60) % 60
    val second: Long = this / 1000 % 60
    return String.format("%02d:%02d", minutes, second)
}
