package com.torvatec.ace3.core.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import com.torvatec.ace3.core.data.connector.dashcam.command.*
import com.torvatec.ace3.core.data.store.DashCamStore
import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepository
import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryAceImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceWifiConnHelper
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepositoryImpl
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepositoryImpl
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceCfgDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceParkingEventDashCam
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceVideoThumbnailDashCam
import com.torvatec.ace3.core.datalayer.sources.file.AceVideoStoreFile
import com.torvatec.ace3.core.datalayer.sources.localdb.AceConnectedDeviceDB
import com.torvatec.ace3.core.datalayer.sources.localdb.AceVideoWatchingDB
import com.torvatec.ace3.core.datalayer.sources.pref.AceCommonPref
import com.torvatec.ace3.core.datalayer.sources.runtimecache.AceSwitchModeCache
import com.torvatec.ace3.core.datalayer.sources.store.*
import com.torvatec.ace3.core.di.RepoMode
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import com.torvatec.ace3.core.platform.file.FileManager
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindInstance
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import stubs.DashCamBleSide
import stubs.DashCamStandIn

/** The connection view model over the repositories to the stand-in camera, this test playing the OS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App joins the build with the DI issue
class AceConnectionViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = AceLocalDb(AndroidSqliteDriver(AceLocalDb.Schema, app, "AceDB.db"))
    /** What the view model and the repositories look up; the core module comes with the DI issue. */
    private val di = DI {
        bindInstance<Context> { app }
        bindInstance(tag = "NO_DASH_CAM") { RepoMode.ACE }
        bindSingleton { DashCamStore() }
        bindSingleton { FileManager(app) }
        bindSingleton { CommandConnector(di) }
        bindSingleton { AceBleConnector(di, app) }
        bindSingleton { AceBleScanner(app) }
        bindSingleton { AceWifiConnHelper(di) }
        bindProvider(tag = "command") { SocketConnector(app) }
        bindProvider(tag = "data") { SocketConnector(app) }
        bindProvider { AliveMessageCommand(di) }
        bindProvider { AceGetFileCommandBle(di) }
        bindProvider { AcePutFileCommandBle(di) }
        bindProvider { SetConfigCommand(di) }
        bindProvider { SetSyncTimeCommand(di) }
        bindProvider { StartSessionCommand(di) }
        bindProvider { StopSessionCommand(di) }
        bindProvider { AppConnectCommand(di) }
        bindProvider { AppDisconnectCommand(di) }
        bindProvider { SetClientInfoCommand(di) }
        bindProvider { GetDeviceInfoCommand(di) }
        bindProvider { GetSystemInfoCommand(di) }
        bindProvider { GetSpaceInfoCommand(di) }
        bindProvider { AppSwitchToMainCommand(di) }
        bindProvider { AceSetWifiModeCommandBle(di) }
        bindProvider { GetWifiInfoCommand(di) }
        bindProvider { AceParkingInfoCommand(di) }
        bindSingleton<AceCfgStore> { AceCfgDashCam(di) }
        bindSingleton<AceCommonStore> { AceCommonPref(SharedPreferencesSettings(app.getSharedPreferences("Common", 0))) }
        bindSingleton<AceConnectedDeviceStore> { AceConnectedDeviceDB(db) }
        bindSingleton<AceParkingEventStore> { AceParkingEventDashCam(di) }
        bindSingleton<AceSwitchModeStore> { AceSwitchModeCache(di) }
        bindSingleton<AceVideoThumbnailStore> { AceVideoThumbnailDashCam(di) }
        bindSingleton<AceVideoStore>(tag = AceStoreType.File) { AceVideoStoreFile(di) }
        bindSingleton<AceVideoWatchingStore>(tag = AceStoreType.DB) { AceVideoWatchingDB(db) }
        bindSingleton<AceDashCamRepository> { AceDashCamRepositoryAceImpl(di) }
        bindSingleton<AceSettingRepository> { AceSettingRepositoryImpl(di) }
        bindSingleton<AceVideoRepository> { AceVideoRepositoryImpl(di) }
        bindSingleton<AceCommonRepository> { AceCommonRepositoryImpl(instance()) }
        bindSingleton<AceCarLocationRepository> { AceCarLocationRepositoryImpl(di) }
    }
    private lateinit var camera: DashCamStandIn
    private lateinit var ble: DashCamBleSide
    private lateinit var viewModel: AceConnectionViewModel
    private val states = mutableListOf<AceConnectionState>()
    private val effects = mutableListOf<AceConnectionEffect>()

    @Before
    fun camera() {
        System.setProperty("dashcam.host", "127.0.0.1")
        folder.newFile("camera.properties").writeText("model=Cam Model\nuuid=uuid-1\nsn=SN0001\nssid=DashCam_T1\npassword=12345678\nrec_type=continuous\n")
        File(folder.newFolder("SD0", "SETTING"), "setup.cfg").writeBytes(AceCfgStore.ACECfgNew)
        camera = DashCamStandIn(folder.root).start()
        ble = DashCamBleSide(camera)
        viewModel = AceConnectionViewModel(di)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.observeState().collect { synchronized(states) { states += it } } }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.observeSideEffect().collect { synchronized(effects) { effects += it } } }
    }

    @After
    fun close() {
        ble.close()
        camera.close()
    }

    @Test
    fun connectsOverBleThenWifiAndDisconnects() = within {
        val repository: AceDashCamRepository = di.direct.instance()
        viewModel.dispatch(AceConnectionAction.ConnectBondedDashCamAction(AcePairedDashCam(UnknownModel("Cam Model"), ble.device), false))
        val connected = next<AceConnectionState.ConnectionResult>()
        assertEquals(AceConnectionResultState.ConnectionSuccess(true, true), connected.result)
        awaitBleEffects { it.last() == AceBleConnBleStateEnum.Connected }
        assertEquals(AceConnectionPhase.Connected, repository.connectionPhase.value)

        viewModel.dispatch(AceConnectionAction.ConnectWifiAction)
        assertEquals(AceWifiResult.SUCCESS, next<AceConnectionState.ConnectWifiState>().result)
        assertEquals(AceConnectionPhase.ConnectedWithWifi, repository.connectionPhase.value)

        viewModel.dispatch(AceConnectionAction.DisconnectAction)
        next<AceConnectionState.DisconnectState>()
        assertEquals(AceConnectionPhase.NotConnected, repository.connectionPhase.value)
        awaitBleEffects { it.last() == AceBleConnBleStateEnum.Scanning } // NotConnected is reported as Scanning
    }

    @Test
    fun aCameraWithoutItsSettingsFailsAfterTheLinkIsTornDown() = within {
        File(folder.root, "SD0/SETTING/setup.cfg").delete()
        viewModel.dispatch(AceConnectionAction.ConnectBondedDashCamAction(AcePairedDashCam(UnknownModel("Cam Model"), ble.device), false))
        next<AceConnectionState.DisconnectState>()
        assertEquals(AceConnectionResultState.ConnectionFail, next<AceConnectionState.ConnectionResult>().result)
        assertEquals(AceConnectionPhase.NotConnected, di.direct.instance<AceDashCamRepository>().connectionPhase.value)
        awaitBleEffects { AceBleConnBleStateEnum.Initializing in it && it.last() == AceBleConnBleStateEnum.Scanning }
    }

    @Test
    fun unknownModelsAreForgottenAndTheScreensToldOfTheDeletion() = within {
        val store: AceConnectedDeviceStore = di.direct.instance()
        store.setConnectedDevice("02:00:00:00:CA:09", "Old", "Old Model", "uuid-9")
        viewModel.dispatch(AceConnectionAction.DeleteUnknownModelsAction(listOf("02:00:00:00:CA:09")))
        next<AceConnectionState.DeleteUnknownDevicesState>()
        assertTrue(store.getSavedDevices().isEmpty())
        while (synchronized(effects) { effects.none { it is AceConnectionEffect.DeletedDevice && it.deletedTime > 0 } }) delay(10)
    }

    /** The BLE phase effects come from the phase flow, after the state that ends an action. */
    private suspend fun awaitBleEffects(seen: (List<AceBleConnBleStateEnum>) -> Boolean) {
        while (!synchronized(effects) { effects.filterIsInstance<AceConnectionEffect.BleConnStateEffect>().map { it.connBleStateEnum } }
                .let { it.isNotEmpty() && seen(it) }) delay(10)
    }

    /** Waits for the next state of type T, dropping the states before it. */
    private suspend inline fun <reified T : AceConnectionState> next(): T {
        while (true) {
            synchronized(states) {
                val i = states.indexOfFirst { it is T }
                if (i >= 0) return (states[i] as T).also { repeat(i + 1) { states.removeAt(0) } }
            }
            delay(10)
        }
    }

    /**
     * Bounded in time. The work runs on IO while this thread, Android's main thread here, runs the
     * main looper (the view model's scope) and plays the OS: each Wi-Fi network the app requests
     * becomes available, the phone then on the camera's access point.
     */
    private fun within(block: suspend () -> Unit) {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()
        val end = System.currentTimeMillis() + 40_000
        while (!work.isCompleted && System.currentTimeMillis() < end) {
            connectivity.networkCallbacks.filter { answered.add(it) }.forEach {
                shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
                    shadowOf(this).setSSID("DashCam_T1")
                    shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
                    shadowOf(this).setLinkSpeed(72)
                    shadowOf(this).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"))
                })
                it.onAvailable(ShadowNetwork.newInstance(1))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("timed out", work.isCompleted)
        runBlocking { work.await() }
    }
}
