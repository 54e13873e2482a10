/*
 * Launches the program through the AppStart rule with a paired camera whose model name is taken
 * from a firmware package, then taps the main screen's disconnected banner. The before step
 * appends the model to the camera's properties, restarts both the camera and its BLE side once its
 * two ports are free, and records the pairing in the device store. The tests cover a successful
 * connection, a failure from a missing setup file followed by a retry from the guide dialog, and a
 * firmware offer. In the firmware test, four files are uploaded over Wi-Fi and listed as burned in
 * the camera's properties.
 */
package com.torvatec.ace3.scene.common.fragment

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.util.AceFwUtil
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.DashCamBleSide
import stubs.DashCamStandIn

/** The connection and firmware dialogs as the main screen opens them, against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class AceConnectionDialogsTest {
    @get:Rule
    val start = AppStart()

    /**
     * The firmware package whose boot file name also supplies the camera's model name.
     */
    private val firmware = AceFwUtil.makeFwInfo().ace30ProMini
    /**
     * Read afresh on each access from the repository in the program's container.
     */
    private val phase get() = (start.app as App).di.direct.instance<AceDashCamRepository>().connectionPhase.value

    /** The user has granted Bluetooth and location and paired a camera of a model with a firmware package and a screen. */
    @Before
    fun pairedCamera() {
        start.pastFirstStart()
        shadowOf(start.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(start.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The model is the part of the boot file name before "_boot".
        val model = firmware.boot.srcFileName.substringBefore("_boot")
        // Appends a model line to the properties file that the camera reads when it restarts
        // below.
        File(start.cameraFolder, "camera.properties").appendText("model=$model\n")
        start.ble.close().also { start.camera.close() } // the camera reads its properties as it starts
        for (port in listOf(7878, 8787)) // its ports free up once its accept threads end
            // Probes each port by binding it with reuseAddress, every 20 ms until the bind
            // succeeds, so the new camera can bind it.
            while (runCatching { ServerSocket().use { it.reuseAddress = true; it.bind(InetSocketAddress("127.0.0.1", port)) } }.isFailure) Thread.sleep(20)
        start.camera = DashCamStandIn(start.cameraFolder).start()
        start.ble = DashCamBleSide(start.camera)
        // Saves the pairing under the BLE device's address with the model above, before the
        // program launches.
        runBlocking {
            (start.app as App).di.direct.instance<AceConnectedDeviceStore>().setConnectedDevice(start.ble.device.address, "DashCam", model, "uuid-1")
        }
    }

    @Test
    fun theBannerConnectsThePairedCameraAndHides() {
        val banner = tapBanner()
        // A connection counts as done once the banner is gone and the connection dialog has
        // closed, within 40 seconds.
        start.until(40) { banner.visibility == View.GONE && start.shown<AceBleConnectionDialogFragment>() == null }
        assertEquals(AceConnectionPhase.Connected, phase)
    }

    @Test
    fun aFailedConnectionShowsTheGuideWhoseButtonRetries() {
        val setup = File(start.cameraFolder, "SD0/SETTING/setup.cfg")
        // Keeps the bytes to restore before the retry; deleting the file makes the first
        // connection fail.
        val bytes = setup.readBytes().also { setup.delete() }
        tapBanner()
        // The dialog shown on failure holds the connection button that is polled below.
        val retry = start.shown<AceBleConnectionDialogFragment>()!!.requireView().requireViewById<View>(R.id.tv_connection)
        // Waits until the retry button shows and the loading dialog has closed.
        start.until(40) { retry.visibility == View.VISIBLE && start.shown<AceLoadingDialogFragment>() == null }
        assertEquals(AceConnectionPhase.NotConnected, phase)
        // Restores the setup file so the retry can succeed.
        setup.writeBytes(bytes)
        start.tap(R.string.try_connection_again)
        start.until(40) { start.shown<AceBleConnectionDialogFragment>() == null }
        assertEquals(AceConnectionPhase.Connected, phase)
    }

    @Test
    fun aNewerFirmwareIsOfferedUploadedOverWifiAndBurned() {
        tapBanner()
        // Connecting with this firmware package available brings up the upgrade dialog.
        start.until(40) { start.shown<AceFirmwareUpgradeDialogFragment>() != null }
        start.tap(R.string.firmware_upgrade)
        start.tap(R.string.upgrade)
        answer(R.string.continuance) // the upgrade needs the camera's Wi-Fi; the Wi-Fi dialog asks first
        answer(R.string.ok, seconds = 60) // uploaded and burned: the camera will restart
        start.until { start.shown<AceFirmwareUpgradeDialogFragment>() == null }
        // Each of the four package files must arrive byte for byte under its target name in
        // SD0/SETTING.
        val sent = listOf(firmware.boot, firmware.sys, firmware.lnx, firmware.rom).onEach {
            val asset = start.app.assets.open("firmware/${it.srcFileName}").use { s -> s.readBytes() }
            assertArrayEquals(asset, File(start.cameraFolder, "SD0/SETTING/${it.targetFileName}").readBytes())
        }
        // The camera lists the burned target names in a comma-separated firmware= line; the
        // comparison ignores their order.
        val burned = File(start.cameraFolder, "camera.properties").readLines().first { it.startsWith("firmware=") }
        assertEquals(sent.map { it.targetFileName }.toSet(), burned.substringAfter("=").split(",").toSet())
    }

    /** Starts the program, opens a tab that shows the disconnected banner and taps it. */
    private fun tapBanner(): View {
        start.launch()
        // Waits until the bottom navigation's more item is shown before clicking it.
        start.until { start.activity.findViewById<View>(R.id.nav_bottom_more)?.isShown == true }
        start.activity.requireViewById<View>(R.id.nav_bottom_more).performClick()
        val banner = start.activity.requireViewById<View>(R.id.cl_bt_disconnected)
        start.until { banner.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // at a finger's pace
        banner.performClick()
        // The banner tap opens the connection dialog.
        start.until { start.shown<AceBleConnectionDialogFragment>() != null }
        return banner
    }

    /** Taps [label] once a dialog shows it. */
    private fun answer(label: Int, seconds: Long = 40) {
        // start.tap fails while the label is not shown, so runCatching turns each failure into
        // another try until the bound.
        start.until(seconds) { runCatching { start.tap(label) }.isSuccess }
    }
}
