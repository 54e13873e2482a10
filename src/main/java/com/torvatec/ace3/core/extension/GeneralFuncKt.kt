/*
 * Runs a block and returns null instead of propagating any thrown Exception.
 */
package com.torvatec.ace3.core.extension

fun <T> tryNull(block: () -> T): T? {
    return try {
        block.invoke()
    } catch (e: Exception) {
        null
    }
}
