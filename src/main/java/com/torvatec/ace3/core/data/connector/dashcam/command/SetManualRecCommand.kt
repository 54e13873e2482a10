/*
 * Gives the CommandSender base a fixed payload made by CommandData.setStatus from the MANUAL_REC
 * status value; no fields need setting.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class SetManualRecCommand(di: DI) : CommandSender(di) {
	override fun getCommandData(): CommandData = CommandData.setStatus(Status.MANUAL_REC.value)
}
