/*
 * Wraps the lazily built HTTP client in three suspend calls: fetching a text body, reading a HEAD
 * response's content length, and streaming a download in chunks to a callback. Failures are caught
 * and printed, then turned into null or false.
 */
package com.torvatec.ace3.core.data.connector.network

import io.ktor.client.HttpClient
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

class ServerApiConnector: ServerApi {

    /**
     * Built on first use and shared by all three calls.
     */
    private val httpClient: HttpClient by lazy {
        createHttpClient()
    }


    override suspend fun get(endPoint: String): String? {
        return try {
            // The body is always decoded as EUC-KR, whatever charset the response declares.
            httpClient.get<HttpResponse>(endPoint)
                .readText(Charset.forName("euc-kr"))
        } catch(e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun head(endPoint: String): Map<String, String>? {
        return try {
            httpClient.head<HttpResponse>(endPoint).let {
                mutableMapOf<String, String>().apply {
                    // Only Content-Length is copied, and a missing one becomes an empty string.
                    put(HttpHeaders.ContentLength, it.contentLength()?.toString() ?: "")
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun download(endPoint: String, block: (Long, Long, ByteArray?) -> Unit): Boolean {
        return try {
            httpClient.get<HttpStatement>(endPoint).execute { response ->
                // Stream the body and report each chunk with the running total and the expected length
                val channel: ByteReadChannel = response.receive()
                // A missing length is passed on as 0, so callers working out progress must not
                // divide by it.
                val contentLength = response.contentLength() ?: 0L
                var received = 0L
                while (!channel.isClosedForRead) {
                    // Reads up to DEFAULT_BUFFER_SIZE bytes (8192) and waits for no minimum
                    // amount.
                    val packet = channel.readRemaining(DEFAULT_BUFFER_SIZE.toLong(), 0)
                    while (!packet.isEmpty) {
                        val bytes = packet.readBytes()
                        received += bytes.size
                        block(received, contentLength, bytes)
                    }
                }
                // Returned only after the channel is closed and every chunk has gone to block.
                true
            }
        } catch(ex: Exception) {
            ex.printStackTrace()
            false
        }
    }
}
