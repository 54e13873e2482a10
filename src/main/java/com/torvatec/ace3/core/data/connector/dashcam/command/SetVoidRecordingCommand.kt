/*
 * Chooses between the VOICE_REC_ON and VOICE_REC_OFF status values for a setStatus payload,
 * reading isOn each time getCommandData runs.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class SetVoidRecordingCommand(di: DI) : CommandSender(di) {
	/**
	 * Defaults to true, so an untouched command sends VOICE_REC_ON; set it to false before sending
	 * to get VOICE_REC_OFF.
	 */
	var isOn = true

	override fun getCommandData(): CommandData = CommandData.setStatus(if (isOn) Status.VOICE_REC_ON.value else Status.VOICE_REC_OFF.value)
}
