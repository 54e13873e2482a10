/*
 * Supplies a fixed Wi-Fi failure message for a failed previous mode restore.
 */
package com.torvatec.ace3.core.viewmodel

internal object WifiConnRestoreModeLog : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - restore previousMode- false or null"
}
