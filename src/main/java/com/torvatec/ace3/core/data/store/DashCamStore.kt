/*
 * In-memory holder for a local IP string and the latest JsonElement stored per Status key. A later
 * set overwrites the earlier one, a lookup returns null until a key is set, and clear() resets
 * both.
 */
package com.torvatec.ace3.core.data.store

import com.torvatec.ace3.core.data.connector.dashcam.Status
import kotlinx.serialization.json.JsonElement

class DashCamStore {

    var localIp = ""

    private val commandCache = mutableMapOf<Status, JsonElement>()

    fun clear() {
        commandCache.clear()
        localIp = ""
    }

    fun setCommandCache(key: Status, value: JsonElement) {
        commandCache[key] = value
    }

    fun getCommandCache(key: Status): JsonElement? {
        return commandCache[key]
    }
}
