/*
 * Builds a payload that carries only the START_SESSION message ID and leaves every other
 * CommandData argument at its default, with no fields to set.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class StartSessionCommand(di: DI) : CommandSender(di) {
	override fun getCommandData(): CommandData = CommandData(messageId = MessageID.START_SESSION.value)
}
