/*
 * Wires the core layer into a Kodein DI module: commands, settings, the local database, dash-cam,
 * preference and cache data sources, and the repositories built on them. Most classes get the
 * container's `di` and resolve their own dependencies lazily. The module expects `Context` and
 * `SqlDriver` to be bound in the same container. The optional `RepoMode` bound under tag
 * "NO_DASH_CAM" decides which implementation backs the config store, the parking event store and
 * the dash-cam repository.
 */
package com.torvatec.ace3.core.di

import android.content.Context
import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppDisconnectCommand
import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryAceImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryDemoImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepositoryImpl
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceCarLocationDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceCfgDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceGpsDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceLogDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceParkingEventDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceVideoDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceVideoThumbnailDashCam
import com.torvatec.ace3.core.datalayer.sources.file.AceVideoStoreFile
import com.torvatec.ace3.core.datalayer.sources.localdb.AceConnectedDeviceDB
import com.torvatec.ace3.core.datalayer.sources.localdb.AceVideoWatchingDB
import com.torvatec.ace3.core.datalayer.sources.pref.AceCfgPref
import com.torvatec.ace3.core.datalayer.sources.pref.AceCommonPref
import com.torvatec.ace3.core.datalayer.sources.runtimecache.AceParkingEventCache
import com.torvatec.ace3.core.datalayer.sources.runtimecache.AceSwitchModeCache
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreCategory
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreType
import com.torvatec.ace3.core.exception.AceInvalidOperation
import com.russhwolf.settings.AndroidSettings
import com.russhwolf.settings.Settings
import com.squareup.sqldelight.db.SqlDriver
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.singleton

val coreModule = DI.Module(name = "Core Module") {
    // `bindProvider` builds a new command on every retrieval, so no command state carries over
    // between uses.
    bindProvider { AppConnectCommand(di) }
    bindProvider { AppDisconnectCommand(di) }

    // One factory is shared by the "Cfg" and "Common" settings bindings below, so each named
    // settings object is created from the same `Context`.
    bind<Settings.Factory>() with singleton { AndroidSettings.Factory(instance<Context>()) }
    // A single `AceLocalDb` over the bound `SqlDriver` is shared by `AceVideoWatchingDB` and
    // `AceConnectedDeviceDB`.
    bindSingleton { AceLocalDb(instance<SqlDriver>()) }

    ///////////////settings
    bind<Settings>(tag = AceStoreCategory.Cfg) with singleton { instance<Settings.Factory>().create("Cfg") }
    // The preference-backed config store reads from the settings tagged `AceStoreCategory.Cfg`.
    bind<AceCfgStore>(tag = AceStoreType.Pref) with singleton { AceCfgPref(instance(tag = AceStoreCategory.Cfg), AceCfgStore.ACECfgNew) }
    bind<AceCfgStore>(tag = AceStoreType.DashCam) with singleton { AceCfgDashCam(di) }
    // The untagged store delegates to one of the two tagged singletons. Because it is a singleton,
    // the mode is read once, on first retrieval, and the choice is then fixed.
    bind<AceCfgStore>() with singleton {
        // `instanceOrNull` yields null when no `RepoMode` is bound under this tag, and null falls
        // into the preference branch.
        val cfgRepoMode: RepoMode? by di.instanceOrNull(tag = "NO_DASH_CAM")
        // the dash cam holds the config only in ACE mode, otherwise it is kept in preferences
        when (cfgRepoMode) {
            // `direct` resolves synchronously, so the delegate is returned rather than a lazy
            // wrapper.
            RepoMode.ACE -> di.direct.instance<AceCfgStore>(tag = AceStoreType.DashCam)
            else -> di.direct.instance<AceCfgStore>(tag = AceStoreType.Pref)
        }
    }
    bindSingleton { AceSettingRepositoryImpl(di) }
    bindSingleton { AceLogDashCam(di) }
    bindSingleton { AceSwitchModeCache(di) }
    bind<Settings>(tag = AceStoreCategory.Common) with singleton { instance<Settings.Factory>().create("Common") }
    // Common settings use their own "Common" store, kept apart from config keys.
    bind<AceCommonStore>() with singleton { AceCommonPref(instance(tag = AceStoreCategory.Common)) }
    bindSingleton { AceCommonRepositoryImpl(instance<AceCommonStore>()) }

    bindSingleton { AceVideoDashCam(di) }
    bindSingleton { AceVideoStoreFile(di) }
    bindSingleton { AceVideoWatchingDB(instance<AceLocalDb>()) }
    bindSingleton { AceVideoRepositoryImpl(di) }
    bindSingleton { AceVideoThumbnailDashCam(di) }

    // Both parking sources are providers, yet the `AceParkingEventStore` singleton below builds
    // its own instance instead of using them.
    bindProvider { AceParkingEventCache(di) }
    bindProvider { AceParkingEventDashCam(di) }
    bind<AceParkingEventStore>() with singleton {
        //use cache if it is in NO_DASH_CAM
        val parkingRepoMode: RepoMode? by di.instanceOrNull(tag = "NO_DASH_CAM")
        // Only `NO_DASH` picks the cache. `ACE`, null or any other value uses the dash cam.
        when (parkingRepoMode) {
            RepoMode.ACE -> AceParkingEventDashCam(di)
            RepoMode.NO_DASH -> AceParkingEventCache(di)
            else -> AceParkingEventDashCam(di)
        } as AceParkingEventStore
    }

    //////////locations
    bindProvider { AceCarLocationDashCam(di) }
    bindSingleton { AceCarLocationRepositoryImpl(di) }

    // This `when` has no `else`, so it covers every `RepoMode` value plus null. Unlike the other
    // mode selections, a missing mode makes the first retrieval throw `AceInvalidOperation`.
    bind<AceDashCamRepository>() with singleton {
        val dashCamRepoMode: RepoMode? by di.instanceOrNull(tag = "NO_DASH_CAM")
        when (dashCamRepoMode) {
            RepoMode.NO_DASH -> (AceDashCamRepositoryDemoImpl(di) as AceDashCamRepository)
            RepoMode.ACE -> (AceDashCamRepositoryAceImpl(di) as AceDashCamRepository)
            null -> throw AceInvalidOperation()
        }
    }

    //////////gps
    bindProvider { AceGpsDashCam(di) }
    bindSingleton { AceGpsRepositoryImpl(di) }

    // The scanner is a singleton, so all callers share one scanner built from the bound `Context`.
    bindSingleton { AceBleScanner(instance<Context>()) }
    // Connected devices are stored in the same shared `AceLocalDb` as watched videos.
    bindSingleton {
        AceConnectedDeviceDB(
            instance<AceLocalDb>()
        )
    }
}
