/*
 * Builds a payload that carries only the WIFI_RESTART message ID and leaves every other
 * CommandData argument at its default, so it needs no setup before sending.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class RestartWifiCommand(di: DI) : CommandSender(di) {
	override fun getCommandData(): CommandData = CommandData(messageId = MessageID.WIFI_RESTART.value)
}
