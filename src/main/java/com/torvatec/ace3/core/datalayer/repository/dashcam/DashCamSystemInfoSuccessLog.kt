/*
 * Builds a success log line when invoked, reading the repository's _dashCamSystemInfo at that
 * moment rather than at construction.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

internal class DashCamSystemInfoSuccessLog(private val repository: AceDashCamRepositoryAceImpl) : () -> String {
    override fun invoke(): String = with(repository) {
        return "getDashCamSystemInfo Success - $_dashCamSystemInfo"
    }
}
