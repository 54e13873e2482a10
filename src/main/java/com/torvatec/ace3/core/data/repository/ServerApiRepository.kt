/*
 * Base for the server repositories: it resolves a network checker and two connectors from Kodein,
 * then picks once, at construction, the one subclasses call through api.
 */
package com.torvatec.ace3.core.data.repository

import com.torvatec.ace3.core.data.connector.network.ServerApi
import com.torvatec.ace3.core.data.connector.network.ServerApiConnector
import com.torvatec.ace3.core.platform.connector.network.ServerApiCellularConnector
import com.torvatec.ace3.core.platform.util.network.NetworkUtil
import org.kodein.di.DI
import org.kodein.di.instance

open class ServerApiRepository(di: DI) {

    /**
     * Kodein delegates resolve lazily, so these declarations must stay above api, whose
     * initializer reads them during construction.
     */
    private val networkUtil: NetworkUtil by di.instance()
    private val commonApi: ServerApiConnector by di.instance()
    private val cellularConnector: ServerApiCellularConnector by di.instance()

    // Uses the Wi-Fi connector when Wi-Fi is available, otherwise the cellular one
    protected var api: ServerApi =
        if (networkUtil.isAvailableWifi()) {
            commonApi
        } else {
            cellularConnector
        }
}
