/*
 * Builds a JSON command message as a map from keys to JSON primitives, then renders it as a string
 * or as UTF-8 bytes. Every constructor chains down to the one-argument constructor, which writes
 * the shared token and the message ID. Longer constructors add a param, a type, or a fetch size
 * and offset.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

@Serializable
class CommandData {

    private var map: MutableMap<String, JsonElement> = mutableMapOf()

    /**
     * Computed once on first access, so later map changes do not alter it; it falls back to -1
     * only when no message ID entry exists.
     */
    val msgId by lazy {
        map[MessageParamKey.MESSAGE_ID.value]?.jsonPrimitive?.int ?: -1
    }

    constructor (messageId: Int) {
        map[MessageParamKey.TOKEN.value] = JsonPrimitive(value = token)
        map[MessageParamKey.MESSAGE_ID.value] = JsonPrimitive(value = messageId)
    }

    constructor(messageId: Int, param: String) : this(messageId) {
        map[MessageParamKey.MESSAGE_ID.value] = JsonPrimitive(value = messageId)
        map[MessageParamKey.PARAM.value] = JsonPrimitive(value = param)
    }

    constructor (messageId: Int, param: String, type: String) : this(messageId, param) {
        map[MessageParamKey.TYPE.value] = JsonPrimitive(value = type)
    }

    constructor (messageId: Int, param: String, fetchSize: Int, offset: Int) : this(messageId, param) {
        map[MessageParamKey.FETCH_SIZE.value] = JsonPrimitive(value = fetchSize)
        map[MessageParamKey.OFFSET.value] = JsonPrimitive(value = offset)
    }

    companion object {
        /**
         * This is held in the companion, so every instance reads the same counter.
         */
        var token = AtomicInteger(0)
        fun getStatus(param: String): CommandData {
            return CommandData(MessageID.GET_STATUS.value, param)
        }

        fun setStatus(param: String): CommandData {
            return CommandData(MessageID.SET_STATUS.value, param)
        }
    }

    /**
     * Writing an existing key replaces its value, including token or message ID entries.
     */
    fun addIntValue(key: String, value: Int): Unit {
        map[key] = JsonPrimitive(value)
    }

    fun addStringValue(key: String, value: String): Unit {
        map[key] = JsonPrimitive(value)

    }

    fun toJsonBytes(): ByteArray {
        return JsonObject(map).toString().toByteArray()
    }

    fun toJsonString(): String {
        return JsonObject(map).toString()
    }
}
