/*
 * A bound Android service that runs HTTP GET, HEAD and streamed downloads over a cellular network
 * for clients that call it through an AIDL stub. On creation it requests a cellular network with
 * internet capability and binds the whole process to that network once it is available. Requests
 * that arrive earlier are launched on the IO scope and poll a shared flag every 500 ms before they
 * send anything. Results go back through the response callback as string maps keyed by the
 * companion constants, or as null when a GET or HEAD fails.
 */
package com.torvatec.ace3.core.platform.service.network

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.IBinder
import com.torvatec.ace3.core.data.connector.network.createHttpClient
import com.torvatec.ace3.core.platform.logger.Logger
import io.ktor.client.call.receive
import io.ktor.client.request.get
import io.ktor.client.request.head
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import io.ktor.http.contentLength
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServerApiService : Service() {
    companion object {
        /**
         * Download callbacks get a map whose DownloadResult key holds either the failure or the
         * success value.
         */
        const val DownloadResult = "download.result"
        const val DownloadResultFailure = "download.result.failure"
        const val DownloadResultSuccess = "download.result.success"
        /**
         * Key under which get returns the decoded response body.
         */
        const val ResponseBody = "result.body"
    }

    private val TAG = javaClass.simpleName
    /**
     * onDestroy cancels this scope, which also ends any polling loop still waiting for the
     * network.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + Job())
    private val httpClient by lazy { createHttpClient() }
    /**
     * Set only by onAvailable and never reset here, so once a network has appeared, later requests
     * skip the wait.
     */
    private var isAvailable = false
    /**
     * Kept so onDestroy can unregister the same callback that was passed to requestNetwork.
     */
    @Volatile
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    override fun onCreate() {
        super.onCreate()
        // bindProcess stays suspended until a cellular network appears; if none does, this
        // coroutine waits until the scope is cancelled.
        serviceScope.launch {
            async { bindProcess() }.await()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // CancellationException is an Exception, so requests cut off here land in their catch
        // blocks and still invoke the client callback.
        httpClient.close()
        serviceScope.cancel()
        networkCallback?.let {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(it)
            // Passing null removes the process binding, so sockets opened afterwards use default
            // routing again.
            connectivityManager.bindProcessToNetwork(null)
            networkCallback = null
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }


    /**
     * Each call returns to the client at once, because the forwarded method only launches a
     * coroutine; the outcome arrives later through the callback.
     */
    private val binder = object : IServerApiRequest.Stub() {
        override fun get(endPoint: String, response: IServerApiResponse) {
            this@ServerApiService.get(endPoint, response)
        }

        override fun head(endPoint: String, response: IServerApiResponse) {
            this@ServerApiService.head(endPoint, response)
        }

        override fun download(endPoint: String, progress: IServerApiProgress, response: IServerApiResponse) {
            this@ServerApiService.download(endPoint, progress, response)
        }
    }

    internal suspend fun bindProcess(): Boolean {
        return withContext(Dispatchers.IO) {
            bindProcessWrapper()
        }
    }

    private suspend fun bindProcessWrapper(): Boolean {
        return suspendCoroutine { continuation ->
            val request = NetworkRequest.Builder().apply {
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }.build()

            val connectivityManager = baseContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // onAvailable can fire again, for example when the network is replaced. Resuming a
            // continuation twice throws, so only the first call resumes it, while every call
            // rebinds the process.
            var resumed = false
            // The request stays active until onDestroy unregisters the callback.
            connectivityManager.requestNetwork(
                request,
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        Logger.d(TAG, "onAvailable")
                        connectivityManager.bindProcessToNetwork(network)
                        // Setting this flag ends the polling loops in get, head and download.
                        isAvailable = true

                        if (!resumed) {
                            resumed = true
                            continuation.resume(true)
                        }
                    }
                }.also { networkCallback = it }
            )
        }
    }

    private fun get(endPoint: String, callback: IServerApiResponse) {
        serviceScope.launch {
            // Wait until the process has been bound to the requested network
            while (isActive && !isAvailable) {
                delay(500)
            }

            try {
                val response = httpClient.get<HttpResponse>(endPoint)

                // The body is always decoded as EUC-KR, whatever charset the response declares.
                val responseText = response.readText(Charset.forName("euc-kr"))
                val result = mapOf(ResponseBody to responseText)
                callback.onResponse(result)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResponse(null)
            }
        }
    }

    private fun head(endPoint: String, callback: IServerApiResponse) {
        serviceScope.launch {
            // Wait until the process has been bound to the requested network
            while (isActive && !isAvailable) {
                delay(500)
            }

            try {
                val response = httpClient.head<HttpResponse>(endPoint)

                // If the server sends no Content-Length, the map holds an empty string rather than
                // omitting the key.
                val responseText = response.contentLength()?.toString().orEmpty()
                val result = mapOf(
                    HttpHeaders.ContentLength to responseText
                )

                callback.onResponse(result)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResponse(null)
            }
        }
    }

    private fun download(endPoint: String, progress: IServerApiProgress, callback: IServerApiResponse) {
        serviceScope.launch {
            // Wait until the process has been bound to the requested network
            while (isActive && !isAvailable) {
                delay(500)
            }

            try {
                // execute keeps the response open only for the block, so the body is streamed
                // chunk by chunk instead of being buffered whole.
                httpClient
                    .get<HttpStatement>(endPoint)
                    .execute { downloadResponse(callback, progress, it) }
            } catch (e: Exception) {
                e.printStackTrace()

                callback.onResponse(
                    mapOf(
                        DownloadResult to DownloadResultFailure
                    )
                )
            }
        }
    }

    /**
     * Streams the body to [progress] as (total length, chunk length, chunk), the order both
     * download callers read, then reports success. A missing Content-Length is reported as 0.
     */
    private suspend fun downloadResponse(callback: IServerApiResponse, progress: IServerApiProgress, response: HttpResponse) {
        val channel: ByteReadChannel = response.receive()
        val total = response.contentLength() ?: 0L
        while (!channel.isClosedForRead) {
            // Each read waits for up to DEFAULT_BUFFER_SIZE (8192) bytes or end of stream. A
            // 20000-byte body gives progress calls of 8192, 8192 and 3616 bytes, each with total
            // 20000.
            val packet = channel.readRemaining(DEFAULT_BUFFER_SIZE.toLong(), 0)
            while (!packet.isEmpty) {
                val bytes = packet.readBytes()
                progress.onProgress(total, bytes.size.toLong(), bytes)
            }
        }
        // Reached only after the channel closes; an error mid-stream propagates to download, which
        // reports failure instead.
        callback.onResponse(mapOf(DownloadResult to DownloadResultSuccess))
    }
}
