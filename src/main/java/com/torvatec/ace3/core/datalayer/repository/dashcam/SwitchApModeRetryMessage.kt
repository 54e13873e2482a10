/*
 * Supplies a fixed retry text as a shared, stateless string supplier.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

@Suppress("ClassName")
internal object SwitchApModeRetryMessage : () -> String {
    override fun invoke() = "switchAPMode - retry"
}
