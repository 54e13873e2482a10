/*
 * Drives AceConnectionViewModel, built from the app's DI container, against a DashCamStandIn
 * camera on the loopback address and its DashCamBleSide radio. Each test dispatches actions and
 * waits for what the view model emits, which two collectors copy into shared lists. next consumes
 * states in order, while awaitPhase and awaitBleEffects poll the repository and the effect list,
 * because phase changes arrive after the state that ends an action. within runs the test body on
 * IO while the calling thread pumps the main looper and answers Wi-Fi network requests. All waits
 * poll every 10 ms, and each test body is bounded by 40 seconds.
 */
package com.torvatec.ace3.core.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.command.*
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.sources.store.*
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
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
import com.torvatec.ace3.App
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import stubs.DashCamBleSide
import stubs.DashCamStandIn

/** The connection view model over the repositories to the stand-in camera, this test playing the OS. */
@RunWith(RobolectricTestRunner::class)
class AceConnectionViewModelTest {
    /**
     * A fresh directory per test, used as the camera's storage root.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val di = (app as App).di // the program's container
    private lateinit var camera: DashCamStandIn
    private lateinit var ble: DashCamBleSide
    private lateinit var viewModel: AceConnectionViewModel
    /**
     * Collectors append and the IO test body reads and removes, so every access holds the list's
     * own lock.
     */
    private val states = mutableListOf<AceConnectionState>()
    private val effects = mutableListOf<AceConnectionEffect>()

    @Before
    fun camera() {
        System.setProperty("dashcam.host", "127.0.0.1")
        // Gives the camera its model, ids and access-point credentials; within reports the same
        // SSID as the joined network.
        folder.newFile("camera.properties").writeText("model=Cam Model\nuuid=uuid-1\nsn=SN0001\nssid=DashCam_T1\npassword=12345678\nrec_type=continuous\n")
        // A default setup image under SD0/SETTING; the failure test deletes it to make the
        // connection fail.
        File(folder.newFolder("SD0", "SETTING"), "setup.cfg").writeBytes(AceCfgStore.ACECfgNew)
        camera = DashCamStandIn(folder.root).start()
        ble = DashCamBleSide(camera)
        viewModel = AceConnectionViewModel(di)
        // Collectors on an unconfined scope record each emission without needing the main looper
        // to be pumped.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.observeState().collect { synchronized(states) { states += it } } }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.observeSideEffect().collect { synchronized(effects) { effects += it } } }
    }

    @After
    fun close() {
        // The BLE side is closed before the camera it was built on.
        ble.close()
        camera.close()
    }

    @Test
    fun connectsOverBleThenWifiAndDisconnects() = within {
        viewModel.dispatch(AceConnectionAction.ConnectBondedDashCamAction(AcePairedDashCam(UnknownModel("Cam Model"), ble.device), false))
        val connected = next<AceConnectionState.ConnectionResult>()
        // Success must come with both flags true.
        assertEquals(AceConnectionResultState.ConnectionSuccess(true, true), connected.result)
        // Waits until the latest BLE phase effect is Connected, not merely until a Connected
        // effect appeared somewhere.
        awaitBleEffects { it.last() == AceBleConnBleStateEnum.Connected }
        awaitPhase(AceConnectionPhase.Connected)

        viewModel.dispatch(AceConnectionAction.ConnectWifiAction)
        // next has already dropped the earlier connection states, so only a new Wi-Fi state can
        // match here.
        assertEquals(AceWifiResult.SUCCESS, next<AceConnectionState.ConnectWifiState>().result)
        awaitPhase(AceConnectionPhase.ConnectedWithWifi)

        viewModel.dispatch(AceConnectionAction.DisconnectAction)
        next<AceConnectionState.DisconnectState>()
        awaitPhase(AceConnectionPhase.NotConnected)
        awaitBleEffects { it.last() == AceBleConnBleStateEnum.Scanning } // NotConnected is reported as Scanning
    }

