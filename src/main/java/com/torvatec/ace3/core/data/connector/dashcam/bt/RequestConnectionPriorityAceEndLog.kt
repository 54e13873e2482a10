/*
 * Supplies fixed log text marking the end of a connection priority request.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal object RequestConnectionPriorityAceEndLog : () -> String {
    override fun invoke(): String {
        return "requestConnectionPriorityAce END"
    }
}
