/*
 * Adapts a bound Android service to the ServerApi interface. Creating the connector starts the
 * binding, and the connection callbacks set or clear the shared service reference. Each public
 * call switches to the IO dispatcher and waits until that reference is set, then hands off to a
 * private wrapper. The wrapper turns the service's callback-style get, head or download into a
 * single suspending result. close releases the binding made at construction.
 */
package com.torvatec.ace3.core.platform.connector.network

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.torvatec.ace3.core.data.connector.network.ServerApi
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.service.network.IServerApiProgress
import com.torvatec.ace3.core.platform.service.network.IServerApiRequest
import com.torvatec.ace3.core.platform.service.network.IServerApiResponse
import com.torvatec.ace3.core.platform.service.network.ServerApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ServerApiCellularConnector(private val context: Context) : ServerApi {

    /**
     * Written on the main thread by the connection callbacks and read by the IO-dispatcher loops;
     * it stays null until binding completes and becomes null again if the service disconnects.
     */
    private var service: IServerApiRequest? = null
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            service = IServerApiRequest.Stub.asInterface(binder)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            service = null
        }
    }

    init {
        Logger.d(TAG, "init $context")
        // Binding is asynchronous, so service is still null when the constructor returns;
        // BIND_AUTO_CREATE starts ServerApiService if it is not already running.
        context.bindService(
            Intent(
                context,
                ServerApiService::class.java
            ),
            connection, Context.BIND_AUTO_CREATE
        )
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound, so a second
     * close fails.
     */
    fun close() {
        context.unbindService(connection)
    }

    override suspend fun get(endPoint: String): String? {
        return withContext(Dispatchers.IO) {
            // Wait until the service is bound
            while (service == null && isActive) {
                // Polls every 500 ms; a service that never binds keeps the caller waiting until it
                // is cancelled.
                delay(500)
            }
            getWrapper(endPoint)
        }
    }

    private suspend fun getWrapper(endPoint: String): String? {
        // Resumes exactly once: with the "result.body" entry from the response callback, or with
        // null when the map or key is absent or service is null.
        return suspendCoroutine { cont ->
            service?.get(endPoint, object : IServerApiResponse.Stub() {
                override fun onResponse(response: MutableMap<String, String>?) {
                    cont.resume(response?.get("result.body"))
                }
            }) ?: let {
                cont.resume(null)
            }
        }
    }

    override suspend fun head(endPoint: String): Map<String, String>? {
        return withContext(Dispatchers.IO) {
            // Wait until the service is bound
            while (service == null && isActive) {
                delay(500)
            }
            headWrapper(endPoint)
        }
    }

    private suspend fun headWrapper(endPoint: String): Map<String, String>? {
        return suspendCoroutine { cont ->
            service?.head(endPoint, object : IServerApiResponse.Stub() {
                override fun onResponse(response: MutableMap<String, String>?) {
                    // Hands back the whole response map unchanged, or null.
                    cont.resume(response)
                }
            }) ?: let {
                cont.resume(null)
            }
        }
    }

    override suspend fun download(
        endPoint: String,
        block: (Long, Long, ByteArray?) -> Unit
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // Wait until the service is bound
            while (service == null && isActive) {
                delay(500)
            }
            downloadWrapper(endPoint, block)
        }
    }

    private suspend fun downloadWrapper(
        endPoint: String,
        block: (Long, Long, ByteArray?) -> Unit
    ): Boolean =
        suspendCoroutine { cont ->
            service?.download(
                endPoint, object : IServerApiProgress.Stub() {
                    override fun onProgress(total: Long, len: Long, byteArray: ByteArray?) {
                        // Runs on the binder thread that delivers progress, not on the caller's
                        // dispatcher.
                        block.invoke(total, len, byteArray)
                    }
                },
                object : IServerApiResponse.Stub() {
                    override fun onResponse(response: MutableMap<String, String>?) {
                        // Returns true only when "download.result" equals
                        // "download.result.success"; any other value, a missing key or map, or an
                        // unbound service gives false.
                        val result = response?.get("download.result")

                        if (result != null && response != null) {
                            cont.resume(result == "download.result.success")
                        } else {
                            cont.resume(false)
                        }
                    }
                }) ?: let {
                cont.resume(false)
            }
        }
}
