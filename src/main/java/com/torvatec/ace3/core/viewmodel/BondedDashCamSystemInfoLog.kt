/*
 * Supplies a fixed log message for a null dash cam system info result.
 */
package com.torvatec.ace3.core.viewmodel

internal object BondedDashCamSystemInfoLog : () -> String {
    override fun invoke(): String =
        "getDashCamSystemInfo failure - result is null"
}
