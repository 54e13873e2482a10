/*
 * Produces log-friendly text from dashcam JSON message strings and stack frames. convMsgIDToString
 * names the message, withMessageID normalizes known messages and getStackCaller shortens a caller
 * frame; parse failures fall back instead of throwing.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.getInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

fun convMsgIDToString(msg: String): String
{
    try
    {
        val id = JSONObject(msg).getInt(MessageParamKey.MESSAGE_ID.value)
        val messageID: MessageID = MessageID.values().find { id == it.value } ?: MessageID.UNKNOWN
        // Status messages append their param, as in GET_STATUS(x); a missing param leaves only the
        // name.
        if(messageID == MessageID.SET_STATUS || messageID == MessageID.GET_STATUS)
        {
            try
            {
                val param = JSONObject(msg).getString(MessageParamKey.PARAM.value)
                return messageID.name + "($param)"
            }
            catch (_: Exception)
            {
                return messageID.name
            }

        }
        return messageID.name
    }
    catch (e: Exception)
    {
        // Unparseable text or a missing ID key yields UNKNOWN.
        return MessageID.UNKNOWN.name
    }
}

fun withMessageID(msg: String): String {
    val json: JsonObject? = try { Json.parseToJsonElement(msg).jsonObject } catch (_: Exception) { null }
    var msgID: MessageID? = null
    json?.getInt("msg_id")?.let { id ->
        msgID = MessageID.values().find { msgId ->
            msgId.value == id
        }
    }
    // A recognized msg_id returns the re-serialized JSON; anything else returns msg unchanged.
    return msgID?.let { _ ->
        json.toString()
    } ?: msg
}

/**
 * Get stack info of caller function
 */
fun getStackCaller(stack: StackTraceElement?): String?
{
    return try
    {
        // Keeps the last three dot-separated segments, so "a.b.C.run(C.kt:5)" becomes
        // "C.run(C.kt:5)".
        if (stack != null)
        {
            (stack.toString().split(".")).takeLast(3).joinToString(".");
        }
        else
        {
             null
        }
    }
    catch (_: Exception)
    {
        null
    }
}
