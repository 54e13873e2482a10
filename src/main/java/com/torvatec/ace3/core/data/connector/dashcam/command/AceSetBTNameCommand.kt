/*
 * Builds a set-status command made of the SET_BT_NAME value, a ';' and btName.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class AceSetBTNameCommand(di: DI): CommandSender(di) {

    /**
     * Sent without trimming, so the empty default gives only the status value followed by ';'.
     */
    var btName = ""

    override fun getCommandData(): CommandData {
        val param = Status.SET_BT_NAME.value + ";" + btName
        return CommandData.setStatus(param)
    }
}
