package com.torvatec.ace3.core.data.connector.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * The ktor client behind ServerApiConnector and ServerApiService, on the OkHttp engine. An HTTP
 * error status throws, so the callers' catch turns it into a failed request.
 */
fun createHttpClient(): HttpClient = HttpClient(OkHttp)

/**
 * The setting that points the backend at another server: when the system property "ace.server"
 * holds a base such as http://127.0.0.1:8080, the scheme, host and port of [url] are replaced by
 * it and the path and query kept. Unset, [url] is returned as written.
 */
fun serverUrl(url: String): String {
    val base = System.getProperty("ace.server") ?: return url
    return url.replaceFirst(Regex("^\\w+://[^/?#]*"), base.trimEnd('/'))
}
