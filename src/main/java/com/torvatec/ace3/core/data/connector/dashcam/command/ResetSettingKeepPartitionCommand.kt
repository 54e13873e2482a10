/*
 * Gives CommandSender a fixed set-status request for Status.CONFIG_INIT_KEPP_PARTITION; it takes
 * no parameters, so each call builds an equivalent CommandData.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class ResetSettingKeepPartitionCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus(Status.CONFIG_INIT_KEPP_PARTITION.value)
    }
}
