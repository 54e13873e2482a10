/*
 * Stateless singleton lambda supplying a fixed log message, built only when invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private object CarLocationUpdatedLogMessage : () -> String {
    override fun invoke() = "Received CarLocationUpdated"
}
