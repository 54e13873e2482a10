/*
 * Registers platform services in a Kodein module layered on the core module, choosing per binding
 * whether callers share one instance or get a fresh one.
 */
package com.torvatec.ace3.core.platform.di

import android.content.Context
import com.torvatec.ace3.core.di.coreModule
import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import com.torvatec.ace3.core.platform.connector.network.ServerApiCellularConnector
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.preferences.PreferenceWrapper
import com.torvatec.ace3.core.platform.util.wifi.WifiInfo
import com.torvatec.ace3.core.platform.util.zip.Unzipper
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

val platformModule = DI.Module("Platform Module") {
    // importOnce skips the core module if it is already imported, avoiding a duplicate-import
    // error.
    importOnce(coreModule)

    // Provider builds a new object on every retrieval.
    bind<WifiInfo>() with provider { WifiInfo(instance()) }
    bind<Unzipper>() with provider { Unzipper() }

    // Singleton creates one instance on first retrieval and reuses it.
    bind<FileManager>() with singleton { FileManager(instance<Context>()) }
    bind<PreferenceWrapper>() with singleton { PreferenceWrapper(instance()) }

    bind<ServerApiCellularConnector>() with singleton {
        ServerApiCellularConnector(instance())
    }

    // Two independent socket connectors, distinguished by tag
    bind<SocketConnector>(tag = "command") with provider {
        // Each tagged retrieval returns a new, unshared SocketConnector.
        SocketConnector(instance())
    }
    bind<SocketConnector>(tag = "data") with provider {
        SocketConnector(instance())
    }
}
