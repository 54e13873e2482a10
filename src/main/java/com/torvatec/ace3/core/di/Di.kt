package com.torvatec.ace3.core.di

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
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceWifiConnectionHelper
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
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceCarLocationViewModel
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceEmailInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceFirmwareViewModel
import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import com.torvatec.ace3.core.viewmodel.AceGpsInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceHotSpotViewModel
import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel
import com.torvatec.ace3.core.viewmodel.AceManualViewModel
import com.torvatec.ace3.core.viewmodel.AcePairingViewModel
import com.torvatec.ace3.core.viewmodel.AcePermissionViewModel
import com.torvatec.ace3.core.viewmodel.AceRunCountViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.AceTabMenuViewModel
import com.torvatec.ace3.core.viewmodel.AceTermsOfServiceViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoPlayerFragmentViewModel
import com.torvatec.ace3.core.viewmodel.AceWifiSettingViewModel
import com.russhwolf.settings.AndroidSettings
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
 * Bindings resolve lazily, when first requested, so their order in this module does not matter;
 * CommandConnector can use DashCamStore, which is bound below it. A singleton is built once per DI
 * container and reused. A provider builds a new object on every request. Tags (a string,
 * AceStoreType or AceStoreCategory) separate bindings of the same type, and a tagged binding is
 * only found when requested with that exact tag.
 */
