/*
 * Builds a set-status payload of the FRONT_ONLY value, a semicolon and extraParam.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class FrontOnlyCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus("${Status.FRONT_ONLY.value};$extraParam")
    }

    /**
     * If it is left empty, the payload still ends with the semicolon.
     */
    var extraParam = ""
}
