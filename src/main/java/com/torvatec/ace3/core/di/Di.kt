/*
 * Builds the Kodein dependency graph for the core layer: dash cam connectors and commands, the
 * SQLite database, preference settings, stores, repositories and file downloaders. Most classes
 * are handed the container itself as di and resolve what they need on their own, so objects are
 * built when first requested, not in the order they are listed here. Singleton bindings create one
 * object on first request and share it, while provider bindings build a fresh object on every
 * request. Stores with more than one source are bound under AceStoreType tags, and untagged
 * bindings for config, parking events and the dash cam repository pick a source by the RepoMode
 * tagged "NO_DASH_CAM".
 */
package com.torvatec.ace3.core.di

import android.app.Application
import android.content.Context
import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import com.torvatec.ace3.core.data.connector.dashcam.command.AceCancelFileXfer
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetEtcCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AceLogRequestCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AceMoveFavoriteCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AceParkingInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AcePutFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetBTNameCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiModeCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppDisconnectCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToThumbCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.BurnFirmwareCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.CDCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ConnectHotSpotCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.DBLockCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.DBUnLockCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.DeleteFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.DeleteHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.FormatCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.FrontOnlyCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetCarLocationCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetDrivingElDataListCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetDrivingGDataListCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileListCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetLiveViewDataCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetMediaInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSetupFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSpaceInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetWifiInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GpsInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.MakeThumbnailCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.PutFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RefreshCarLocationCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RenameHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetAdasCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetGpsCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSettingAllCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSettingKeepPartitionCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSystemCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RestartWifiCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RtspOffCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RtspOnCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetChannelCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetClientInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetConfigCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetConfigValueCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetHotSpotInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetManualCapCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetManualRecCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetSyncTimeCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetVoidRecordingCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetWifiInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.StartSessionCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.StopSessionCommand
import com.torvatec.ace3.core.data.connector.network.ServerApiConnector
import com.torvatec.ace3.core.data.repository.FileDownloadRepository
import com.torvatec.ace3.core.data.repository.FirmwareGetSizeRepository
import com.torvatec.ace3.core.data.repository.FirmwareGetVersionRepository
import com.torvatec.ace3.core.data.repository.GetSafeCameraRepository
import com.torvatec.ace3.core.data.repository.ManualGetListRepository
import com.torvatec.ace3.core.data.repository.SafeCameraDownloadRepository
import com.torvatec.ace3.core.data.store.DashCamStore
import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepository
import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryAceImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryDemoImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceWifiConnHelper
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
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
import com.torvatec.ace3.core.datalayer.sources.store.AceCarLocationStore
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.core.datalayer.sources.store.AceGpsStore
import com.torvatec.ace3.core.datalayer.sources.store.AceLogStore
import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreCategory
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreType
import com.torvatec.ace3.core.datalayer.sources.store.AceSwitchModeStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoThumbnailStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoWatchingStore
import com.torvatec.ace3.core.domain.file.DashCamFileDownloader
import com.torvatec.ace3.core.domain.file.FirmwareFileDownloader
import com.torvatec.ace3.core.domain.file.ManualFileDownloader
import com.torvatec.ace3.core.domain.file.SafeCameraFileDownloader
import com.torvatec.ace3.core.platform.util.network.NetworkUtil
import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.Settings
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import kotlinx.coroutines.sync.Mutex
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The named module does nothing until it is imported into a DI container that also supplies an
 * Application binding. Each type and tag pair appears once here, and Kodein rejects a second
 * binding of the same type and tag unless overriding is allowed.
 */
