/*
 * Builds the CANCEL_FILE_XFER command, with remotePath sent as the PARAM string value.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey

import org.kodein.di.DI

class AceCancelFileXfer(di: DI) : CommandSender(di) {

    /**
     * Read each time getCommandData runs, so set it first; left empty, the command sends an empty
     * PARAM.
     */
    var remotePath: String = ""

    override fun getCommandData(): CommandData {
        return CommandData(MessageID.CANCEL_FILE_XFER.value).apply {
            addStringValue(MessageParamKey.PARAM.value, remotePath)
        }
    }
}
