/*
 * Requests the GET_ETC status through CommandData.getStatus; no parameters are added, so every
 * call builds the same request.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status

import org.kodein.di.DI

class AceGetEtcCommand(di: DI) : CommandSender(di) {

    override fun getCommandData(): CommandData {
        return CommandData.getStatus(Status.GET_ETC.value)
    }
}
