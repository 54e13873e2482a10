/*
 * Supplies fixed log text marking the start of a connection priority request.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal object RequestConnectionPriorityAceStartLog : () -> String {
    override fun invoke(): String {
        return "requestConnectionPriorityAce"
    }
}
