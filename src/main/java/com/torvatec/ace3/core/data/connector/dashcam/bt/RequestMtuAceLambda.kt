/*
 * Lazily builds a log line pairing the requested MTU with the manager's mtu, read only when
 * invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlin.jvm.functions.Function0

internal class RequestMtuAceLambda(
    private val requestMTU: Int,
    private val manager: AceBleConnector.AceBleManager,
) : Function0<String> {
    override fun invoke(): String = "requestMtuAce - requestMTU: $requestMTU, mtu: ${manager.mtu}"
}
