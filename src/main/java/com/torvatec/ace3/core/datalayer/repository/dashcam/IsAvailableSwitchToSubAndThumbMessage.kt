/*
 * Supplies a fixed text as a shared, stateless string supplier.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

internal object IsAvailableSwitchToSubAndThumbMessage : () -> String {
    override fun invoke() = "isAvailableSwitchToSubAndThumb"
}
