/*
 * Converts byte arrays to lowercase hex text, or parses them as a JSON object and returns null
 * when that fails.
 */
package com.torvatec.ace3.core.extension

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

private const val digits = "0123456789abcdef"

fun ByteArray.toHexString(): String {
    val result = CharArray(size * 2)
    var index = 0
    for (b in this) {
        // Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and prints as ff; an
        // empty array gives an empty string.
        val i = b.toInt() and 0xFF
        result[index++] = digits[i shr 4]
        result[index++] = digits[i and 0x0F]
    }
    return String(result)
}

fun ByteArray.toJson(): JsonObject? {
    return try {
        // Decodes with the platform default charset; malformed JSON, or a root that is not an
        // object, makes jsonObject or the parser throw, which yields null.
        Json.parseToJsonElement(String(this)).jsonObject
    } catch (e: Exception) {
        null
    }
}
