/*
 * Converts between full UUIDs and their four-hex-digit short form, which sits in characters 4 to 8
 * of the canonical string.
 */
package com.torvatec.ace3.core.extension

import com.torvatec.ace3.core.exception.AceInvalidOperation
import java.util.UUID

fun UUID.to16bit(): String {
    val fullUuid = toString()
    // UUID.toString is lowercase, so makeUUID("180F").to16bit() gives "0x180f".
    return "0x" + fullUuid.substring(4, 8)
}
fun makeUUID(uuid16bit: String): UUID {
    if (uuid16bit.length != 4) throw AceInvalidOperation("uuid Invalid")
    val base = "0000$uuid16bit-0000-1000-8000-00805F9B34FB"
    return UUID.fromString(base)
}
