/*
 * Defines two actions built with AceJob.DEFAULT: one takes a nullable model list, the other an
 * endpoint and version string.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel

sealed class AceManualAction : AceAction(AceJob.DEFAULT) {
    class GetInfoAction(val models: List<DashCamModel>?) : AceManualAction()
    class DownloadAction(val endPoint: String, val lastVer: String) : AceManualAction()
}
