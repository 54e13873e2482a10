/*
 * Builds a get-status command that asks the dashcam for its log, carrying the app version, time
 * zone and OS info set on the fields beforehand.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class AceLogRequestCommand(di: DI): CommandSender(di) {

    var appVer = ""
    var timeZone = ""
    var osInfo = ""

    override fun getCommandData(): CommandData {
        // Spaces are stripped from the whole string, so appVer "1.2 b", timeZone "UTC+9" and
        // osInfo "Android 14" give ";1.2b,UTC+9,Android14" after the status value.
        val param = (Status.LOG_REQUEST.value + ";" + appVer + "," + timeZone + "," + osInfo).replace(" ", "")
        return CommandData.getStatus(param)
    }
}
