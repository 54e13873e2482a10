/*
 * Declares the byte-level link to the camera: connect by host, port and interface, then write
 * either suspending or blocking. read hands each received chunk, with its index, to a suspend
 * callback.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.exception.DataInvalidException
import java.io.IOException

interface Connector {

    @Throws(DataInvalidException::class, IOException::class)
    suspend fun read(block: suspend (
        index: Int,
        bytesRead: ByteArray
    ) -> Unit)

    @Throws(IOException::class)
    suspend fun write(bytes: ByteArray)

    /** write with blocking API */
    @Throws(IOException::class)
    fun writeBlock(bytes: ByteArray)

    @Throws(IOException::class)
    suspend fun connect(hostName: String, port: Int, networkInterface: Int)

    @Throws(IOException::class)
    suspend fun disconnect()
}
