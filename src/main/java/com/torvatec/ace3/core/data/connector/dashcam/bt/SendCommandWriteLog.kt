/*
 * Supplies log text for the commandApp2Cam write, reading manager.requestIndex when invoked rather
 * than when constructed.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class SendCommandWriteLog(
    private val manager: AceBleConnector.AceBleManager,
) : () -> String {
    override fun invoke(): String {
        return "try writeCharacteristic commandApp2Cam - requestIndex ${manager.requestIndex}"
    }
}
