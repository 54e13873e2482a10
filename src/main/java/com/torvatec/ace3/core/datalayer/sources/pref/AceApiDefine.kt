/*
 * Shared constants for remote calls: a base address, a command path template with one %s slot, and
 * HTTP method names.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

object AceApiDefine {
    const val BASE_URL: String = "https://ace-dev-api.example/ace-cas/"
    const val CMD_INIT: String = "%s/v1/service-gate"

    const val network_method_get = "GET"
    const val network_method_post = "POST"
    const val network_method_put = "PUT"
}