    @Test
    fun aCameraWithoutItsSettingsFailsAfterTheLinkIsTornDown() = within {
        // Without setup.cfg the view model emits DisconnectState first and ConnectionFail after
        // it, in that order.
        File(folder.root, "SD0/SETTING/setup.cfg").delete()
        viewModel.dispatch(AceConnectionAction.ConnectBondedDashCamAction(AcePairedDashCam(UnknownModel("Cam Model"), ble.device), false))
        next<AceConnectionState.DisconnectState>()
        assertEquals(AceConnectionResultState.ConnectionFail, next<AceConnectionState.ConnectionResult>().result)
        awaitPhase(AceConnectionPhase.NotConnected)
        // Initializing must appear somewhere among the BLE effects, and the last one must be
        // Scanning: the link got that far before it was dropped.
        awaitBleEffects { AceBleConnBleStateEnum.Initializing in it && it.last() == AceBleConnBleStateEnum.Scanning }
    }

    @Test
    fun unknownModelsAreForgottenAndTheScreensToldOfTheDeletion() = within {
        val store: AceConnectedDeviceStore = di.direct.instance()
        // Saves one device under this address; deleting by the same address must leave the store
        // empty.
        store.setConnectedDevice("02:00:00:00:CA:09", "Old", "Old Model", "uuid-9")
        viewModel.dispatch(AceConnectionAction.DeleteUnknownModelsAction(listOf("02:00:00:00:CA:09")))
        next<AceConnectionState.DeleteUnknownDevicesState>()
        assertTrue(store.getSavedDevices().isEmpty())
        // The deletion effect must carry a positive deletedTime; this polls until one arrives.
        while (synchronized(effects) { effects.none { it is AceConnectionEffect.DeletedDevice && it.deletedTime > 0 } }) delay(10)
    }

    /** The repository derives its phase from the links' phase flows, a step after the state that ends an action. */
    private suspend fun awaitPhase(phase: AceConnectionPhase) {
        val repository: AceDashCamRepository = di.direct.instance()
        // The phase is read as a snapshot and polled; the only timeout is within's 40-second
        // bound.
        while (repository.connectionPhase.value != phase) delay(10)
    }

    /** The BLE phase effects come from the phase flow, after the state that ends an action. */
    private suspend fun awaitBleEffects(seen: (List<AceBleConnBleStateEnum>) -> Boolean) {
        // Maps the BleConnStateEffects to their enums under the lock and tests the predicate on
        // that copy; an empty list never ends the wait.
        while (!synchronized(effects) { effects.filterIsInstance<AceConnectionEffect.BleConnStateEffect>().map { it.connBleStateEnum } }
                .let { it.isNotEmpty() && seen(it) }) delay(10)
    }

    /** Waits for the next state of type T, dropping the states before it. */
    private suspend inline fun <reified T : AceConnectionState> next(): T {
        while (true) {
            synchronized(states) {
                // Finds the first state of type T, then removes it and every earlier state, while
                // later states stay queued. With [A, B, T, C], i is 2, three states are removed
                // and C remains for the next call.
                val i = states.indexOfFirst { it is T }
                if (i >= 0) return (states[i] as T).also { repeat(i + 1) { states.removeAt(0) } }
            }
            // Sleeping outside the lock lets the collectors append in the meantime.
            delay(10)
        }
    }

    /**
     * Bounded in time. The work runs on IO while this thread, Android's main thread here, runs the
     * main looper (the view model's scope) and plays the OS: each Wi-Fi network the app requests
     * becomes available, the phone then on the camera's access point.
     */
    private fun within(block: suspend () -> Unit) {
        // The body runs on an IO thread because this thread must stay free to pump the main
        // looper.
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Each network callback is answered once; add returns false for callbacks already served.
        val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()
        val end = System.currentTimeMillis() + 40_000
        while (!work.isCompleted && System.currentTimeMillis() < end) {
            connectivity.networkCallbacks.filter { answered.add(it) }.forEach {
                // Before the network is reported, the Wi-Fi info is set to the camera's SSID, a
                // completed supplicant state and the loopback address.
                shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
                    shadowOf(this).setSSID("DashCam_T1")
                    shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
                    shadowOf(this).setLinkSpeed(72)
                    shadowOf(this).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"))
                })
                it.onAvailable(ShadowNetwork.newInstance(1))
            }
            // Advances the main looper 20 ms so the view model's scope runs, then pauses this
            // thread briefly.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        // This fails with "timed out" if the deadline passed first; otherwise await rethrows any
        // failure from block.
        assertTrue("timed out", work.isCompleted)
        runBlocking { work.await() }
    }
}
