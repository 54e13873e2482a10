/*
 * Turns hot-spot actions into dashcam commands sent over Wi-Fi and posts one state per outcome.
 * processAction sends each action to a handler, and each handler launches its own coroutine in
 * viewModelScope. The handler resolves a command from DI, sets the command's fields from the
 * action, executes it and reads rval from the JSON reply. Listing first checks the reply's list
 * count, then downloads a text file from the camera and parses its lines into HotSpotInfo entries.
 * Transport failures post the matching state built with its default arguments.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.command.ConnectHotSpotCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.DeleteHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RenameHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.getFileList
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.HotSpotInfo
import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.getRval
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class AceHotSpotViewModel(override val di: DI) : AceViewModel<AceHotSpotAction, AceHotSpotState, AceEffect>(di) {

    override suspend fun processAction(action: AceHotSpotAction) {
        // Both this method and each handler launch coroutines, so processAction returns before any
        // command finishes. Results reach the UI only through postState, and nothing orders two
        // actions sent close together.
        viewModelScope.launch {
            when (action) {
                is AceHotSpotAction.GetHotSpotInfoAction -> processGetHotSpotInfoAction()
                is AceHotSpotAction.SaveHotSpotInfoAction -> processSaveHotSpotInfoAction(action)
                is AceHotSpotAction.DeleteHotSpotInfoAction -> processDeleteHotSpotInfoAction(action)
                is AceHotSpotAction.RenameHotSpotInfoAction -> processRenameHotSpotInfoAction(action)
                is AceHotSpotAction.ConnectHotSpotAction -> processConnectHotSpotAction(action)
            }
        }
    }

    private fun processGetHotSpotInfoAction() {
        viewModelScope.launch {
            val command: GetHotSpotInfoCommand by di.instance()
            // An rval that is missing or negative, or a list count that is missing, posts
            // GetHotSpotInfoState with its defaults. Only a count of zero or less posts an
            // explicit empty list.
            when (val result = command.execute(AceConnType.WIFI)) {
                is CommonResult.Success -> {
                    val jsonElement = result.value
                    val rval = jsonElement.getRval()
                    if ( rval == null ) {
                        postState(AceHotSpotState.GetHotSpotInfoState())
                        return@launch
                    }

                    if ( rval < 0 ) {
                        postState(AceHotSpotState.GetHotSpotInfoState())
                        return@launch
                    }

                    val listCount = jsonElement.getIntParam( MessageParamKey.LIST_COUNT.value )
                    if ( listCount == null ) {
                        postState(AceHotSpotState.GetHotSpotInfoState())
                        return@launch
                    }

                    if ( listCount <= 0 ) {
                        postState(AceHotSpotState.GetHotSpotInfoState(emptyList()))
                        return@launch
                    }

                    // The count only decides whether the file is fetched. The entries come from
                    // parsing the file, so their number can differ from listCount.
                    val cmd: GetFileCommand by di.instance()
                    val bytes = cmd.getFileList("/tmp/FL0/wifi_hotspot.txt")
                    // When getFileList returns null, the if block is skipped and the method falls
                    // through to the default state after it.
                    if ( bytes != null ) {
                        val hotSpotInfoList = mutableListOf<HotSpotInfo>()
                        // Every backslash becomes a forward slash before parsing. This also
                        // changes any backslash inside an SSID or a value.
                        val result1 = String(bytes, Charsets.UTF_8).replace("\\", "/")
                        var index = 0
                        // Each line is expected as "ESSID=<ssid>,<key>=<value>"; the 1-based line number is the index
                        result1.split("\n").forEach { decryptedPw ->
                            index += 1
                            // A line must contain exactly one comma, or it is skipped. For
                            // example, "ESSID=Home,PW=a=b" splits into "ESSID=Home" and "PW=a=b".
                            // col0 then gives the SSID "Home". Because of limit 2, col1 keeps
                            // "a=b" whole, which produces HotSpotInfo("1", "Home", "a=b"). index
                            // rises for every line, including skipped lines and the empty string
                            // left after a final newline. Each entry's id therefore stays its line
                            // position in the file.
                            val row = decryptedPw.split(",")
                            if ((row.size == 2)) {
                                val col0 = row[0].split("=")
                                if (col0.size == 2) {
                                    // Only rows whose first key is exactly ESSID are kept. The key
                                    // in the second column is never checked.
                                    if ("ESSID" == col0[0]) {
                                        val col1 = row[1].split("=", limit = 2)
                                        hotSpotInfoList.add(HotSpotInfo(index.toString(), col0[1], col1[1] ))
                                    }
                                }
                            }
                        }

                        postState( AceHotSpotState.GetHotSpotInfoState(hotSpotInfoList) )
                        return@launch
                    }

                    postState(AceHotSpotState.GetHotSpotInfoState())
                }
                is CommonResult.Failure -> {
                    result.message
                    result.cause
                    postState(AceHotSpotState.GetHotSpotInfoState())
                }
            }
        }
    }

    private fun processSaveHotSpotInfoAction(action: AceHotSpotAction.SaveHotSpotInfoAction) {
        viewModelScope.launch {
            val command: SetHotSpotInfoCommand by di.instance()
            // The SSID and password are set on the command before execute, and the command sends
            // them as it finds them.
            command.ssid = action.ssid
            command.pw = action.password
            when (val result = command.execute(AceConnType.WIFI)) {
                is CommonResult.Success -> {
                    val jsonElement = result.value
                    // A missing rval counts as -1, so it reports failure. Success needs rval of
                    // zero or more: an rval of 0 gives true, and -1 gives false.
                    val rval = jsonElement.getRval() ?: -1
                    val isSuccess = rval >= 0
                    postState(AceHotSpotState.SaveHotSpotInfoState(isSuccess))
                }
                is CommonResult.Failure -> {
                    result.message
                    result.cause
                    // A transport failure posts SaveHotSpotInfoState with its default argument,
                    // and message and cause are not kept.
                    postState(AceHotSpotState.SaveHotSpotInfoState())
                }
            }
        }
    }

    private fun processDeleteHotSpotInfoAction(action: AceHotSpotAction.DeleteHotSpotInfoAction) {
        viewModelScope.launch {
            val command: DeleteHotSpotInfoCommand by di.instance()
            // Delete sends both the SSID and the password, not an index.
            command.ssid = action.ssid
            command.pw = action.password
            when (val result = command.execute(AceConnType.WIFI)) {
                is CommonResult.Success -> {
                    val jsonElement = result.value
                    val rval = jsonElement.getRval() ?: -1
                    val isSuccess = rval >= 0
                    postState(AceHotSpotState.DeleteHotSpotInfoState(isSuccess))
                }
                is CommonResult.Failure -> {
                    result.message
                    result.cause
                    postState(AceHotSpotState.DeleteHotSpotInfoState())
                }
            }
        }
    }

    private fun processRenameHotSpotInfoAction(action: AceHotSpotAction.RenameHotSpotInfoAction) {
        viewModelScope.launch {
            val command: RenameHotSpotInfoCommand by di.instance()
            // Rename is the only command here that sends an index, an SSID and a password
            // together.
            command.index = action.index
            command.ssid = action.ssid
            command.pw = action.password
            when (val result = command.execute(AceConnType.WIFI)) {
                is CommonResult.Success -> {
                    val jsonElement = result.value
                    // The rval rule matches save and delete: null counts as -1, and only a value
                    // of zero or more gives isSuccess true.
                    val rval = jsonElement.getRval() ?: -1
                    val isSuccess = rval >= 0
                    postState(AceHotSpotState.RenameHotSpotInfoState(isSuccess))
                }
                is CommonResult.Failure -> {
                    result.message
                    result.cause
                    postState(AceHotSpotState.RenameHotSpotInfoState())
                }
            }
        }
    }

    private fun processConnectHotSpotAction(action: AceHotSpotAction.ConnectHotSpotAction) {
        viewModelScope.launch {
            val command: ConnectHotSpotCommand by di.instance()
            // Connect sends only the index that the action supplies.
            command.index = action.index
            when (val result = command.execute(AceConnType.WIFI)) {
                is CommonResult.Success -> {
                    val jsonElement = result.value
                    val rval = jsonElement.getRval() ?: -1
                    // isSuccess reflects only the camera's rval for the command. This handler
                    // makes no other check of the connection.
                    val isSuccess = rval >= 0
                    postState(AceHotSpotState.ConnectHotSpotState(isSuccess))
                }
                is CommonResult.Failure -> {
                    result.message
                    result.cause
                    // A transport failure posts ConnectHotSpotState with its default argument.
                    postState(AceHotSpotState.ConnectHotSpotState())
                }
            }
        }
    }
}
