/*
 * Builds the text of the end-of-connect log line from a shared boolean holder and the connector.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.internal.Ref

internal class ConnectEndLog(
    private val result: Ref.BooleanRef,
    private val connector: AceBleConnector,
) : Function0<String> {

    override fun invoke(): String {
        // Only the class name of bleConnResult is shown, not its content.
        return "Connect End - ${result.element}, bleConnResult: ${connector.bleConnResult::class.java.simpleName}"
    }
}
