/*
 * Connection actions sent through AceAction, each carrying an AceJob. Most are payload-less
 * objects. The data classes carry a dash cam, a pager index or MAC addresses.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam

/**
 * Every subtype gets AceJob.DEFAULT unless it passes its own job.
 */
sealed class AceConnectionAction(job: AceJob = AceJob.DEFAULT) : AceAction(job) {
    object GetDashCamListAction: AceConnectionAction()
    data class ConnectBondedDashCamAction(val dashCam: AcePairedDashCam, val registerScenario: Boolean): AceConnectionAction()
    /**
     * idx is nullable and defaults to -1, but dashCam has no default and must always be supplied.
     */
    data class SelectDashCamAction(val idx: Int? = -1, val dashCam: AcePairedDashCam?): AceConnectionAction()
    data class SelectViewPagerIdxAction(val idx: Int? = -1): AceConnectionAction()
    object ConnectSelectedDashCamAction: AceConnectionAction()
    object DisconnectAction: AceConnectionAction()
    /**
     * This is the only action here that passes a custom job, named after the action itself.
     */
    object ConnectWifiAction: AceConnectionAction(job = AceJob.CUSTOM("ConnectWifiAction"))
    object DisconnectWifiAction: AceConnectionAction()
    /**
     * Deletes the stored records of registered models this app does not support.
     * @property addressList the MAC addresses to delete
     */
    data class DeleteUnknownModelsAction(val addressList: List<String>): AceConnectionAction()
    /**
     * Connection Flow
     */
        object GetConnectionPhaseAction : AceConnectionAction()
        /**
         * Paired with UnsubscribeConnectionPhaseAction below. Like the other phase actions, it is
         * a stateless singleton.
         */
        object SubscribeConnectionPhaseAction : AceConnectionAction()
        object UnsubscribeConnectionPhaseAction : AceConnectionAction()
        object CancelConnectionAction : AceConnectionAction()
}
