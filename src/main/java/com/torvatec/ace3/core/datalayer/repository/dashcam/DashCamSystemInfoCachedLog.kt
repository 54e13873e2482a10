/*
 * Builds a cached-result log line when invoked, reading the repository's _dashCamSystemInfo at
 * that moment rather than at construction.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

internal class DashCamSystemInfoCachedLog(private val repository: AceDashCamRepositoryAceImpl) : () -> String {
    override fun invoke(): String = with(repository) {
        return "getDashCamSystemInfo return cached - $_dashCamSystemInfo"
    }
}
