/*
 * Sends the DB_UNLOCK message with no parameter; getCommandData builds a new CommandData from that
 * message ID on every call.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class DBUnLockCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData(MessageID.DB_UNLOCK.value)
    }
}
