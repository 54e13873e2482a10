/*
 * Gives the CommandSender base a fixed payload made by CommandData.setStatus from the RTSP_ON
 * status value; it has no settable fields.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class RtspOnCommand(di: DI) : CommandSender(di) {
	override fun getCommandData(): CommandData = CommandData.setStatus(Status.RTSP_ON.value)
}