val coreModule = DI.Module("Core Module") {
    // This is the only RepoMode binding, and it is reachable only through the string tag
    // "NO_DASH_CAM". Every reader must use that exact string; an untagged RepoMode request finds
    // no binding. The value bound here is RepoMode.ACE, the real dash cam (NO_DASH selects the
    // demo stores and repository). The store selectors and AceDashCamRepository below branch on it.
    bind<RepoMode>("NO_DASH_CAM") with singleton { RepoMode.ACE }
    // androidXModule binds the Application; the classes that ask for a Context get it.
    bind<Context>() with singleton { instance<Application>() }

    // One Wi-Fi helper is shared by everyone who asks for it. It receives the container and
    // resolves its own dependencies lazily.
    bind<AceWifiConnHelper>() with singleton { AceWifiConnHelper(di) }
    // The second argument is resolved from the constructor's parameter type, and the resulting
    // connector is then kept as a single shared instance.
    bind<AceBleConnector>() with singleton { AceBleConnector(di, instance()) }
    // This is a single shared command channel.
    bind<CommandConnector>() with singleton { CommandConnector(di) }
    // Built on first request with no dependencies and shared after that, so any state it keeps is
    // seen by every class that injects it.
    bind<DashCamStore>() with singleton { DashCamStore() }
    // One shared instance, created without arguments on first use.
    bind<ServerApiConnector>() with singleton { ServerApiConnector() }
    // One shared instance, created without arguments on first use.
    bind<NetworkUtil>() with singleton { NetworkUtil() }
    // Every command binding from here through ResetSettingKeepPartitionCommand uses provider, so
    // each request constructs a new command object with the container. State held in one command
    // object lasts only as long as the caller that requested it keeps it.
    bind<AliveMessageCommand>() with provider { AliveMessageCommand(di) }
    bind<AppConnectCommand>() with provider { AppConnectCommand(di) }
    bind<AppDisconnectCommand>() with provider { AppDisconnectCommand(di) }
    bind<AppSwitchToMainCommand>() with provider { AppSwitchToMainCommand(di) }
    bind<AppSwitchToSubCommand>() with provider { AppSwitchToSubCommand(di) }
    bind<AppSwitchToThumbCommand>() with provider { AppSwitchToThumbCommand(di) }
    bind<CDCommand>() with provider { CDCommand(di) }
    bind<ConnectHotSpotCommand>() with provider { ConnectHotSpotCommand(di) }
    bind<BurnFirmwareCommand>() with provider { BurnFirmwareCommand(di) }
    bind<DBLockCommand>() with provider { DBLockCommand(di) }
    bind<DBUnLockCommand>() with provider { DBUnLockCommand(di) }
    bind<DeleteFileCommand>() with provider { DeleteFileCommand(di) }
    bind<DeleteHotSpotInfoCommand>() with provider { DeleteHotSpotInfoCommand(di) }
    bind<FormatCommand>() with provider { FormatCommand(di) }
    bind<FrontOnlyCommand>() with provider { FrontOnlyCommand(di) }
    bind<GetDeviceInfoCommand>() with provider { GetDeviceInfoCommand(di) }
    bind<GetDrivingElDataListCommand>() with provider { GetDrivingElDataListCommand(di) }
    bind<GetDrivingGDataListCommand>() with provider { GetDrivingGDataListCommand(di) }
    bind<GetFileCommand>() with provider { GetFileCommand(di) }
    // The Ble variant is a separate type with its own binding, so a request for GetFileCommand
    // never returns it and the caller picks which one to inject.
    bind<AceGetFileCommandBle>() with provider { AceGetFileCommandBle(di) }
    bind<GetFileListCommand>() with provider { GetFileListCommand(di) }
    bind<GetHotSpotInfoCommand>() with provider { GetHotSpotInfoCommand(di) }
    bind<GetLiveViewDataCommand>() with provider { GetLiveViewDataCommand(di) }
    bind<GetMediaInfoCommand>() with provider { GetMediaInfoCommand(di) }
    bind<GetSetupFileCommand>() with provider { GetSetupFileCommand(di) }
    bind<GpsInfoCommand>() with provider { GpsInfoCommand(di) }
    bind<GetSpaceInfoCommand>() with provider { GetSpaceInfoCommand(di) }
    bind<GetSystemInfoCommand>() with provider { GetSystemInfoCommand(di) }
    bind<GetWifiInfoCommand>() with provider { GetWifiInfoCommand(di) }
    bind<MakeThumbnailCommand>() with provider { MakeThumbnailCommand(di) }
    bind<PutFileCommand>() with provider { PutFileCommand(di) }
    // As with the get-file pair, PutFileCommand and this Ble variant are resolved independently,
    // so the caller chooses between them by the type it requests.
    bind<AcePutFileCommandBle>() with provider { AcePutFileCommandBle(di) }
    bind<RenameHotSpotInfoCommand>() with provider { RenameHotSpotInfoCommand(di) }
    bind<ResetAdasCommand>() with provider { ResetAdasCommand(di) }
    bind<ResetGpsCommand>() with provider { ResetGpsCommand(di) }
    bind<ResetSystemCommand>() with provider { ResetSystemCommand(di) }
    bind<RestartWifiCommand>() with provider { RestartWifiCommand(di) }
    bind<RtspOffCommand>() with provider { RtspOffCommand(di) }
    bind<RtspOnCommand>() with provider { RtspOnCommand(di) }
    bind<SetChannelCommand>() with provider { SetChannelCommand(di) }
    bind<SetClientInfoCommand>() with provider { SetClientInfoCommand(di) }
    bind<SetConfigCommand>() with provider { SetConfigCommand(di) }
    bind<SetHotSpotInfoCommand>() with provider { SetHotSpotInfoCommand(di) }
    bind<SetSyncTimeCommand>() with provider { SetSyncTimeCommand(di) }
    bind<SetVoidRecordingCommand>() with provider { SetVoidRecordingCommand(di) }
    bind<SetManualCapCommand>() with provider { SetManualCapCommand(di) }
    bind<SetManualRecCommand>() with provider { SetManualRecCommand(di) }
    bind<SetWifiInfoCommand>() with provider { SetWifiInfoCommand(di) }
    bind<StartSessionCommand>() with provider { StartSessionCommand(di) }
    bind<StopSessionCommand>() with provider { StopSessionCommand(di) }
    bind<AceSetWifiModeCommandBle>() with provider { AceSetWifiModeCommandBle(di) }
    bind<AceParkingInfoCommand>() with provider { AceParkingInfoCommand(di) }
    bind<AceCancelFileXfer>() with provider { AceCancelFileXfer(di) }
    bind<AceLogRequestCommand>() with provider { AceLogRequestCommand(di) }
    bind<AceSetBTNameCommand>() with provider { AceSetBTNameCommand(di) }
    bind<GetCarLocationCommand>() with provider { GetCarLocationCommand(di) }
    bind<RefreshCarLocationCommand>() with provider { RefreshCarLocationCommand(di) }
    bind<AceGetEtcCommand>() with provider { AceGetEtcCommand(di) }
    bind<AceMoveFavoriteCommand>() with provider { AceMoveFavoriteCommand(di) }
    bind<SetConfigValueCommand>() with provider { SetConfigValueCommand(di) }
    bind<ResetSettingAllCommand>() with provider { ResetSettingAllCommand(di) }
    bind<ResetSettingKeepPartitionCommand>() with provider { ResetSettingKeepPartitionCommand(di) }

    // The driver opens the SQLite file AceDB.db through the Context binding and creates
    // AceLocalDb.Schema when the file is new. Renaming the file makes the app open a fresh, empty
    // database.
    bind<SqlDriver>() with singleton { AndroidSqliteDriver(AceLocalDb.Schema, instance(), "AceDB.db") }
    // The factory is what turns a name into a SharedPreferences-backed Settings, and the Cfg and
    // Common settings below are both made from it.
    bind<Settings.Factory>() with singleton { SharedPreferencesSettings.Factory(instance()) }
    // Both the driver and the database are singletons, so every consumer of AceLocalDb shares one
    // open driver.
    bind<AceLocalDb>() with singleton { AceLocalDb(instance()) }
    // The preferences file is named after the enum constant's name, so renaming
    // AceStoreCategory.Cfg would switch to a different, empty file and the saved values would no
    // longer be read.
    bind<Settings>(AceStoreCategory.Cfg) with singleton { instance<Settings.Factory>().create(AceStoreCategory.Cfg.name) }

    // Under the Pref tag the config store is backed by the Cfg settings above and also receives
    // AceCfgStore.ACECfgNew as a second argument. Because this is a singleton, the untagged
    // selector hands out this same object in NO_DASH mode.
    bind<AceCfgStore>(AceStoreType.Pref) with singleton { AceCfgPref(instance(AceStoreCategory.Cfg), AceCfgStore.ACECfgNew) }
    // Under the DashCam tag the config store is built from the container and resolves its own
    // dependencies.
    bind<AceCfgStore>(AceStoreType.DashCam) with singleton { AceCfgDashCam(di) }
    // store chosen by repo mode
    bind<AceCfgStore>() with singleton {
        // The delegated property fetches the tagged RepoMode only when the condition below reads
        // it. The binding is a singleton, so that happens once and the chosen store is kept.
        val repoMode: RepoMode by di.instance("NO_DASH_CAM")
        // Only the chosen branch is built. In NO_DASH mode AceCfgDashCam is never constructed
        // through this path.
        if (repoMode == RepoMode.NO_DASH) instance<AceCfgStore>(AceStoreType.Pref) else instance<AceCfgStore>(AceStoreType.DashCam)
    }
    // The repository receives the container rather than a specific store, so which AceCfgStore
    // binding it resolves depends on whether it asks with a tag or without.
    bind<AceSettingRepository>() with singleton { AceSettingRepositoryImpl(di) }

    // No RepoMode branch exists here, so AceLogStore resolves to AceLogDashCam in both modes.
    bind<AceLogStore>() with singleton { AceLogDashCam(di) }
    // Likewise there is one switch-mode store for both modes, and it is shared as a singleton.
    bind<AceSwitchModeStore>() with singleton { AceSwitchModeCache(di) }


    // This is a second preferences file, named from AceStoreCategory.Common, so it is kept apart
    // from the Cfg settings. The tag distinguishes the two Settings bindings.
    bind<Settings>(AceStoreCategory.Common) with singleton { instance<Settings.Factory>().create(AceStoreCategory.Common.name) }
    // The common store reads and writes the Common-tagged settings, and because it is a singleton
    // all users share it.
    bind<AceCommonStore>() with singleton { AceCommonPref(instance(AceStoreCategory.Common)) }
    // The constructor argument is resolved from its parameter type, and the repository is then
    // shared.
    bind<AceCommonRepository>() with singleton { AceCommonRepositoryImpl(instance()) }

    // video
    bind<AceVideoStore>(AceStoreType.DashCam) with singleton { AceVideoDashCam(di) }
    // This module binds AceVideoStore only under tags, so a consumer must name DashCam or File
    // when it asks. Unlike config, no untagged selector exists for video stores.
    bind<AceVideoStore>(AceStoreType.File) with singleton { AceVideoStoreFile(di) }
    // The watching store is tagged DB and is built on the shared database binding resolved by its
    // parameter type.
    bind<AceVideoWatchingStore>(AceStoreType.DB) with singleton { AceVideoWatchingDB(instance()) }
    // The video repository receives the container and picks its tagged stores itself.
    bind<AceVideoRepository>() with singleton { AceVideoRepositoryImpl(di) }
    // One thumbnail store is shared for both repo modes.
    bind<AceVideoThumbnailStore>() with singleton { AceVideoThumbnailDashCam(di) }

    // parking event
    bind<AceParkingEventStore>(AceStoreType.Cache) with provider { AceParkingEventCache(di) }
    // Both tagged parking event stores use provider, so each tagged request builds a new object.
    // The untagged singleton below keeps the one it got first, which means its users share an
    // instance, while someone asking with AceStoreType.Cache gets a separate fresh one.
    bind<AceParkingEventStore>(AceStoreType.DashCam) with provider { AceParkingEventDashCam(di) }
    // store chosen by repo mode
    bind<AceParkingEventStore>() with singleton {
        // As with the config selector, this reads the tagged RepoMode once, when the shared
        // parking store is first built.
        val repoMode: RepoMode by di.instance("NO_DASH_CAM")
        // For example, with the mode bound above as RepoMode.ACE, the condition is false and the
        // DashCam-tagged store is built once and kept.
        if (repoMode == RepoMode.NO_DASH) instance<AceParkingEventStore>(AceStoreType.Cache) else instance<AceParkingEventStore>(AceStoreType.DashCam)
    }

    // car location store, repository
    bind<AceCarLocationStore>() with provider { AceCarLocationDashCam(di) }
    // The store above is a provider, but this repository is a singleton, so whatever store it
    // resolves while it is alive comes from a repository that everyone shares.
    bind<AceCarLocationRepository>() with singleton { AceCarLocationRepositoryImpl(di) }

    // dashcam repository
    bind<AceDashCamRepository>() with singleton {
        // The mode is read once, when the repository is first built, and the chosen
        // implementation is kept.
        val repoMode: RepoMode by di.instance("NO_DASH_CAM")
        // With RepoMode.ACE as bound, this builds AceDashCamRepositoryAceImpl. The demo
        // implementation is created only when the tagged mode is NO_DASH.
        if (repoMode == RepoMode.NO_DASH) AceDashCamRepositoryDemoImpl(di) else AceDashCamRepositoryAceImpl(di)
    }

    // gps
    bind<AceGpsStore>() with provider { AceGpsDashCam(di) }
    // The GPS store is a provider and the repository is a singleton, so one repository instance is
    // shared and resolves stores through the container.
    bind<AceGpsRepository>() with singleton { AceGpsRepositoryImpl(di) }

    // Connected device
    bind<AceBleScanner>() with singleton { AceBleScanner(instance()) }
    // The connected-device store is built on a dependency resolved by its parameter type and is
    // then shared.
    bind<AceConnectedDeviceStore>() with singleton { AceConnectedDeviceDB(instance()) }

    // firmware get version
    bind<FirmwareGetVersionRepository>() with provider { FirmwareGetVersionRepository(di) }
    // firmware get size
    bind<FirmwareGetSizeRepository>() with provider { FirmwareGetSizeRepository(di) }
    // file download
    bind<FileDownloadRepository>() with provider { FileDownloadRepository(di) }

    // The provider builds a new repository object for each request.
    bind<GetSafeCameraRepository>() with provider { GetSafeCameraRepository(di) }

    // Like the other server-facing repositories here, a fresh object is built per request.
    bind<SafeCameraDownloadRepository>() with provider { SafeCameraDownloadRepository(di) }

    // The manual list repository is also built per request.
    bind<ManualGetListRepository>() with provider { ManualGetListRepository(di) }

    // Unlike the firmware version and size repositories, this firmware update repository is a
    // singleton, so all callers share one instance and any progress state it holds.
    bind<AceFwUpRepository>() with singleton {
        AceFwUpRepositoryImpl(di)
    }

    // Each downloader is a provider, so every request gets its own downloader object.
    bind<FirmwareFileDownloader>() with provider { FirmwareFileDownloader(di) }
    bind<SafeCameraFileDownloader>() with provider { SafeCameraFileDownloader(di) }
    bind<DashCamFileDownloader>() with provider { DashCamFileDownloader(di) }
    bind<ManualFileDownloader>() with provider { ManualFileDownloader(di) }

    // The provider gives a new, unlocked Mutex on every request. Two classes that inject Mutex do
    // not share a lock, and mutual exclusion between them needs the same Mutex object passed to
    // both.
    bind<Mutex>() with provider { Mutex() }

    // This is called last inside the module builder, so whatever it binds is registered in this
    // same module under the same duplicate-binding rules.
    bindViewModels()
}
