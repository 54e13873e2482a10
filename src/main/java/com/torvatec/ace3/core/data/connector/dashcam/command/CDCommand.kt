/*
 * Sends a CD message whose parameter is the dir field, read at each getCommandData call.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class CDCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData(MessageID.CD.value, dir)
    }

    /**
     * Empty by default, so set it before sending.
     */
    var dir: String = ""
}
