/*
 * Builds a get-status request whose argument is whatever the caller last stored in param, for
 * CommandSender to send.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import org.kodein.di.DI

class GetFileListCommand(di: DI) : CommandSender(di) {
    /**
     * Empty until set; assign it before sending, because getCommandData reads it at that moment.
     */
    var param: String = ""
    override fun getCommandData(): CommandData {
        return CommandData.getStatus(param)
    }
}
