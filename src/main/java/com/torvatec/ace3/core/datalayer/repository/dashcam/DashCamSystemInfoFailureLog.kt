/*
 * A stateless singleton lambda that always returns the same fixed failure message for
 * getDashCamSystemInfo.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

internal object DashCamSystemInfoFailureLog : () -> String {
    override fun invoke(): String {
        return "getDashCamSystemInfo Failure - CommonResult.Failure"
    }
}
