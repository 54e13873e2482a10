/*
 * Passes syncTime to CommandData.setStatus as is, with no status prefix, so the caller supplies
 * the whole status text before sending.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import org.kodein.di.DI

class SetSyncTimeCommand(di: DI) : CommandSender(di) {
	var syncTime: String = ""

	override fun getCommandData(): CommandData = CommandData.setStatus(syncTime)
}
