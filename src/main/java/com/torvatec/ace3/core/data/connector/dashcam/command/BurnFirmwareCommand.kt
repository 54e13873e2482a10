/*
 * Requests a firmware burn by sending SET_STATUS with the BURN_FW status value.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class BurnFirmwareCommand(di: DI) : CommandSender(di) {
    /**
     * Built once per instance and returned unchanged by every getCommandData call, unlike the
     * commands that build their data on each call.
     */
    val data = CommandData(MessageID.SET_STATUS.value, Status.BURN_FW.value)

    override fun getCommandData(): CommandData {
        return data
    }
}
