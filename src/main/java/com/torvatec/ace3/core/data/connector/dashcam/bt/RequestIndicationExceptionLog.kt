/*
 * Builds log text from the message of an exception raised while requesting indications.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class RequestIndicationExceptionLog(private val e: Exception) : () -> String {
    override fun invoke(): String {
        return "requestIndication Exception - e: ${e.message}"
    }
}
