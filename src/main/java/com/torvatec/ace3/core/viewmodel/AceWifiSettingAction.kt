package com.torvatec.ace3.core.viewmodel

/**
 * Actions for reading, setting and restarting dash cam Wi-Fi. Each one runs as a DEFAULT job, so
 * it is never cancelled by a later action.
 */
sealed class AceWifiSettingAction : AceAction(AceJob.DEFAULT) {
    object GetWifiInfoAction : AceWifiSettingAction()
    class SetWifiInfoAction(val ssid: String, val password: String) : AceWifiSettingAction()
    object RestartWifiAction : AceWifiSettingAction()
}
