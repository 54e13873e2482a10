/*
 * Passes file uploads straight to the injected CommandConnector through two overloads. One
 * describes a transfer by path, size and md5 and reports through a listener; the other hands over
 * raw bytes.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import org.kodein.di.DI
import org.kodein.di.instance

class PutFileCommand(di: DI) {
        /**
         * Resolved lazily by Kodein the first time either execute overload runs.
         */
        private val commandConnector: CommandConnector by di.instance()

        fun execute(path: String, size: Int, md5: String, listener: CommandConnector.PutFileListener) {
            commandConnector.putFile(path, size, md5, listener)
        }

        /**
         * Returns the connector's Boolean unchanged.
         */
        fun execute(bytes: ByteArray): Boolean {
            return commandConnector.putFile(bytes)
        }
}
