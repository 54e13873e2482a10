/*
 * Builds a fixed payload for the CommandSender base by passing the SYSTEM_RESET status value to
 * CommandData.setStatus; there is nothing to configure first.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class ResetSystemCommand(di: DI) : CommandSender(di) {
	override fun getCommandData(): CommandData = CommandData.setStatus(Status.SYSTEM_RESET.value)
}
