/*
 * Builds a setStatus payload by joining the CONFIG_SET_VALUE status value, cfg_offset, a comma and
 * new_value, and logs both fields at warning level on every build.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.DI

class SetConfigValueCommand(di: DI) : CommandSender(di) {
	/**
	 * Appended unchanged right after the status value, with cfg_offset first and new_value after
	 * the comma; for example, offset "3" and value "1" append "3,1".
	 */
	var cfg_offset = ""
	var new_value = ""
	override fun getCommandData(): CommandData {
		Logger.w(tag = "BleConn") { "SetConfigValueCommand - cfg_offset: $cfg_offset new_value: $new_value" }
		return CommandData.setStatus(Status.CONFIG_SET_VALUE.value + cfg_offset + "," + new_value)
	}
}
