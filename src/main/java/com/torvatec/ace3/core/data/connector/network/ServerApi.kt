/*
 * Suspending server calls the repositories use: a text GET, a download that reports chunks through
 * a callback, and a HEAD returning headers.
 */
package com.torvatec.ace3.core.data.connector.network

interface ServerApi {
    suspend fun get(endPoint: String): String?
    suspend fun download(
        endPoint: String,
        block: (offset: Long, totalSize: Long, byteArray: ByteArray?) -> Unit
    ): Boolean

    suspend fun head(endPoint: String): Map<String, String>?

    val TAG: String
        get() = this::class.simpleName.toString()
}
