/*
 * Opens a TCP socket to a host over a network of a requested transport type and exposes its
 * streams for chunked reads and writes. connect suspends until the system offers a matching
 * network, binds the whole process to it and connects. It then stores the socket and both streams
 * in shared fields that read, write, writeBlock and disconnect use. Those calls need a successful
 * connect first, otherwise they throw NullPointerException. disconnect clears the fields so the
 * next connect starts fresh.
 */
package com.torvatec.ace3.core.platform.connector.dashcam

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.torvatec.ace3.core.data.connector.dashcam.Connector
import com.torvatec.ace3.core.exception.DataInvalidException
import com.torvatec.ace3.core.platform.logger.Logger
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class SocketConnector(private val context: Context) : Connector {

    protected val TAG = this::class.simpleName.toString()

    protected var socket: Socket? = null
    protected var inputStream: InputStream? = null
    protected var outputStream: OutputStream? = null

    /**
     * Upper bound on the bytes returned by one read call. A change affects only reads that start
     * afterwards.
     */
    var bufferSize: Int = 65536

    override suspend fun connect(hostName: String, port: Int, networkInterface: Int) {
        networkCallbackWrapper(hostName, port, networkInterface)?.let {
            socket = it
            inputStream = it.getInputStream()
            outputStream = it.getOutputStream()
            Logger.d(TAG, "Socket is connected.")
        }
    }

    override suspend fun disconnect() {
        // Streams are closed before the socket. The null checks make a second call a no-op.
        inputStream?.close()
        outputStream?.close()
        inputStream = null
        outputStream = null
        socket?.close()
        socket = null
    }

    // Requests a network of the given transport type and opens the socket on it once available.
    private suspend fun networkCallbackWrapper(
        hostName: String,
        port: Int,
        networkInterface: Int
    ): Socket? {
        return suspendCancellableCoroutine { continuation ->
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Binding the process routes the app's later sockets through this network too,
                    // not only this one.
                    connectivityManager.bindProcessToNetwork(network)
                    try {
                        val socket = network.socketFactory.createSocket()
                        try {
                            // Fails with IOException if the connection is not made within 3000 ms.
                            // The socket is closed before rethrowing so it is not left open.
                            socket.connect(InetSocketAddress(hostName, port), 3000)
                        } catch (e: IOException) {
                            socket.close()
                            throw e
                        }
                        continuation.resume(socket)
                    } catch (e: IOException) {
                        continuation.resumeWithException(e)
                    } finally {
                        // Unregistering after the first onAvailable means the continuation is
                        // resumed only once.
                        connectivityManager.unregisterNetworkCallback(this)
                    }
                }
            }

            val networkRequest = NetworkRequest.Builder()
                .addTransportType(networkInterface)
                .build()

            connectivityManager.requestNetwork(networkRequest, networkCallback)

            continuation.invokeOnCancellation {
                // runCatching absorbs the error thrown when onAvailable has already unregistered
                // the callback.
                runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
            }
        }
    }

    override suspend fun read(block: suspend (Int, ByteArray) -> Unit) {
        val readBytes = ByteArray(bufferSize)
        // One read call may return fewer bytes than the buffer holds, so block gets the count and
        // must ignore bytes past it. A return of -1 at end of stream raises DataInvalidException.
        val bytesRead = inputStream?.read(readBytes, 0, readBytes.size)
            ?: throw NullPointerException("InputStream is null.")
        if (bytesRead <= 0) {
            Logger.i(TAG, "InputStream.read() returned $bytesRead.")
            throw DataInvalidException("InputStream.read() returned $bytesRead.")
        }
        block.invoke(bytesRead, readBytes)
    }

    override suspend fun write(bytes: ByteArray) {
        outputStream?.write(bytes) ?: throw NullPointerException("OutputStream is null.")
    }

    /**
     * Same as write, but callable outside a coroutine.
     */
    override fun writeBlock(bytes: ByteArray) {
        outputStream?.write(bytes) ?: throw NullPointerException("OutputStream is null.")
    }
}
