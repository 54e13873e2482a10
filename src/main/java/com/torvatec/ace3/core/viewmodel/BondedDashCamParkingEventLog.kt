/*
 * Supplies a fixed log message for a null parking event info result.
 */
package com.torvatec.ace3.core.viewmodel

internal object BondedDashCamParkingEventLog : () -> String {
    override fun invoke(): String =
        "parkingEventInfo failure - result is null"
}
