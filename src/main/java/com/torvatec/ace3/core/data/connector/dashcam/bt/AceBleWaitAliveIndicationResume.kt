/*
 * Suspends on the manager's waitAliveIndication and returns its result unchanged.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

public suspend fun awaitAliveIndication(manager: AceBleConnector.AceBleManager): Any {
    return manager.waitAliveIndication()
}
