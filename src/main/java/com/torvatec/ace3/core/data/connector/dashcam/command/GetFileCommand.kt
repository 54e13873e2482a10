package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import org.kodein.di.DI
import org.kodein.di.instance

class GetFileCommand(di: DI) {
    internal val TAG : String = this::class.simpleName.toString()

    /**
     * Resolved from Kodein on first use, not at construction.
     */
    private val commandConnector by di.instance<CommandConnector>()

    /**
     * Not a CommandSender: arguments pass straight to the connector and results arrive via the
     * listener.
     */
    fun execute(target: String = "", path: String, listener: CommandConnector.GetFileListener) {
        commandConnector.getFile(target, path, listener)
    }
}
