/*
 * Sends GET requests to a fixed base URL and turns the JSON reply into whatever type the caller
 * asks for. One shared HttpClient has a kotlinx JSON serializer installed that ignores unknown
 * keys, so extra fields in a reply do not fail parsing. getResponse builds the request, logs
 * success or failure, and returns null instead of throwing when anything goes wrong.
 */
package com.torvatec.ace3.core.datalayer.sources.webservices

import com.torvatec.ace3.core.platform.logger.Logger
import io.ktor.client.HttpClient
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json

class AceApiClient {
    val baseUrl = "https://dashcam-service.example"

    val client = HttpClient() {
        install(JsonFeature) {
            val json = Json {
                ignoreUnknownKeys = true
            }
            serializer = KotlinxSerializer(json)
        }
    }

    suspend inline fun <reified T : Any> getResponse(endpoint: String): T? {
        // The endpoint is appended as is, with no separator, so "/status" becomes baseUrl followed
        // by "/status".
        val requestUrl = "$baseUrl$endpoint"
        return try {
            val response = HttpStatement(HttpRequestBuilder().apply {
                method = HttpMethod.Get
                body = EmptyContent
                url.takeFrom(requestUrl)
            }, client).receive<T>()
            Logger.i { "$requestUrl API SUCCESS" }
            response
        } catch (e: Exception) {
            Logger.i { "$requestUrl API FAILED: ${e.message}" }
            null
        }
    }
}
