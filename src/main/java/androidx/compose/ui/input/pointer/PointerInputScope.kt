package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

/** Provides information about pointer input such as mice or touches. */
interface PointerInputScope : Density {

    /** The size in pixels of the area that we are detecting pointer input in. */
    val size: androidx.compose.ui.unit.IntSize

    /** The [ViewConfiguration] of the current environment. */
    val viewConfiguration: ViewConfiguration

    /** Extra touch area around the detection area. */
    val extendedTouchPadding: androidx.compose.ui.geometry.Size
        get() = androidx.compose.ui.geometry.Size.Zero

    /** Whether out-of-bounds [PointerEvent]s of children are intercepted. */
    public var interceptOutOfBoundsChildEvents: Boolean
        get() = false
        set(_) {}

    /** Runs [block] in an [AwaitPointerEventScope] and returns its result. */
    suspend fun <R> awaitPointerEventScope(
        block: suspend AwaitPointerEventScope.() -> R
    ): R
}