private val coreModule = DI.Module("Core Module") {
    // This is the only RepoMode binding, and it is reachable only through the string tag
    // "NO_DASH_CAM". Every reader must use that exact string; an untagged RepoMode request finds
    // no binding. The value bound here is always RepoMode.NO_DASH_CAM, and the store selectors and
    // AceDashCamRepository below branch on it.
    bind<RepoMode>("NO_DASH_CAM") with singleton { RepoMode.NO_DASH_CAM }

    // These are singletons so that every command, connector and view model sees the same Wi-Fi and
    // BLE connection state.
    bind<AceWifiConnectionHelper>() with singleton { AceWifiConnectionHelper(context = instance(), scope = instance()) }
    bind<AceBleConnector>() with singleton { AceBleConnector(context = instance(), scope = instance(), aceWifiConnectionHelper = instance(), dashCamStore = instance()) }
    // This is a single shared command channel. Its repoMode is taken from the tagged RepoMode
    // binding, not from an untagged one.
    bind<CommandConnector>() with singleton { CommandConnector(aceBleConnector = instance(), dashCamStore = instance(), aceWifiConnectionHelper = instance(),
        repoMode = instance("NO_DASH_CAM"), scope = instance()) }
    // This is one shared store. Commands write results here and view models read them, which works
    // only because every injected DashCamStore is the same instance.
    bind<DashCamStore>() with singleton { DashCamStore() }
    bind<ServerApiConnector>() with singleton { ServerApiConnector() }
    bind<NetworkUtil>() with singleton { NetworkUtil(context = instance(), scope = instance()) }
    // Commands are providers, so each request yields a fresh command object. Any per-call state
    // stays inside that object, while the connectors and store they receive are the shared
    // singletons.
    bind<AliveMessageCommand>() with provider { AliveMessageCommand(dashCamStore = instance(), aceBleConnector = instance(), scope = instance(), commandConnector = instance()) }
    bind<AppConnectCommand>() with provider { AppConnectCommand(dashCamStore = instance(), context = instance(), aceBleConnector = instance()) }
    bind<AppDisconnectCommand>() with provider { AppDisconnectCommand() }
    bind<AppSwitchToMainCommand>() with provider { AppSwitchToMainCommand() }
    bind<AppSwitchToSubCommand>() with provider { AppSwitchToSubCommand() }
    bind<AppSwitchToThumbCommand>() with provider { AppSwitchToThumbCommand() }
    bind<CDCommand>() with provider { CDCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<ConnectHotSpotCommand>() with provider { ConnectHotSpotCommand(dashCamStore = instance(), aceBleConnector = instance(), aceWifiConnectionHelper = instance()) }
    bind<BurnFirmwareCommand>() with provider { BurnFirmwareCommand() }
    bind<DBLockCommand>() with provider { DBLockCommand() }
    bind<DBUnLockCommand>() with provider { DBUnLockCommand() }
    bind<DeleteFileCommand>() with provider { DeleteFileCommand(dashCamStore = instance(), aceBleConnector = instance(), commandConnector = instance()) }
    bind<DeleteHotSpotInfoCommand>() with provider { DeleteHotSpotInfoCommand() }
    bind<FormatCommand>() with provider { FormatCommand(dashCamStore = instance(), aceBleConnector = instance(), context = instance()) }
    bind<FrontOnlyCommand>() with provider { FrontOnlyCommand() }
    bind<GetDeviceInfoCommand>() with provider { GetDeviceInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetDrivingElDataListCommand>() with provider { GetDrivingElDataListCommand() }
    bind<GetDrivingGDataListCommand>() with provider { GetDrivingGDataListCommand() }
    bind<GetFileCommand>() with provider { GetFileCommand() }
    bind<AceGetFileCommandBle>() with provider { AceGetFileCommandBle(dashCamStore = instance(), aceBleConnector = instance(), commandConnector = instance()) }
    bind<GetFileListCommand>() with provider { GetFileListCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetHotSpotInfoCommand>() with provider { GetHotSpotInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetLiveViewDataCommand>() with provider { GetLiveViewDataCommand() }
    bind<GetMediaInfoCommand>() with provider { GetMediaInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetSetupFileCommand>() with provider { GetSetupFileCommand() }
    bind<GpsInfoCommand>() with provider { GpsInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetSpaceInfoCommand>() with provider { GetSpaceInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetSystemInfoCommand>() with provider { GetSystemInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetWifiInfoCommand>() with provider { GetWifiInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<MakeThumbnailCommand>() with provider { MakeThumbnailCommand(dashCamStore = instance(), aceBleConnector = instance(), context = instance()) }
    bind<PutFileCommand>() with provider { PutFileCommand() }
    bind<AcePutFileCommandBle>() with provider { AcePutFileCommandBle(dashCamStore = instance(), aceBleConnector = instance(), commandConnector = instance()) }
    bind<RenameHotSpotInfoCommand>() with provider { RenameHotSpotInfoCommand(dashCamStore = instance(), aceWifiConnectionHelper = instance()) }
    bind<ResetAdasCommand>() with provider { ResetAdasCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<ResetGpsCommand>() with provider { ResetGpsCommand() }
    bind<ResetSystemCommand>() with provider { ResetSystemCommand(dashCamStore = instance(), aceBleConnector = instance(), aceWifiConnectionHelper = instance()) }
    bind<RestartWifiCommand>() with provider { RestartWifiCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<RtspOffCommand>() with provider { RtspOffCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<RtspOnCommand>() with provider { RtspOnCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<SetChannelCommand>() with provider { SetChannelCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<SetClientInfoCommand>() with provider { SetClientInfoCommand() }
    bind<SetConfigCommand>() with provider { SetConfigCommand() }
    bind<SetHotSpotInfoCommand>() with provider { SetHotSpotInfoCommand() }
    bind<SetSyncTimeCommand>() with provider { SetSyncTimeCommand(dashCamStore = instance(), aceBleConnector = instance(), context = instance()) }
    bind<SetVoidRecordingCommand>() with provider { SetVoidRecordingCommand(dashCamStore = instance(), aceBleConnector = instance(), context = instance()) }
    bind<SetManualCapCommand>() with provider { SetManualCapCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<SetManualRecCommand>() with provider { SetManualRecCommand() }
    bind<SetWifiInfoCommand>() with provider { SetWifiInfoCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<StartSessionCommand>() with provider { StartSessionCommand() }
    bind<StopSessionCommand>() with provider { StopSessionCommand() }
    bind<AceSetWifiModeCommandBle>() with provider { AceSetWifiModeCommandBle(dashCamStore = instance(), aceBleConnector = instance(), commandConnector = instance()) }
    bind<AceParkingInfoCommand>() with provider { AceParkingInfoCommand() }
    bind<AceCancelFileXfer>() with provider { AceCancelFileXfer(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<AceLogRequestCommand>() with provider { AceLogRequestCommand(dashCamStore = instance(), aceBleConnector = instance(), commandConnector = instance()) }
    bind<AceSetBTNameCommand>() with provider { AceSetBTNameCommand(dashCamStore = instance(), aceBleConnector = instance()) }
    bind<GetCarLocationCommand>() with provider { GetCarLocationCommand(dashCamStore = instance()) }
    bind<RefreshCarLocationCommand>() with provider { RefreshCarLocationCommand(dashCamStore = instance()) }
    bind<AceGetEtcCommand>() with provider { AceGetEtcCommand(dashCamStore = instance()) }
    bind<AceMoveFavoriteCommand>() with provider { AceMoveFavoriteCommand(dashCamStore = instance()) }
    bind<SetConfigValueCommand>() with provider { SetConfigValueCommand() }
    bind<ResetSettingAllCommand>() with provider { ResetSettingAllCommand() }
    bind<ResetSettingKeepPartitionCommand>() with provider { ResetSettingKeepPartitionCommand() }

    // There is one driver for the process, so every DB-backed store shares a single open database.
    // The driver is created with AceLocalDb.Schema so the schema is created on first open.
    bind<SqlDriver>() with singleton { AndroidSqliteDriver(AceLocalDb.Schema, instance()) }
    // The single factory creates every named Settings instance below from the injected Context.
    bind<Settings.Factory>() with singleton { AndroidSettings.Factory(instance()) }
    // This is built on the shared SqlDriver. AceVideoWatchingDB and AceConnectedDeviceDB both
    // receive this same instance.
    bind<AceLocalDb>() with singleton { AceLocalDb(instance()) }
    // The Settings file is named by the enum constant's name, so Cfg values persist under "Cfg".
    // Renaming the constant points at a different file and leaves previously saved values behind.
    bind<Settings>(AceStoreCategory.Cfg) with singleton { instance<Settings.Factory>().create(AceStoreCategory.Cfg.name) }

    bind<AceCfgStore>(AceStoreType.Pref) with singleton { AceCfgPref(settings = instance()) }
    // The Pref store is requested by tag on purpose. An untagged AceCfgStore request resolves to
    // the selector below, which in dash-cam mode returns this very binding, so Kodein would report
    // a dependency loop instead of building it.
    bind<AceCfgStore>(AceStoreType.DashCam) with singleton { AceCfgDashCam(dashCamStore = instance(), aceCfgStore = instance(AceStoreType.Pref)) }
    // store chosen by repo mode
    bind<AceCfgStore>() with singleton {
        // The delegate resolves RepoMode on its first read, in the condition below. Because the
        // selector is a singleton, the mode is read once, and the chosen store is kept for the
        // life of the container.
        val repoMode: RepoMode by di.instance("NO_DASH_CAM")
        // Only the chosen branch is built. In NO_DASH_CAM mode AceCfgDashCam is never constructed
        // through this path.
        if (repoMode == RepoMode.NO_DASH_CAM) instance<AceCfgStore>(AceStoreType.Pref) else instance<AceCfgStore>(AceStoreType.DashCam)
    }
    bind<AceSettingRepository>() with singleton { AceSettingRepositoryImpl(aceCfgStore = instance(), dashCamStore = instance(), dispatcher = instance()) }

    bind<AceLogStore>() with singleton { AceLogDashCam(dashCamStore = instance(), application = instance()) }
    // This is one in-memory cache for the process. Switch-mode state lives only as long as the
    // container does.
    bind<AceSwitchModeStore>() with singleton { AceSwitchModeCache() }


    // This store is separate from Cfg. It is backed by its own file named "Common", and the same
    // rename rule applies.
    bind<Settings>(AceStoreCategory.Common) with singleton { instance<Settings.Factory>().create(AceStoreCategory.Common.name) }
    bind<AceCommonStore>() with singleton { AceCommonPref(settings = instance()) }
    bind<AceCommonRepository>() with singleton { AceCommonRepositoryImpl(aceCommonStore = instance()) }

    // video
    bind<AceVideoStore>(AceStoreType.DashCam) with singleton { AceVideoDashCam(dashCamStore = instance()) }
    bind<AceVideoStore>(AceStoreType.File) with singleton { AceVideoStoreFile(application = instance()) }
    // This is only bound under the DB tag. The player view model must request it with
    // AceStoreType.DB.
    bind<AceVideoWatchingStore>(AceStoreType.DB) with singleton { AceVideoWatchingDB(aceDB = instance()) }
    // AceVideoStore has no untagged binding, so both stores must be requested by their tags. An
    // untagged request fails at resolution.
    bind<AceVideoRepository>() with singleton { AceVideoRepositoryImpl(aceVideoStoreDashCam = instance(AceStoreType.DashCam), aceVideoStoreFile = instance(AceStoreType.File)) }
    bind<AceVideoThumbnailStore>() with singleton { AceVideoThumbnailDashCam(dashCamStore = instance(), application = instance()) }

    // parking event
    bind<AceParkingEventStore>(AceStoreType.Cache) with provider { AceParkingEventCache() }
    // The cache is requested by tag because the untagged AceParkingEventStore is the selector.
    // Requesting it without a tag could loop back into this binding.
    bind<AceParkingEventStore>(AceStoreType.DashCam) with provider { AceParkingEventDashCam(dashCamStore = instance(), eventCache = instance(AceStoreType.Cache)) }
    // store chosen by repo mode
    bind<AceParkingEventStore>() with singleton {
        // This follows the same rule as the cfg selector. RepoMode is read once, and the result is
        // cached by the surrounding singleton.
        val repoMode: RepoMode by di.instance("NO_DASH_CAM")
        // Both tagged parking-event bindings are providers, but this selector is a singleton.
        // Untagged requests therefore share the one store built here. Any tagged request gets a
        // fresh store with its own new AceParkingEventCache, and that cache holds nothing the
        // shared one has gathered.
        if (repoMode == RepoMode.NO_DASH_CAM) instance<AceParkingEventStore>(AceStoreType.Cache) else instance<AceParkingEventStore>(AceStoreType.DashCam)
    }

    // car location store, repository
    bind<AceCarLocationStore>() with provider { AceCarLocationDashCam(dashCamStore = instance()) }
    // As a singleton, this repository fixes one car-location store instance for all of its
    // callers.
    bind<AceCarLocationRepository>() with singleton { AceCarLocationRepositoryImpl(aceCarLocationStore = instance()) }

    // dashcam repository
    bind<AceDashCamRepository>() with singleton {
        // Passing repoMode as an argument reads the delegate at construction. The repository keeps
        // the value it saw then.
        val repoMode: RepoMode by di.instance("NO_DASH_CAM")
        AceDashCamRepository(
            context = instance(), repoMode = repoMode,
            commandConnector = instance(), dashCamStore = instance(), aceCarLocationStore = instance()
        )
    }

    // gps
    bind<AceGpsStore>() with provider { AceGpsDashCam(dashCamStore = instance()) }
    // This is created once. Its AceGpsStore is resolved at that moment and never replaced.
    bind<AceGpsRepository>() with singleton { AceGpsRepositoryImpl(aceGpsStore = instance()) }

    // Connected device
    bind<AceBleScanner>() with singleton { AceBleScanner(application = instance()) }
    // This store and AceLocalDb are singletons, so this is the same DB instance the video-watching
    // store uses.
    bind<AceConnectedDeviceStore>() with singleton { AceConnectedDeviceDB(aceDB = instance()) }

    // view model
    bind<AceConnectionViewModel>() with provider {
        AceConnectionViewModel(
            dashCamStore = instance(), aceBleConnector = instance(), aceWifiConnectionHelper = instance(),
            commandConnector = instance(), aceBleScanner = instance()
        )
    }
    bind<AcePairingViewModel>() with provider {
        AcePairingViewModel(
            aceBleConnector = instance(), dashCamStore = instance(), commandConnector = instance(),
            aceBleScanner = instance(), aceConnectedDeviceStore = instance(), context = instance()
        )
    }
    bind<AceDeviceInfoViewModel>() with provider {
        AceDeviceInfoViewModel(
            dashCamStore = instance(),
            aceCarLocationStore = instance(),
            aceCommonRepository = instance(),
            application = instance(),
            aceParkingEventsStoreDashCam = instance(AceStoreType.DashCam),
            carLocationStore = instance(),
        )
    }
    bind<AceGpsInfoViewModel>() with provider {
        AceGpsInfoViewModel(aceCarLocationRepository = instance(), aceGpsRepository = instance())
    }

    bind<AceVideoBMWViewModel>() with provider { AceVideoBMWViewModel(aceVideoRepository = instance()) }
    bind<AceVideoPlayerFragmentViewModel>() with provider {
        AceVideoPlayerFragmentViewModel(
            application = instance(), aceVideoRepository = instance(), aceVideoLikeStore = instance(AceStoreType.DB), dashCamStore = instance()
        )
    }
    bind<AceVideoDownloadViewModel>() with provider {
        AceVideoDownloadViewModel(
        application = instance(), dashCamStore = instance(), commandConnector = instance(),
            videoDownloadViewViewModel = instance()
        )
    }

    bind<AceSwitchModeViewModel>() with provider { AceSwitchModeViewModel(dashCamStore = instance()) }

    // FW Update-related
    bind<AceFirmwareViewModel>() with provider {
        AceFirmwareViewModel(
            aceCommonRepository = instance(), firmwareGetVersionRepository = instance(),
            firmwareGetSizeRepository = instance(), firmwareFileDownloader = instance(), aceFwUpRepository = instance()
        )
    }

    bind<AceLiveViewViewModel>() with provider {
        AceLiveViewViewModel(
            aceCommonRepository = instance(),
            aceDashCamRepository = instance(),
            aceDashCamLiveViewStore = instance(),
            aceWifiConnectionHelper = instance(),
        )
    }
    bind<AceManualViewModel>() with provider {
        AceManualViewModel(
            application = instance(),
            aceCommonRepository = instance(),
            getSafeCameraRepository = instance(),
            safeCameraFileDownloader = instance(),
            videoDownloadViewViewModel = instance(),
            dashCamStore = instance(),
        )
    }

    bind<AceWifiSettingViewModel>() with provider { AceWifiSettingViewModel(aceWifiConnectionHelper = instance(), dashCamStore = instance()) }
    bind<AceHotSpotViewModel>() with provider { AceHotSpotViewModel(dashCamStore = instance()) }
    // Unlike the other view models, this one is a singleton. Every screen that requests it shares
    // one instance and its state for the container's lifetime.
    bind<AceSettingViewModel>() with singleton { AceSettingViewModel(
        aceCarLocationStore = instance(),
        aceSettingRepository = instance(),
        aceCommonRepository = instance(),
        aceSwitchModeStore = instance(),
        dashCamStore = instance(),
        networkUtil = instance(),)
    }
    
    bind<AceBrandViewModel>() with provider { AceBrandViewModel(application = instance(), aceBleConnector = instance(), aceSettingRepository = instance()) }
    bind<AceTabMenuViewModel>() with provider { AceTabMenuViewModel(dashCamStore = instance()) }
    bind<AcePermissionViewModel>() with provider { AcePermissionViewModel(aceCommonRepository = instance()) }
    bind<AceTermsOfServiceViewModel>() with provider { AceTermsOfServiceViewModel(aceCommonRepository = instance(), serverApiConnector = instance()) }
    bind<AceEmailInfoViewModel>() with provider { AceEmailInfoViewModel(serverApiConnector = instance()) }
    bind<AceRunCountViewModel>() with provider { AceRunCountViewModel(aceCommonRepository = instance()) }
    bind<AceCarLocationViewModel>() with provider { AceCarLocationViewModel(aceCarLocationRepository = instance(), dashCamStore = instance()) }

    bind<AceVideoListViewModel>() with provider { AceVideoListViewModel(application = instance(), videoDownloadViewViewModel = instance(), dashCamStore = instance(), videoRepo = instance()) }
    // The single argument is positional. Its type, and so the binding used, is inferred from the
    // constructor parameter.
    bind<AceFwUpViewModel>() with provider { AceFwUpViewModel(instance()) }


    // firmware get version
    bind<FirmwareGetVersionRepository>() with provider { FirmwareGetVersionRepository() }
    // firmware get size
    bind<FirmwareGetSizeRepository>() with provider { FirmwareGetSizeRepository() }
    // file download
    bind<FileDownloadRepository>() with provider { FileDownloadRepository() }

    bind<GetSafeCameraRepository>() with provider { GetSafeCameraRepository() }

    bind<SafeCameraDownloadRepository>() with provider { SafeCameraDownloadRepository() }

    bind<ManualGetListRepository>() with provider { ManualGetListRepository() }

    // This is a singleton, so firmware-update state held here survives across the
    // AceFirmwareViewModel instances created by its provider.
    bind<AceFwUpRepository>() with singleton {
        AceFwUpRepositoryImpl(aceFwUpStore = instance(), aceConnectedDeviceStore = instance())
    }

    bind<FirmwareFileDownloader>() with provider { FirmwareFileDownloader() }
    bind<SafeCameraFileDownloader>() with provider { SafeCameraFileDownloader() }
    bind<DashCamFileDownloader>() with provider { DashCamFileDownloader() }
    bind<ManualFileDownloader>() with provider { ManualFileDownloader() }

    // Each request gets a new, unlocked Mutex. Two classes that each inject one do not exclude
    // each other. Mutual exclusion holds only among holders of the same instance.
    bind<Mutex>() with provider { Mutex() }
}
