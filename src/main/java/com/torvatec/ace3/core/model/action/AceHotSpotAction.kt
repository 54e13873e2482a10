/*
 * Defines the closed set of hotspot requests, all passed to AceAction with AceJob.DEFAULT; sealing
 * lets a when over them be exhaustive.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceHotSpotAction : AceAction(job = AceJob.DEFAULT) {
    object GetHotSpotInfoAction : AceHotSpotAction()
    /**
     * The index is a String here and in RenameHotSpotInfoAction.
     */
    data class ConnectHotSpotAction(val index: String) : AceHotSpotAction()
    data class SaveHotSpotInfoAction(val ssid: String, val password: String) : AceHotSpotAction()
    data class DeleteHotSpotInfoAction(val ssid: String, val password: String) : AceHotSpotAction()
    data class RenameHotSpotInfoAction(
        val index: String,
        val ssid: String,
        val password: String,
    ) : AceHotSpotAction()
}
