/*
 * Supplies a fixed log message for a null device info lookup.
 */
package com.torvatec.ace3.core.viewmodel

internal object BondedDashCamDeviceInfoLog : () -> String {
    override fun invoke(): String =
        "deviceInfo failure - result is null"
}
