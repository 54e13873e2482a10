package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.RestrictsSuspension

/** Scope in which [PointerEvent]s can be awaited. */
@RestrictsSuspension
interface AwaitPointerEventScope : Density {

    /** Suspends until a [PointerEvent] is received on the given [pass]. */
    public suspend fun awaitPointerEvent(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent

    /** Most recently received [PointerEvent]. */
    val currentEvent: PointerEvent

    /** The size of this scope. */
    val size: IntSize

    /** Extra touch area around this scope. */
    val extendedTouchPadding: Size
        get() = Size.Zero

    /** Runs [block] with a time limit of [timeMillis]. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        block()

    /** Like [withTimeout], but returns null when the time limit is exceeded. */
    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? = block()

    /** The [ViewConfiguration] of the current environment. */
    val viewConfiguration: ViewConfiguration
}
