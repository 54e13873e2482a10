/*
 * Closed set of Wi-Fi setting actions: read the current info, set a new SSID and password, or
 * restart Wi-Fi.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

/**
 * Each case passes AceJob.DEFAULT and null to AceAction.
 */
sealed class AceWifiSettingAction : AceAction(AceJob.DEFAULT, null) {

    object GetWifiInfoAction : AceWifiSettingAction()

    data class SetWifiInfoAction(
        val ssid: String,
        val password: String
    ) : AceWifiSettingAction()

    object RestartWifiAction : AceWifiSettingAction()
}
