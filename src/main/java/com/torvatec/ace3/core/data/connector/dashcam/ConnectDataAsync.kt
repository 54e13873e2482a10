package com.torvatec.ace3.core.data.connector.dashcam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the data connection in a child coroutine and waits for its result.
internal fun CommandConnector.connectDataAsync(
    connector: Connector,
    hostIP: String,
    port: Int,
    networkInterface: Int
): suspend CoroutineScope.() -> Boolean = {
    async(block = connectDataBlock(connector, hostIP, port, networkInterface)).await()
}
