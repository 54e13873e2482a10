/*
 * Deferred log line embedding an AceCarLocationInfo's toString, so formatting cost is paid only
 * when invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo

private class UpdateLocationResultLogMessage(val result: AceCarLocationInfo) : () -> String {
    override fun invoke() = "updateLocation - result: $result"
}
