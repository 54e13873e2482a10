/*
 * Gives the CommandSender base a fixed payload made by CommandData.setStatus from the CONFIG_SET
 * status value, with no fields to fill in.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class SetConfigCommand(di: DI) : CommandSender(di) {
	override fun getCommandData(): CommandData = CommandData.setStatus(Status.CONFIG_SET.value)
}
