/*
 * Builds a set-status command made of the MV_SAFETYBOX_INDEX value, a ';' and favoriteKey.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class AceMoveFavoriteCommand(di: DI): CommandSender(di) {

    /**
     * Stays -1 unless assigned, and in that case -1 is sent as is.
     */
    var favoriteKey = -1

    override fun getCommandData(): CommandData {
        val param = Status.MV_SAFETYBOX_INDEX.value + ";" + favoriteKey
        return CommandData.setStatus(param)
    }
}
