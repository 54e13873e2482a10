/*
 * Picks the front or rear channel status value for a setStatus payload, reading isFront each time
 * getCommandData runs.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class SetChannelCommand(di: DI) : CommandSender(di) {
	/**
	 * Defaults to true, so an untouched command selects CHANNEL_FRONT; set it to false before
	 * sending to get CHANNEL_REAR.
	 */
	var isFront = true

	override fun getCommandData(): CommandData = CommandData.setStatus(if (isFront) Status.CHANNEL_FRONT.value else Status.CHANNEL_REAR.value)
}
