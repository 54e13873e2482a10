/*
 * Builds a Wi-Fi failure message that includes the app connect result, and only when invoked; a
 * null result prints as null.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AppConnectResult

internal class WifiConnAppConnectResultLog(
    private val appConnectResult: AppConnectResult?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - appConnectResult- $appConnectResult"
}
