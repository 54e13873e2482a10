/*
 * Builds a set-status command whose entire parameter is the chosen mode's Status string, with no
 * key or ';' prefix.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import org.kodein.di.DI

class AceSetWifiModeCommandBle(di: DI): CommandSender(di) {

    /**
     * Defaults to OFF, so sending without setting mode requests Wi-Fi off.
     */
    var mode = AceSetWifiMode.OFF

    override fun getCommandData(): CommandData {
        val param = mode.mode
        return CommandData.setStatus(param)
    }
}
