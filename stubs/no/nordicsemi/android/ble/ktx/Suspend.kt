/*
 * STAND-IN for no.nordicsemi.android:ble-ktx, which no registry here serves: the coroutine form of the
 * served no.nordicsemi.android:ble requests, with only the members the app calls. suspend() enqueues
 * the request and resumes when the library reports its outcome (a read returns the value read); a
 * failed or invalid request throws. The done/fail callbacks the app set on the request still run.
 */
package no.nordicsemi.android.ble.ktx

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.onOutcome

suspend fun Request.suspend(): Unit = outcome { finish ->
    onOutcome({ finish(Result.success(Unit)) }, { finish(Result.failure(RequestFailedException(this, it))) })
}

suspend fun ReadRequest.suspend(): Data = outcome { finish ->
    // The library hands the value to this callback before it reports the read done.
    with { _, data -> finish(Result.success(data)) }
    onOutcome({}, { finish(Result.failure(RequestFailedException(this, it))) })
}

private suspend fun <T> Request.outcome(hook: ((Result<T>) -> Unit) -> Unit): T =
    suspendCancellableCoroutine { continuation ->
        val finished = AtomicBoolean()
        val finish = { result: Result<T> -> if (finished.compareAndSet(false, true)) continuation.resumeWith(result) }
        hook(finish)
        invalid { finish(Result.failure(InvalidRequestException(this))) }
        enqueue()
    }
