/*
 * Formats packed Int values as version strings, IPv4 addresses and clock times, tests byte-size
 * thresholds, splits an Int into little-endian bytes, and resolves theme attributes to drawables.
 * Each function reads only its receiver and arguments, with no shared state.
 */
package com.torvatec.ace3.core.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable

@get:SuppressLint("DefaultLocale")
val Int.toVersion: String
    get() {
        return String.format(
            "%d.%02d.%02d.%02d",
            this shr 24 and 0xFF,
            this shr 16 and 0xFF,
            this shr 8 and 0xFF,
            this and 0xFF
        )
    }

@get:SuppressLint("DefaultLocale")
val Int.toSafeCameraVersion: String
    get() {
        // Drops the lowest byte: 0x01020304 gives "1.02.03".
        return String.format(
            "%d.%02d.%02d",
            this shr 24 and 0xFF,
            this shr 16 and 0xFF,
            this shr 8 and 0xFF,
        )
    }

// Lowest byte first, as in little-endian IPv4 addresses.
@get:SuppressLint("DefaultLocale")
val Int.formatIpv4: String
    get() {
        return String.format(
            "%d.%d.%d.%d",
            this and 0xFF,
            this shr 8 and 0xFF,
            this shr 16 and 0xFF,
            this shr 24 and 0xFF
        )
    }

fun Int.getAttrDrawable(context: Context): Drawable? {
    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(this))
    try {
        // The TypedArray is recycled even when getDrawable throws, hence the finally.
        return typedArray.getDrawable(0)
    } finally {
        typedArray.recycle()
    }
}

fun Int.getAttrDrawableId(context: Context): Int? {
    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(this))
    try {
        // Returns 0, not null, when the attribute is unset or is not a resource reference.
        return typedArray.getResourceId(0, 0)
    } finally {
        typedArray.recycle()
    }
}

/**
 * Least significant byte first: 0x01020304 gives [4, 3, 2, 1].
 */
fun Int.toByteArray(): ByteArray {
    val byteArray = ByteArray(4)
    var n = this
    for (i in 0 until 4) {
        byteArray[i] = (n and 0xFF).toByte()
        n = n shr 8
    }
    return byteArray
}

val Int.isKB: Boolean
    get() = this / 1024 >= 1

val Int.isMB: Boolean
    get() = this / (1024 * 1024) >= 1

@SuppressLint("DefaultLocale")
fun Int.toHMS(): String {
    // Hours wrap at 24, so 90_000_000 ms (25 h) gives "01:00:00".
    val hours: Int = this / (1000 * 3600) % 24
    val minutes: Int = this / (1000 * 60) % 60
    val second: Int = this / 1000 % 60
    return String.format("%02d:%02d:%02d", hours, minutes, second)
}

@SuppressLint("DefaultLocale")
fun Int.toMS(): String {
    val minutes: Int = this / (1000 * 60) % 60
    val second: Int = this / 1000 % 60
    return String.format("%02d:%02d", minutes, second)
}

/**
 * toHMS of the time rounded to the nearest second: 65_400 ms gives "00:01:05", 65_500 "00:01:06".
 */
fun Int.toHMSRound(): String = ((this + 500) / 1000 * 1000).toHMS()
