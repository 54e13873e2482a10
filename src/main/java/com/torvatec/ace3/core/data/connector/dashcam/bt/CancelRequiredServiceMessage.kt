/*
 * Builds the cancel log text, reading connector.phase only when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class CancelRequiredServiceMessage(
    private val connector: AceBleConnector,
) : () -> String {
    override fun invoke(): String {
        return "CANCEL isRequiredServiceSupported - 1 - ${connector.phase.name}"
    }
}
