/*
 * States for each Wi-Fi setting action. Their defaults, a null info or a false result, are used
 * when no value is given.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.DashCamWifiInfo

sealed class AceWifiSettingState : AceState {
    class GetWifiInfoState(val wifiInfo: DashCamWifiInfo? = null) : AceWifiSettingState()
    class SetWifiInfoState(val result:Boolean = false) : AceWifiSettingState()
    class RestartWifiState(val result:Boolean = false) : AceWifiSettingState()
}
