/*
 * Builds a set-status request that renames a hotspot entry from the caller-set index, ssid and pw
 * fields.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class RenameHotSpotInfoCommand(di: DI) : CommandSender(di) {
    var index: String = ""
    var ssid: String = ""
    var pw: String = ""
    override fun getCommandData(): CommandData {
        // With index "1", ssid "Cam" and pw "abc", the argument is the HOTSPOT_RENAME value
        // followed by ";1,Cam,abc"; unset fields give ";,,".
        return CommandData.setStatus(Status.HOTSPOT_RENAME.value + ";" + index + "," + ssid + "," + pw)
    }
}
