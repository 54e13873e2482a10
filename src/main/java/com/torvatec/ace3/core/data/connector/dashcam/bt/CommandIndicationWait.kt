package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * commandIndicationWait: waits for command indication response using async loop
 */
internal suspend fun AceBleConnector.commandIndicationWait(manager: AceBleConnector.AceBleManager) =
    suspendCancellableCoroutine<Boolean> { cont ->
        val job = connectorScope.launch {
            // Cancelling the caller also cancels this loop; otherwise it runs until disconnect or the flag.
            manager.commandWaitLoop(cont)
        }
        cont.invokeOnCancellation { job.cancel() }
    }
