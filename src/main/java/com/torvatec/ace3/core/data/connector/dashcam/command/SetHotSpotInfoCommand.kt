/*
 * Builds a setStatus payload that adds hotspot credentials to the HOTSPOT_ADD status value, and it
 * reads ssid and pw only when the payload is built.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class SetHotSpotInfoCommand(di: DI) : CommandSender(di) {
	/**
	 * Appended after a semicolon, followed by a comma and pw; for example, ssid "Car" and pw "abc"
	 * append ";Car,abc" to the status value.
	 */
	var ssid = ""
	var pw = ""

	override fun getCommandData(): CommandData = CommandData.setStatus(Status.HOTSPOT_ADD.value + ";" + ssid + "," + pw)
}
