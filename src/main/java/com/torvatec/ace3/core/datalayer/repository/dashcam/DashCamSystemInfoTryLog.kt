/*
 * A stateless singleton lambda that always returns the same fixed "try" message for
 * getDashCamSystemInfo.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

internal object DashCamSystemInfoTryLog : () -> String {
    override fun invoke(): String {
        return "getDashCamSystemInfo try"
    }
}
