/*
 * String helpers for version text, special-character checks, hex decoding and NUL-terminated
 * strings.
 */
package com.torvatec.ace3.core.extension

/**
 * Removes every 'v', not only a leading one: "v1.2" gives "1.2".
 */
val String.toVersion: String
    get() = replace("v", "")

// True when both dotted versions have the same number of parts and this one is lower than [other].
fun String.isDownloadable(other: String?): Boolean {
    if (other == null) return false
    return try {
        val latest = split(".")
        val current = other.split(".")
        if (latest.size != current.size) false
        else {
            // The first differing part decides. "1.2.3" against "1.3.0" stops at index 1 with 2 <
            // 3 and returns true. Equal versions fall through to false, and a non-numeric part
            // throws inside the try, which also gives false.
            latest.forEachIndexed { index, s ->
                val l = Integer.parseInt(s)
                val c = Integer.parseInt(current[index])
                if (l < c) return true
                if (l > c) return false
            }
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun String.containSpecialCharacters(characters: List<String> = listOf(",", ";", "\\")): Boolean {
    characters.forEach {
        if (contains(it)) return true
    }
    return false
}

fun String.decodeHex(): ByteArray {
    require(length % 2 == 0) { "Must have an even length" }

    // Each pair is parsed in base 16 and then narrowed, so "0aFF" gives [10, -1]. A non-hex pair
    // throws NumberFormatException.
    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

fun String.trimZeros(): String {
    val i = indexOf('\u0000')
    return if (i != -1) substring(0, i) else this
}
