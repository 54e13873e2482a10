package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class SetClientInfoCommand(di: DI) : CommandSender(di) {
	/**
	 * Sent unchanged as param1 and empty unless set. param2 always names the TCP transport.
	 */
	var localIp = ""

	override fun getCommandData(): CommandData {
		return CommandData(
			id = MessageID.SET_CLNT_INFO.value,
			param1 = localIp,
			param2 = "TCP"
		)
	}
}
