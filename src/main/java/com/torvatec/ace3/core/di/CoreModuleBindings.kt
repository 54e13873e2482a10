/*
 * Registers the core object graph with a Kodein DI builder: device commands, BLE and Wi‑Fi
 * connectors, SQLDelight and preference-backed stores, repositories over those stores, file
 * downloaders and view models. Connectors, stores, repositories and the database driver are
 * singletons, so every consumer in one container shares one instance and its state. Commands, view
 * models, downloaders and network repositories are providers, rebuilt on every retrieval. No
 * lambda runs while the builder runs; each runs only when its type is requested, and its
 * instance() calls then pull dependencies by type and, where given, by tag.
 */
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
import com.torvatec.ace3.core.viewmodel.AceWifiSettingViewModel
import com.russhwolf.settings.AndroidSettings
import com.russhwolf.settings.Settings
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Being a function object of type (DI.Builder) -> Unit, it can be passed wherever Kodein accepts a
 * builder lambda or called directly with a builder. Being internal, it can only be referenced from
 * inside this module.
 */
internal object CoreModuleBindings : (DI.Builder) -> Unit {
    /**
     * Adds every binding to the given builder in one pass. Running it twice against the same
     * builder would declare each type-and-tag key a second time, which Kodein rejects unless
     * overriding is explicitly allowed.
     */
    override fun invoke(builder: DI.Builder) {
        // apply makes the builder the receiver, so bind, singleton, provider and instance below
        // resolve against it. Lookups happen at retrieval time, not here, so the order of bindings
        // does not matter: a lambda may request a type bound further down. A cycle between
        // bindings is only detected, and fails, when one of them is first retrieved.
        builder.apply {

            // for DI create ace mode
            bind<RepoMode>(tag = "NO_DASH_CAM") with singleton {
                // Bound under the string tag NO_DASH_CAM, so only lookups passing that exact tag
                // reach it; an untagged request for RepoMode does not match this binding. The
                // constructor takes no dependencies, so building it never triggers other lookups.
                RepoMode()
            }

            // Wi-Fi connection helper
            bind<AceWifiConnHelper>() with singleton {
                // The single argument is matched to the parameter type getInstance declares. As a
                // singleton, this lambda runs once per container; the File-tagged video store
                // further down requests this helper by explicit type and so receives the same
                // object.
                AceWifiConnHelper.getInstance(instance())
            }

            //// Common parts ////
            // Ble part
            bind<AceBleConnector>() with singleton {
                // Both arguments are resolved from this container by the parameter types of
                // getInstance. Every consumer of AceBleConnector in the container receives the
                // object produced by this first call.
                AceBleConnector.getInstance(instance(), instance())
            }
            // Command connector
            bind<CommandConnector>() with singleton {
                // Built with the constructor rather than getInstance, so its uniqueness comes only
                // from the singleton scope: one CommandConnector per DI container, created on
                // first request and kept for the container's lifetime. Its three arguments are
                // matched to the constructor's parameter types.
                CommandConnector(instance(), instance(), instance())
            }
            // storage
            bind<DashCamStore>() with singleton {
                // Shared storage singleton; the File-tagged video store requests it by explicit
                // type, so it gets this same object.
                DashCamStore.getInstance(instance())
            }
            // Network
            bind<ServerApiConnector>() with singleton {
                // One ServerApiConnector per container; its single dependency is resolved by the
                // parameter type of getInstance.
                ServerApiConnector.getInstance(instance())
            }
            // Network Util
            bind<NetworkUtil>() with singleton {
                // Constructed directly, like CommandConnector, so the singleton scope alone keeps
                // it to one instance per container.
                NetworkUtil(instance())
            }

            // Alive
            bind<AliveMessageCommand>() with provider {
                // From here through the BLE group every device command is bound with provider:
                // each retrieval runs the lambda again and yields a new command object, so state
                // held inside one command object is not shared between callers. Each one takes
                // exactly two dependencies, matched by its constructor's parameter types, so
                // adding a command means adding one more binding of this same shape.
                AliveMessageCommand(instance(), instance())
            }
            // AppConnect (== APP연결)
            bind<AppConnectCommand>() with provider {
                AppConnectCommand(instance(), instance())
            }
            // AppDisconnect (== APP연결해제)
            bind<AppDisconnectCommand>() with provider {
                AppDisconnectCommand(instance(), instance())
            }
            // MainMode
            bind<AppSwitchToMainCommand>() with provider {
                // The main, sub and thumb switch commands are distinct types with separate
                // bindings; a caller gets the mode it wants by requesting that exact type.
                AppSwitchToMainCommand(instance(), instance())
            }
            // SubMode
            bind<AppSwitchToSubCommand>() with provider {
                AppSwitchToSubCommand(instance(), instance())
            }
            // ThumbMode
            bind<AppSwitchToThumbCommand>() with provider {
                AppSwitchToThumbCommand(instance(), instance())
            }
            // CD
            bind<CDCommand>() with provider {
                CDCommand(instance(), instance())
            }
            // ConnectHotSpot
            bind<ConnectHotSpotCommand>() with provider {
                ConnectHotSpotCommand(instance(), instance())
            }
            // BurnFirmware
            bind<BurnFirmwareCommand>() with provider {
                BurnFirmwareCommand(instance(), instance())
            }
            // DBLockCommand
            bind<DBLockCommand>() with provider {
                DBLockCommand(instance(), instance())
            }
            // DBUnLockCommand
            bind<DBUnLockCommand>() with provider {
                DBUnLockCommand(instance(), instance())
            }
            // DeleteFile
            bind<DeleteFileCommand>() with provider {
                DeleteFileCommand(instance(), instance())
            }
            // DeleteHotSpotInfo
            bind<DeleteHotSpotInfoCommand>() with provider {
                DeleteHotSpotInfoCommand(instance(), instance())
            }
            // Format
            bind<FormatCommand>() with provider {
                FormatCommand(instance(), instance())
            }
            // FrontOnly
            bind<FrontOnlyCommand>() with provider {
                FrontOnlyCommand(instance(), instance())
            }
            // GetDeviceInfo
            bind<GetDeviceInfoCommand>() with provider {
                GetDeviceInfoCommand(instance(), instance())
            }
            // GetDrivingGDataList
            bind<GetDrivingGDataListCommand>() with provider {
                GetDrivingGDataListCommand(instance(), instance())
            }
            // GetDrivingElDataList
            bind<GetDrivingElDataListCommand>() with provider {
                GetDrivingElDataListCommand(instance(), instance())
            }
            // GetFile
            bind<GetFileCommand>() with provider {
                GetFileCommand(instance(), instance())
            }
            bind<AceGetFileCommandBle>() with provider {
                // AceGetFileCommandBle is a different type from GetFileCommand, so it needs its
                // own binding; Kodein matches the requested type exactly, so a request for
                // GetFileCommand never returns this one.
                AceGetFileCommandBle(instance(), instance())
            }
            // GetFileList
            bind<GetFileListCommand>() with provider {
                GetFileListCommand(instance(), instance())
            }
            // GetHotSpotInfo
            bind<GetHotSpotInfoCommand>() with provider {
                GetHotSpotInfoCommand(instance(), instance())
            }
            // GetLiveViewData
            bind<GetLiveViewDataCommand>() with provider {
                GetLiveViewDataCommand(instance(), instance())
            }
            // GetMediaInfo
            bind<GetMediaInfoCommand>() with provider {
                GetMediaInfoCommand(instance(), instance())
            }
            // GetSetupFile
            bind<GetSetupFileCommand>() with provider {
                GetSetupFileCommand(instance(), instance())
            }
            // GpsInfo
            bind<GpsInfoCommand>() with provider {
                GpsInfoCommand(instance(), instance())
            }
            // GetSpaceInfo
            bind<GetSpaceInfoCommand>() with provider {
                GetSpaceInfoCommand(instance(), instance())
            }
            // GetSystemInfo
            bind<GetSystemInfoCommand>() with provider {
                GetSystemInfoCommand(instance(), instance())
            }
            // GetWifiInfo
            bind<GetWifiInfoCommand>() with provider {
                GetWifiInfoCommand(instance(), instance())
            }
            // MakeThumbnail
            bind<MakeThumbnailCommand>() with provider {
                MakeThumbnailCommand(instance(), instance())
            }
            // PutFile
            bind<PutFileCommand>() with provider {
                PutFileCommand(instance(), instance())
            }
            // PutFileBle
            bind<AcePutFileCommandBle>() with provider {
                // Same split as the GetFile pair: the BLE put command is its own binding key,
                // separate from PutFileCommand.
                AcePutFileCommandBle(instance(), instance())
            }
            // RenameHotSpotInfo
            bind<RenameHotSpotInfoCommand>() with provider {
                RenameHotSpotInfoCommand(instance(), instance())
            }
            // ResetAdas
            bind<ResetAdasCommand>() with provider {
                ResetAdasCommand(instance(), instance())
            }
            // ResetGps
            bind<ResetGpsCommand>() with provider {
                ResetGpsCommand(instance(), instance())
            }
            // ResetSystem
            bind<ResetSystemCommand>() with provider {
                ResetSystemCommand(instance(), instance())
            }
            // RestartWifi
            bind<RestartWifiCommand>() with provider {
                RestartWifiCommand(instance(), instance())
            }
            // RtspOff
            bind<RtspOffCommand>() with provider {
                RtspOffCommand(instance(), instance())
            }
            // RtspOn
            bind<RtspOnCommand>() with provider {
                RtspOnCommand(instance(), instance())
            }
            // SetChannel
            bind<SetChannelCommand>() with provider {
                SetChannelCommand(instance(), instance())
            }
            // SetClientInfo
            bind<SetClientInfoCommand>() with provider {
                SetClientInfoCommand(instance(), instance())
            }
            // SetConfig
            bind<SetConfigCommand>() with provider {
                SetConfigCommand(instance(), instance())
            }
            // SetHotSpotInfo
            bind<SetHotSpotInfoCommand>() with provider {
                SetHotSpotInfoCommand(instance(), instance())
            }
            // SetSyncTime
            bind<SetSyncTimeCommand>() with provider {
                SetSyncTimeCommand(instance(), instance())
            }
            // SetVoidRecording
            bind<SetVoidRecordingCommand>() with provider {
                SetVoidRecordingCommand(instance(), instance())
            }
            // ManualCapture
            bind<SetManualCapCommand>() with provider {
                SetManualCapCommand(instance(), instance())
            }
            // ManualRecord
            bind<SetManualRecCommand>() with provider {
                SetManualRecCommand(instance(), instance())
            }
            // SetWifiInfo
            bind<SetWifiInfoCommand>() with provider {
                SetWifiInfoCommand(instance(), instance())
            }
            // StartSession
            bind<StartSessionCommand>() with provider {
                StartSessionCommand(instance(), instance())
            }
            // StopSession
            bind<StopSessionCommand>() with provider {
                StopSessionCommand(instance(), instance())
            }

            // BLE
            // SetWifiModeCommand
            bind<AceSetWifiModeCommandBle>() with provider{
                // The commands under the BLE heading use the same provider scope and two-argument
                // shape as those above; the heading only groups them.
                AceSetWifiModeCommandBle(instance(), instance())
            }

            // GetParkingInfoCommand
            bind<AceParkingInfoCommand>() with provider{
                AceParkingInfoCommand(instance(), instance())
            }

            // CancelFileXfer
            bind<AceCancelFileXfer>() with provider{
                AceCancelFileXfer(instance(), instance())
            }

            // LogRequestCommand
            bind<AceLogRequestCommand>() with provider{
                AceLogRequestCommand(instance(), instance())
            }

            // SetBTName
            bind<AceSetBTNameCommand>() with provider{
                AceSetBTNameCommand(instance(), instance())
            }

            // GetCarLocation
            bind<GetCarLocationCommand>() with provider{
                GetCarLocationCommand(instance(), instance())
            }

            // RefreshCarLocation
            bind<RefreshCarLocationCommand>() with provider{
                RefreshCarLocationCommand(instance(), instance())
            }

            // GetEtcCommand
            bind<AceGetEtcCommand>() with provider{
                AceGetEtcCommand(instance(), instance())
            }

            // MoveFavorite
            bind<AceMoveFavoriteCommand>() with provider{
                AceMoveFavoriteCommand(instance(), instance())
            }

            // SetConfigValue
            bind<SetConfigValueCommand>() with provider{
                SetConfigValueCommand(instance(), instance())
            }

            // ResetSettingAll
            bind<ResetSettingAllCommand>() with provider{
                // ResetSettingAll and ResetSettingKeepPartition are separate types, each with its
                // own provider, so the reset variant used is decided solely by the type a caller
                // requests.
                ResetSettingAllCommand(instance(), instance())
            }

            // ResetSettingKeepPartition
            bind<ResetSettingKeepPartitionCommand>() with provider{
                ResetSettingKeepPartitionCommand(instance(), instance())
            }

            //// End ////

            //// Common store ////
            // key-value Data store
            bind<SqlDriver>() with singleton {
                // Opens the SQLite file AceLocal.db through SQLDelight. When the file is new the
                // driver creates the tables from AceLocalDb.Schema, and it migrates them when the
                // schema version changes. The singleton scope gives one driver per container
                // instead of one per lookup, so every store asking for SqlDriver works on the same
                // open database.
                AndroidSqliteDriver(
                    schema = AceLocalDb.Schema,
                    context = instance(),
                    name = "AceLocal.db"
                )
            }
            // Factory for named key-value stores; its Context argument comes from the container.
            // AndroidSettings keeps each named store in Android SharedPreferences, so the names
            // passed to create below decide which preference file a store reads and writes.
            bind<Settings.Factory>() with singleton {
                AndroidSettings.Factory(
                    instance()
                )
            }
            // Generated database wrapper over the SqlDriver singleton. Because both are
            // singletons, every query made through AceLocalDb goes through the same driver.
            bind<AceLocalDb>() with singleton {
                AceLocalDb(instance())
            }

            // Local Prefs
            bind<Settings>(tag = AceStoreCategory.Cfg) with singleton {
                // Cfg-tagged preferences named AceLocalPref. The explicit type argument on
                // instance is required here because create is called on the result, so there is no
                // parameter type for Kodein to infer the lookup from.
                instance<Settings.Factory>().create("AceLocalPref")
            }
            // Preference-backed config store. It and the DashCam-tagged store below both request
            // the Cfg-tagged Settings, which is a singleton, so both receive the same AceLocalPref
            // object.
            bind<AceCfgStore>(tag = AceStoreType.Pref) with singleton {
                AceCfgPref.getInstance(
                    instance(tag = AceStoreCategory.Cfg)
                )
            }

            // A second AceCfgStore, kept apart from the Pref binding and from the untagged one
            // only by its tag.
            bind<AceCfgStore>(tag = AceStoreType.DashCam) with singleton {
                AceCfgDashCam.getInstance(
                    instance(tag = AceStoreCategory.Cfg)
                )
            }

            // The untagged config store, which is what a plain instance<AceCfgStore>() returns. It
            // is built from the two tagged bindings, Pref first and DashCam second. Both arguments
            // have the type AceCfgStore, so only the tags decide which goes where; the compiler
            // would not catch them being swapped.
            bind<AceCfgStore>() with singleton {
                AceCfgStore.getInstance(instance(tag = AceStoreType.Pref), instance(tag = AceStoreType.DashCam))
            }

            // Repository singleton with one dependency, resolved by the parameter type of
            // getInstance when the repository is first requested.
            bind<AceSettingRepository>() with singleton {
                AceSettingRepositoryImpl.getInstance(instance())
            }

            // Log store
            bind<AceLogStore>() with singleton {
                // Bound untagged as a singleton, so one AceLogDashCam serves every consumer of
                // AceLogStore.
                AceLogDashCam.getInstance(
                    instance()
                )
            }

            // Runtime Cache
            bind<AceSwitchModeStore>() with singleton {
                // getInstance takes no arguments, so this store needs nothing from the container;
                // the singleton scope keeps one per container.
                AceSwitchModeCache.getInstance()
            }
            //// End ////

            //// Common Pref ////
            // Local Prefs
            bind<Settings>(tag = AceStoreCategory.Common) with singleton {
                // Second preference store, named AceCommonPref and tagged Common. Because the name
                // differs from AceLocalPref, common values and config values live in separate
                // preference files and cannot collide on keys.
                instance<Settings.Factory>().create("AceCommonPref")
            }

            // Wired to the Common-tagged Settings; requesting the Cfg tag here instead would make
            // this store read and write AceLocalPref.
            bind<AceCommonStore>() with singleton {
                AceCommonPref.getInstance(
                    instance(tag = AceStoreCategory.Common)
                )
            }

            // Common repository singleton over one dependency resolved by type.
            bind<AceCommonRepository>() with singleton {
                AceCommonRepositoryImpl.getInstance(instance())
            }
            //// End ////

            //// Video store ////
            bind<AceVideoStore>(tag = AceStoreType.DashCam) with singleton {
                // Reachable only through lookups that pass the DashCam tag; this module has no
                // untagged AceVideoStore binding, so a plain request for that type is not
                // satisfied here.
                AceVideoDashCam.getInstance(
                    instance()
                )
            }

            // File-tagged video store. Its last two arguments name their types explicitly,
            // DashCamStore and AceWifiConnHelper, so it receives the two shared singletons bound
            // near the top; the first argument is resolved by the parameter type of getInstance.
            bind<AceVideoStore>(tag = AceStoreType.File) with singleton {
                AceVideoStoreFile.getInstance(
                    instance(),
                    instance<DashCamStore>(),
                    instance<AceWifiConnHelper>()
                )
            }

            // Registered only under the DB tag, so any consumer must request AceVideoWatchingStore
            // with that tag. Both arguments are resolved by type.
            bind<AceVideoWatchingStore>(tag = AceStoreType.DB) with singleton {
                AceVideoWatchingDB.getInstance(
                    instance(),
                    instance()
                )
            }

            // The first argument is pinned to the File-tagged AceVideoStore, so the repository is
            // built on AceVideoStoreFile rather than the DashCam-tagged source. The second
            // argument is untagged and resolved by its parameter type.
            bind<AceVideoRepository>() with singleton {
                AceVideoRepositoryImpl.getInstance(instance(tag = AceStoreType.File), instance())
            }

            // Single untagged thumbnail store, one per container.
            bind<AceVideoThumbnailStore>() with singleton {
                AceVideoThumbnailDashCam.getInstance(
                    instance()
                )
            }
            //// End ////

            //// Parking store ////
            bind<AceParkingEventStore>(tag = AceStoreType.Cache) with provider {
                // Provider scope: this lambda, and so getInstance, runs on every lookup of the
                // Cache tag. The untagged singleton below looks it up once, so along that path the
                // cache is fetched a single time per container.
                AceParkingEventCache.getInstance()
            }
            bind<AceParkingEventStore>(tag = AceStoreType.DashCam) with provider {
                // Same provider scope for the DashCam-tagged parking source, with one dependency
                // resolved by type on each lookup.
                AceParkingEventDashCam.getInstance(instance())
            }
            // Untagged parking store built from both sources, Cache first and DashCam second. As
            // with the config store, both parameters share one type, so only the tags fix their
            // order. Being a singleton, it captures the two tagged instances once, even though
            // those bindings are providers.
            bind<AceParkingEventStore>() with singleton {
                AceParkingEventStore.getInstance(
                    instance(tag = AceStoreType.Cache),
                    instance(tag = AceStoreType.DashCam)
                )
            }
            //// End ////

            //// CarLocation store ////
            bind<AceCarLocationStore>() with provider {
                // Provider around a no-argument getInstance; each lookup of AceCarLocationStore
                // calls it again.
                AceCarLocationDashCam.getInstance()
            }
            bind<AceCarLocationRepository>() with singleton {
                // The repository's dependency is fetched once, when this singleton is first built,
                // so later provider lookups of AceCarLocationStore do not change what the
                // repository holds.
                AceCarLocationRepositoryImpl.getInstance(instance())
            }
            //// End ////

            //// Dashcam Repository ////
            bind<AceDashCamRepository>() with singleton {
                // Four dependencies, each matched to the corresponding parameter type of
                // getInstance. Because matching is by type, two parameters of the same type would
                // both receive that type's untagged binding.
                AceDashCamRepository.getInstance(
                    instance(), instance(),
                    instance(), instance()
                )
            }
            //// End ////

            //// Gps Repository ////
            bind<AceGpsStore>() with provider {
                // Same pattern as the car-location store: a provider around getInstance, read once
                // by the repository singleton below.
                AceGpsDashCam.getInstance()
            }
            bind<AceGpsRepository>() with singleton {
                // The GPS repository captures its store when first built and keeps it for the
                // container's lifetime.
                AceGpsRepositoryImpl.getInstance(instance())
            }
            //// End ////

            // Ble scanner
            bind<AceBleScanner>() with singleton {
                // Scanner singleton whose one dependency is resolved by type on first request.
                AceBleScanner.getInstance(instance())
            }

            // Connected device db
            bind<AceConnectedDeviceStore>() with singleton {
                // Bound untagged, unlike the DB-tagged watching store, so a plain lookup of
                // AceConnectedDeviceStore finds it; both arguments are resolved by type.
                AceConnectedDeviceDB.getInstance(instance(), instance())
            }

            // Connection viewmodel
            bind<AceConnectionViewModel>() with provider {
                // View models are providers: each request builds a new one, so two screens asking
                // for the same view model type get separate objects. What they do share is
                // whatever they receive from the singleton bindings above.
                AceConnectionViewModel(instance(), instance())
            }
            // Pairing viewmodel
            bind<AcePairingViewModel>() with provider {
                // Receives the binding's DI context (this) as an argument, so it can perform its
                // own Kodein lookups after construction; the other argument is resolved by type
                // here.
                AcePairingViewModel(this, instance())
            }
            // Device info viewmodel
            bind<AceDeviceInfoViewModel>() with provider {
                AceDeviceInfoViewModel(instance())
            }
            // GPS viewmodel
            bind<AceGpsInfoViewModel>() with provider {
                AceGpsInfoViewModel(instance())
            }
            // Video viewmodel
            bind<AceVideoBMWViewModel>() with provider {
                // Same pattern: the DI context first, then two dependencies resolved by their
                // parameter types.
                AceVideoBMWViewModel(this, instance(), instance())
            }
            // Download viewmodel
            bind<AceVideoDownloadViewModel>() with provider {
                AceVideoDownloadViewModel(instance())
            }
            // Switch mode viewmodel
            bind<AceSwitchModeViewModel>() with provider {
                AceSwitchModeViewModel(instance(), instance())
            }
            // Firmware viewmodel
            bind<AceFirmwareViewModel>() with provider {
                AceFirmwareViewModel(instance(), instance())
            }
            // Live view viewmodel
            bind<AceLiveViewViewModel>() with provider {
                AceLiveViewViewModel(instance(), instance())
            }
            // Manual viewmodel
            bind<AceManualViewModel>() with provider {
                AceManualViewModel(this, instance(), instance())
            }
            // Wi-Fi setting viewmodel
            bind<AceWifiSettingViewModel>() with provider {
                AceWifiSettingViewModel(instance(), instance())
            }
            // Hot spot viewmodel
            bind<AceHotSpotViewModel>() with provider {
                AceHotSpotViewModel(this, instance(), instance())
            }
            // Settings viewmodel
            bind<AceSettingViewModel>() with provider {
                AceSettingViewModel(instance(), instance())
            }
            // Brand viewmodel
            bind<AceBrandViewModel>() with provider {
                // Takes the DI context and one typed dependency, like the pairing view model.
                AceBrandViewModel(this,instance())
            }
            // Tab menu viewmodel
            bind<AceTabMenuViewModel>() with provider {
                AceTabMenuViewModel(instance(), instance())
            }
            // Permission viewmodel
            bind<AcePermissionViewModel>() with provider {
                AcePermissionViewModel(instance())
            }
            // Terms viewmodel
            bind<AceTermsOfServiceViewModel>() with provider {
                AceTermsOfServiceViewModel(instance())
            }
            // EmailInfoViewModel
            bind<AceEmailInfoViewModel>() with provider {
                AceEmailInfoViewModel(instance())
            }

            // AceRunCountViewModel
            bind<AceRunCountViewModel>() with provider {
                AceRunCountViewModel(this,instance())
            }

            // AceCarLocationViewModel
            bind<AceCarLocationViewModel>() with provider {
                AceCarLocationViewModel(this,instance())
            }

            // Video list viewmodel
            bind<AceVideoListViewModel>() with provider {
                // The DI context plus two typed dependencies; a fresh view model on every request.
                AceVideoListViewModel(this, instance(), instance())
            }

            // Fw up viewmodel
            bind<AceFwUpViewModel>() with provider {
                // DI context plus one typed dependency; like the other view models, rebuilt on
                // each request.
                AceFwUpViewModel(this, instance())
            }

            // FirmwareGetVersionRepository
            bind<FirmwareGetVersionRepository>() with provider {
                // The network repositories and downloaders from here on take only the DI context,
                // so each resolves what it needs itself; as providers, each retrieval constructs a
                // new object.
                FirmwareGetVersionRepository(this)
            }

            // FirmwareGetSizeRepository
            bind<FirmwareGetSizeRepository>() with provider {
                FirmwareGetSizeRepository(this)
            }

            // FileDownloadRepository
            bind<FileDownloadRepository>() with provider {
                FileDownloadRepository(this)
            }

            // GetSafeCameraRepository
            bind<GetSafeCameraRepository>() with provider {
                GetSafeCameraRepository(this)
            }

            // SafeCameraDownloadRepository
            bind<SafeCameraDownloadRepository>() with provider {
                SafeCameraDownloadRepository(this)
            }

            // ManualGetListRepository
            bind<ManualGetListRepository>() with provider {
                ManualGetListRepository(this)
            }

            // FwUpRepository
            bind<AceFwUpRepository>() with singleton {
                // A singleton that depends on two provider bindings. The explicit type arguments
                // select FirmwareGetVersionRepository and FirmwareGetSizeRepository; each is
                // constructed once, when this singleton is first built, and then held for the
                // container's lifetime instead of being renewed per call.
                AceFwUpRepositoryImpl.getInstance(instance<FirmwareGetVersionRepository>(),
                    instance<FirmwareGetSizeRepository>())
            }

            // FirmwareFileDownloader
            bind<FirmwareFileDownloader>() with provider {
                // Downloaders follow the same provider-plus-context pattern; retrieving
                // FirmwareFileDownloader twice yields two independent objects.
                FirmwareFileDownloader(this)
            }

            // SafeCameraFileDownloader
            bind<SafeCameraFileDownloader>() with provider {
                SafeCameraFileDownloader(this)
            }

            // DashCamFileDownloader
            bind<DashCamFileDownloader>() with provider {
                DashCamFileDownloader(this)
            }

            // ManualFileDownloader
            bind<ManualFileDownloader>() with provider {
                // Last binding in the module; like the other downloaders, it is rebuilt on each
                // retrieval and receives only the DI context.
                ManualFileDownloader(this)
            }
        }
    }
}
