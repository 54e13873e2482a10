/*
 * Builds a setStatus payload from the WIFI_PREFIX status value followed by the Wi-Fi credentials,
 * and it reads ssid and pw only at build time.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class SetWifiInfoCommand(di: DI) : CommandSender(di) {
	/**
	 * Placed directly after the prefix with no semicolon, then a comma and pw; for example, ssid
	 * "Home" and pw "x1" append "Home,x1".
	 */
	var ssid = ""
	var pw = ""

	override fun getCommandData(): CommandData = CommandData.setStatus(Status.WIFI_PREFIX.value + ssid + "," + pw)
}
