/*
 * Turns Wi-Fi setting actions into dash cam commands and posts one state for each outcome.
 * processAction hands each action to a handler. The handler launches its own coroutine, resolves a
 * command from the DI container and runs it over the Wi-Fi connection. It then checks the reply's
 * rval. A failed call, a missing rval or a negative rval posts the state with its default
 * arguments, and a non-negative rval posts the filled-in state. Because each handler launches
 * again, processAction returns before any command finishes.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.GetWifiInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RestartWifiCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetWifiInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.extension.toDashCamWifiInfo
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class AceWifiSettingViewModel(override val di: DI) : AceViewModel<AceWifiSettingAction, AceWifiSettingState, AceEffect>(di) {
    /**
     * The when covers all three action types. Each handler is fire-and-forget, so results reach
     * observers only through postState, in whatever order the commands complete.
     */
    override suspend fun processAction(action: AceWifiSettingAction) {
        viewModelScope.launch {
            when(action) {
                is AceWifiSettingAction.GetWifiInfoAction -> processGetWifiInfoAction()
                is AceWifiSettingAction.SetWifiInfoAction -> processSetWifiInfoAction(action)
                is AceWifiSettingAction.RestartWifiAction -> processRestartWifiAction()
            }
        }
    }

    private fun processGetWifiInfoAction() {
        viewModelScope.launch {
            // The Kodein delegate resolves the command lazily, when execute first uses it below.
            val command by di.instance<GetWifiInfoCommand>()

            when(val ret = command.execute(AceConnType.WIFI)) {
                is CommonResult.Failure -> {
                    postState(AceWifiSettingState.GetWifiInfoState())
                }
                is CommonResult.Success -> {
                    // A null rval and a negative rval both count as failure. For example, -1 posts
                    // an empty state, while 0 posts the parsed Wi-Fi info.
                    val rval = ret.value.getRval()
                    rval?.let {
                        if(it < 0) {
                            postState(AceWifiSettingState.GetWifiInfoState())
                        } else {
                            // The reply is converted only after rval passes, so the conversion
                            // never runs on an error reply.
                            val wifiInfo = ret.value.toDashCamWifiInfo()
                            postState(AceWifiSettingState.GetWifiInfoState(wifiInfo))
                        }
                    } ?: run {
                        postState(AceWifiSettingState.GetWifiInfoState())
                    }
                }
            }
        }
    }

    private fun processSetWifiInfoAction(action: AceWifiSettingAction.SetWifiInfoAction) {
        viewModelScope.launch {
            val command by di.instance<SetWifiInfoCommand>()
            // The SSID and password must be set on the command before execute runs.
            command.ssid = action.ssid
            command.pw = action.password

            when(val ret = command.execute(AceConnType.WIFI)) {
                is CommonResult.Failure -> {
                    postState(AceWifiSettingState.SetWifiInfoState())
                }
                is CommonResult.Success -> {
                    val rval = ret.value.getRval()
                    rval?.let {
                        if(it < 0) {
                            postState(AceWifiSettingState.SetWifiInfoState())
                        } else {
                            // The true argument marks success, and every failure path depends on
                            // the constructor's default.
                            postState(AceWifiSettingState.SetWifiInfoState(true))
                        }
                    } ?: run {
                        postState(AceWifiSettingState.SetWifiInfoState())
                    }
                }
            }
        }
    }

    private fun processRestartWifiAction() {
        viewModelScope.launch {
            val command by di.instance<RestartWifiCommand>()
            when(val ret = command.execute(AceConnType.WIFI)) {
                is CommonResult.Failure -> {
                    postState(AceWifiSettingState.RestartWifiState())
                }
                is CommonResult.Success -> {
                    val rval = ret.value.getRval()
                    rval?.let {
                        if(it < 0) {
                            postState(AceWifiSettingState.RestartWifiState())
                        } else {
                            // The same rval rule as the other handlers applies: zero or positive
                            // means the restart succeeded.
                            postState(AceWifiSettingState.RestartWifiState(true))
                        }
                    } ?: run {
                        postState(AceWifiSettingState.RestartWifiState())
                    }
                }
            }
        }
    }
}
