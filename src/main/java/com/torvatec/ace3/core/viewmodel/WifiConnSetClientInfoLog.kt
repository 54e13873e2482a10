/*
 * Builds a Wi-Fi failure message with the nullable setClientInfo outcome when invoked.
 */
package com.torvatec.ace3.core.viewmodel

internal class WifiConnSetClientInfoLog(
    private val setClientInfo: Boolean?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - setClientInfo- $setClientInfo"
}
