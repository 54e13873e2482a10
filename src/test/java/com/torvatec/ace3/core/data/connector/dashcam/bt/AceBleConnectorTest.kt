/*
 * Drives AceBleConnector through Robolectric's Bluetooth shadows against DashCamBleSide, which
 * wraps a DashCamStandIn read from files in a temporary folder. Before each test, camera writes
 * the camera's properties file and a setup.cfg, starts the camera and wraps it. After each test,
 * close resets the phase, disconnects, and closes the BLE side before the camera. Any test that
 * talks to the camera runs its body through within, so Bluetooth callbacks posted to the main
 * looper get delivered while the body waits on IO. connect has to come first in those bodies.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.app.Application
import android.os.Looper
import com.torvatec.ace3.core.data.connector.dashcam.AceBleServiceUUID
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.toSystemInfo
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DashCamBleSide
import stubs.DashCamStandIn

/** AceBleConnector over Android's Bluetooth API (Robolectric) to the stand-in camera's BLE side. */
@RunWith(RobolectricTestRunner::class)
class AceBleConnectorTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The connector is a singleton, so the connector field and everything that resolves
     * AceBleConnector from this container share one instance. AliveMessageCommand is a provider,
     * so each lookup builds a fresh command.
     */
    private val di = DI {
        bindSingleton { AceBleConnector(di, app) }
        bindProvider { AliveMessageCommand(di) }
    }
    private val connector: AceBleConnector = di.direct.instance()
    /**
     * The bytes depend on their position: byte 0 is 5, byte 1 is 18, and byte 20 is 265 mod 256 =
     * 9. A read that drops, repeats or shifts bytes therefore fails assertArrayEquals.
     */
    private val setupCfg = ByteArray(632) { (it * 13 + 5).toByte() }
    private lateinit var camera: DashCamStandIn
    private lateinit var ble: DashCamBleSide

    @Before
    fun camera() {
        // The sn and lang values are what connectsAndAnswersAStatusCommand expects back, with
        // "en,ko" turning into a two-element list.
        folder.newFile("camera.properties").writeText("sn=SN0001\nlang=en,ko\nrec_type=continuous\n")
        // newFolder with two names creates nested folders, so the file sits at
        // SD0/SETTING/setup.cfg under the root. That matches the tail of the path the file-read
        // test requests.
        File(folder.newFolder("SD0", "SETTING"), "setup.cfg").writeBytes(setupCfg)
        camera = DashCamStandIn(folder.root).start()
        ble = DashCamBleSide(camera)
    }

    @After
    fun close() {
        // The phase is set to NotConnected before disconnecting, in the same order
        // AceRepositoryTest uses. The disconnect runs through within so any work it posts to the
        // main looper is delivered.
        connector.phase = ConnectionPhase.NotConnected
        within { connector.disconnect() }
        // The BLE side is closed before the camera it wraps.
        ble.close()
        camera.close()
    }

    @Test
    fun scanFindsTheBondedCamera() {
        val scanner = AceBleScanner(app)
        // scanState is read right after the call with no waiting, so the results must already be
        // there when startScan returns. The entry is looked up by address and must be the very
        // object DashCamBleSide exposes.
        assertTrue(scanner.startScan(AceBleServiceUUID.SCAN.uuid, true))
        val found = (scanner.scanState.value as AceBleScanState.ScanResults).scanResults
        assertSame(ble.device, found[ble.device.address])
    }

    @Test
    fun connectsAndAnswersAStatusCommand() = within {
        connect()
        val system = GetSystemInfoCommand(di).execute(AceConnType.BLE) as CommonResult.Success
        assertEquals("SN0001", system.value.toSystemInfo().serialNumber)
        assertEquals(listOf("en", "ko"), system.value.toSystemInfo().languages)
    }

    @Test
    fun readsSetupCfgThroughTheFileBuffers() = within {
        connect()
        assertArrayEquals(setupCfg, AceGetFileCommandBle(di).execute("/tmp/SD0/SETTING/setup.cfg"))
        assertNull(AceGetFileCommandBle(di).execute("/tmp/SD0/SETTING/none.cfg"))
    }

    @Test
    fun lostLinkEndsTheConnection() = within {
        connect()
        connector.phase = ConnectionPhase.Connected // starts the alive ticks
        assertTrue(connector.sendAliveMsg() is CommonResult.Success)
        // After the camera side cuts the link, the loop polls every 10 ms until the connector
        // reaches NotConnected. If it never does, within's 20 s limit fails the test.
        ble.dropLink()
        while (connector.phase != ConnectionPhase.NotConnected) delay(10)
        assertFalse(connector.isConnected())
        // Once the link is gone, a BLE command must come back as Failure rather than hang or
        // succeed.
        assertTrue(GetSystemInfoCommand(di).execute(AceConnType.BLE) is CommonResult.Failure)
    }

    /** As the app connects a bonded camera: the phase says a connection is wanted, then connect. */
    private suspend fun connect() {
        connector.phase = ConnectionPhase.Connecting
        assertEquals(AceBleConnector.BleConnResult.SUCCESS, connector.connect(ble.device))
    }

    /**
     * Bounded in time. The work runs on IO while this thread, Android's main thread here, runs the
     * main looper, its clock following the wall clock, as the device's would.
     */
    private fun within(block: suspend () -> Unit) {
        // The body runs on IO so this thread stays free to drive the looper. Any exception from
        // block is held in the Deferred until await.
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + 20_000
        while (!work.isCompleted && System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 20 ms and runs what is due, then
            // sleeps 5 ms so the IO threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("timed out", work.isCompleted)
        // await rethrows any assertion error or exception raised inside block, so a failure in the
        // body fails the test instead of being lost.
        runBlocking { work.await() }
    }
}
