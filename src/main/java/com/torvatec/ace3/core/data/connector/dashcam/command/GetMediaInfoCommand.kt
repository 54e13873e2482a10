/*
 * Builds a MessageID.MEDIA_INFO request directly through the CommandData constructor, not through
 * getStatus, and carries the caller-set path.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class GetMediaInfoCommand(di: DI) : CommandSender(di) {
    /**
     * Starts empty, so set it before sending; it is read each time getCommandData runs.
     */
    var path: String = ""
    override fun getCommandData(): CommandData {
        return CommandData(MessageID.MEDIA_INFO.value, path)
    }
}
