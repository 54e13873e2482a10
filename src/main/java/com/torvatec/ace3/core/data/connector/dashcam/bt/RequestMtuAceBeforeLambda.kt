/*
 * Lazily builds a log line pairing the requested MTU with the manager's mtu as read when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal class RequestMtuAceBeforeLambda(
    private val requestMTU: Int,
    private val manager: AceBleConnector.AceBleManager,
) : Function0<String> {
    override fun invoke(): String = "requestMtuAce before - requestMTU: $requestMTU, mtu: ${manager.mtu} "

}
