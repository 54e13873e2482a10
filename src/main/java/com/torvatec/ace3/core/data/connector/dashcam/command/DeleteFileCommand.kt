/*
 * Builds a set-status payload by appending deleteKey directly to the DELETE_FILE_PREFIX value,
 * with no separator between them.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class DeleteFileCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus("${Status.DELETE_FILE_PREFIX.value}$deleteKey")
    }

    /**
     * If it is left at -1, the payload ends in "-1".
     */
    var deleteKey = -1
}
