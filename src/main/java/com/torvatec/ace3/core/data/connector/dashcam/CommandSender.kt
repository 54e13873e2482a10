/*
 * Picks a transport for one dashcam command, sends it, and turns the camera's JSON reply into a
 * CommonResult. A subclass supplies the command through getCommandData. execute routes it by
 * AceConnType, and in AUTO mode the msg_id, the status param and the Wi-Fi connector's phase
 * choose between runWifi and runBle. Both paths read the reply's rval and treat a missing or
 * negative value as failure.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getStringParam
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.kodein.di.DI
import org.kodein.di.instance

abstract class CommandSender(di: DI) {
    /**
     * Both connectors come from Kodein as lazy delegates, so they are resolved on first use rather
     * than when the object is built.
     */
    private val wifiConnector by di.instance<CommandConnector>()
    private val bleConnector by di.instance<AceBleConnector>()

    /**
     * Named after the concrete subclass; an anonymous subclass has no simple name, so it gets the
     * text null.
     */
    protected val TAG: String = this::class.simpleName.toString()

    /**
     * Each routing check calls this again, and so do runBle and runWifi, so it should return the
     * same command on every call.
     */
    abstract fun getCommandData(): CommandData

    suspend fun execute(connType: AceConnType): CommonResult<JsonElement> {
        return executeWrapper(connType)
    }

    /**
     * AUTO may send these message ids over either link. An id outside this list goes to Wi-Fi
     * unless it is a status request whose param is in onlyBLEStatus or dualStatusCmd.
     */
    private val dualCommand = listOf(
        MessageID.APP_CONNECT.value,
        MessageID.APP_DISCONNECT.value,
        MessageID.GET_FILE.value,
        MessageID.PUT_FILE.value,
        MessageID.APP_SWITCH_TO_MAIN.value,
        MessageID.APP_SWITCH_TO_SUB.value,
        MessageID.APP_SWITCH_TO_THUMB.value,
    )

    private val dualStatusCmd = listOf(
        Status.CONFIG_SET.value,
        Status.CONFIG_INIT.value,
        Status.FORMAT.value,
        Status.SET_TIME.value,
        Status.GPS.value,
        Status.GPS_RESET.value,
        Status.SYSTEM.value,
        Status.DEVICE.value,
        Status.SPACE.value,
        Status.SYSTEM_RESET.value,
        Status.WIFI_MODE_AP.value,
        Status.WIFI_MODE_STA.value,
        Status.WIFI_MODE_OFF.value,
        Status.WIFI_INFO.value,

        Status.CONFIG_INIT_ALL.value,
        Status.CONFIG_INIT_KEPP_PARTITION.value,
    )

    private val onlyBLEStatus = listOf(
        Status.PARKING_EVENT.value,
        Status.LOG_REQUEST.value,
        Status.SET_BT_NAME.value,
        Status.CONFIG_SET_VALUE.value,
    )

    /**
     * Compares the whole param string for equality, and a missing param reads as empty and matches
     * nothing. For example, GET_STATUS with param space returns true.
     */
    private fun isDualStatus(commandData: CommandData): Boolean {
        if (commandData.msgId == MessageID.SET_STATUS.value || commandData.msgId == MessageID.GET_STATUS.value) {
            val cmd =
                Json.parseToJsonElement(commandData.toJsonString())
                    .getStringParam(MessageParamKey.PARAM.value)
            return dualStatusCmd.contains(cmd ?: "")
        }
        return false
    }

    private fun isOnlyBleStatus(commandData: CommandData): Boolean {
        if (commandData.msgId == MessageID.SET_STATUS.value || commandData.msgId == MessageID.GET_STATUS.value) {
            val cmd =
                Json.parseToJsonElement(commandData.toJsonString())
                    .getStringParam(MessageParamKey.PARAM.value)
            return onlyBLEStatus.contains(cmd ?: "")
        }
        return false
    }

    private suspend fun executeWrapper(
        senderType: AceConnType = AceConnType.AUTO,
    ): CommonResult<JsonElement> {

        return when (senderType) {
            AceConnType.AUTO -> {
                // The BLE-only check runs first. For example, GET_STATUS with param gps goes to
                // Wi-Fi when its phase is Connected and to BLE otherwise, while LS always goes to
                // Wi-Fi.
                when {
                    isOnlyBleStatus(getCommandData()) -> runBle()

                    !dualCommand.contains(getCommandData().msgId) && !isDualStatus(getCommandData()) -> runWifi()

                    wifiConnector.phase == ConnectionPhase.Connected -> runWifi()

                    else -> runBle()
                }
            }

            AceConnType.WIFI -> runWifi()

            AceConnType.BLE -> runBle()
        }

    }

    private suspend fun runBle(): CommonResult<JsonElement> {
        if (!bleConnector.isConnected()) {
            return CommonResult.Failure()
        }
        // The return inside apply leaves runBle with a failure that carries the code, so rval -4
        // gives a Failure with text -4. Any other result, including a failed send, is returned
        // unchanged.
        return bleConnector.sendCommand(getCommandData()).apply {
            if (this is CommonResult.Success) {
                val resultCode =
                    value.jsonObject[MessageParamKey.RETURN_VALUE.value]?.jsonPrimitive?.int
                        ?: -1
                if (resultCode < 0) {
                    return CommonResult.Failure(resultCode.toString())
                }
            }
        }
    }

    private suspend fun runWifi(): CommonResult<JsonElement> {
        // Suspends until the connector's callback fires. An rval of 0 or above resumes with
        // Success, and the Wi-Fi phase is not checked here.
        return suspendCoroutine { cont ->
            wifiConnector.sendCommand(getCommandData()) {
                val resultCode =
                    it.jsonObject[MessageParamKey.RETURN_VALUE.value]?.jsonPrimitive?.int ?: -1
                if (resultCode < 0) {
                    cont.resume(CommonResult.Failure(resultCode.toString()))
                } else {
                    cont.resume(CommonResult.Success(it))
                }
            }
        }
    }

}
