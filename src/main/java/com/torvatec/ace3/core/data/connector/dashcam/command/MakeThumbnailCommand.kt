/*
 * Builds a MessageID.MAKE_THUMBNAIL request through the CommandData constructor, carrying the
 * caller-set param as its argument.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class MakeThumbnailCommand(di: DI) : CommandSender(di) {
    /**
     * Empty by default; set it before sending, because getCommandData reads it each time it runs.
     */
    var param: String = ""

    override fun getCommandData(): CommandData {
        return CommandData(MessageID.MAKE_THUMBNAIL.value, param)
    }
}
