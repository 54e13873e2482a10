/*
 * Sends the APP_SWITCH_TO_THUMB message; getCommandData returns a new CommandData carrying only
 * that message ID, with no parameter attached.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class AppSwitchToThumbCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData(MessageID.APP_SWITCH_TO_THUMB.value)
    }
}
