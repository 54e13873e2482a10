/*
 * STAND-IN, part of the replacement for no.nordicsemi.android:ble-ktx (see ktx/Suspend.kt), which no
 * registry here serves. It sits in the served library's package to reach the request's own internal
 * outcome callbacks: they report success or failure without taking the done/fail slots the app sets.
 */
package no.nordicsemi.android.ble

internal fun Request.onOutcome(success: () -> Unit, failure: (status: Int) -> Unit) {
    internalSuccess { success() }
    internalFail { _, status -> failure(status) }
}
