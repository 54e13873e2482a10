/*
 * Sealed pair of manual requests, both fixed to AceJob.DEFAULT.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.model.AceJob

sealed class AceManualAction : AceAction(job = AceJob.DEFAULT) {
    /**
     * The model list is nullable, so receivers must handle null.
     */
    data class GetInfoAction(val models: List<DashCamModel>?) : AceManualAction()

    data class DownloadAction(val endPoint: String, val lastVer: String) : AceManualAction()
}
