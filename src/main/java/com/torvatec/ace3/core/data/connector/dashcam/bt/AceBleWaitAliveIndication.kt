/*
 * Runs the manager's alive wait loop in the connector's scope and suspends the caller until that
 * loop resumes it, then stores the resumed value in finalValue.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

/**
 * Suspends until aliveWaitLoop resumes the continuation; on cancellation finalValue
 * stays unset.
 */
public suspend fun collectAliveIndication(
    finalValue: Ref.ObjectRef<Any?>,
    aceBleConnector: AceBleConnector,
    manager: AceBleConnector.AceBleManager
) {
    suspendCancellableCoroutine { continuation ->
        aceBleConnector.connectorScope.launch {
            // The loop is handed the continuation and must resume it, or the caller stays
            // suspended.
            manager.aliveWaitLoop(continuation)
        }
    }.also { value ->
        finalValue.element = value
    }
}
