/*
 * Sends the FORMAT status value through CommandData.setStatus, with no extra parameter; nothing in
 * it varies between calls.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class FormatCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus(Status.FORMAT.value)
    }
}
