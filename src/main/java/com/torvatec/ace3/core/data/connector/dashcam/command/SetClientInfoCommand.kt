package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class SetClientInfoCommand(di: DI) : CommandSender(di) {
	/**
	 * Sent unchanged as param and empty unless set. type always names the TCP transport.
	 */
	var localIp = ""

	override fun getCommandData(): CommandData {
		return CommandData(
			messageId = MessageID.SET_CLNT_INFO.value,
			param = localIp,
			type = "TCP"
		)
	}
}
