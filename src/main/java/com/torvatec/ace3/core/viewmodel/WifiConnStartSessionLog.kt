/*
 * Builds a Wi-Fi failure message with the session token, or null.
 */
package com.torvatec.ace3.core.viewmodel

internal class WifiConnStartSessionLog(
    private val token: Int?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - startSession - $token"
}
