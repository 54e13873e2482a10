/*
 * Supplies a fixed log message for a sync time set returning false.
 */
package com.torvatec.ace3.core.viewmodel

internal object BondedDashCamSetSyncTimeLog : () -> String {
    override fun invoke(): String =
        "setSyncTime failure - result is false"
}
