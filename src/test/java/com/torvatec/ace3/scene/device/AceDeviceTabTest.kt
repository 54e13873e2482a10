/*
 * Runs the device tab's user flows from program start against a DashCamStandIn camera: registering
 * a new camera, the connected home with a parking event, renaming and deleting, GPS info, the
 * toll-unit page and live view. pairedHome restarts the camera with extra properties, saves a
 * paired and provisioned device and launches to the connected home, and connect then links that
 * home over BLE. Every tap first idles the main looper for 600 ms. Effects on the camera side are
 * checked by re-reading camera.properties, and all waits go through start.until, with a bound in
 * seconds where one is given.
 */
package com.torvatec.ace3.scene.device

import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.video.AceEventsType
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.scene.recodings.AceVideoListFragment
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import java.io.File
import java.time.Duration
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.videolan.libvlc.MediaPlayer
import stubs.DashCamBleSide
import stubs.DashCamStandIn

/** The device tab's jobs, from the program's start, against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class AceDeviceTabTest {
    @get:Rule
    val start = AppStart()

    /**
     * Getters, so each use reads the container of the app that the rule currently holds.
     */
    private val di get() = (start.app as App).di
    private val store get() = di.direct.instance<AceConnectedDeviceStore>()
    /**
     * The first brand other than NONE; it is also stored as the user's choice and used in the
     * model name.
     */
    private val brand = AceBrand.entries.first { it != AceBrand.NONE }

    @Test
    fun registersANewCameraAndSetsItUp() {
        // Main-thread exceptions are collected instead of ending the run, and the list must be
        // empty at the end.
        val uncaught = mutableListOf<Throwable>() // what would end the app on a phone
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        userAllows()
        start.launch()
        start.until { start.shown<AceDisconnectedFragment>() != null }
        tap(start.shown<AceDisconnectedFragment>()!!.dataBinding!!.btnAddDashcam)
        start.until { start.shown<AceRegistGuidelineFragment>() != null }
        tap(start.shown<AceRegistGuidelineFragment>()!!.dataBinding!!.tvConnection)
        // Registration ends on the language screen, with the completion toast shown and only this
        // camera's address saved.
        start.until(40) { start.shown<AceInitLanguageFragment>() != null }
        assertTrue(ShadowToast.showedToast(start.app.getString(R.string.registration_is_complete)))
        assertEquals(listOf(start.ble.device.address), start.within { store.getSavedDevices().map { it.deviceAddress } })

        val settings = File(start.cameraFolder, "SD0/SETTING/setup.cfg")
        // The setup bytes before the language and region steps; the file must differ once they
        // complete.
        val before = settings.readBytes()
        tap(start.shown<AceInitLanguageFragment>()!!.dataBinding!!.tvConfirm)
        start.until { start.shown<AceInitRegionFragment>() != null }
        // The region screen's state must be loaded before its complete button is tapped.
        start.until { start.shown<AceInitRegionFragment>()!!.state != null }
        tap(start.shown<AceInitRegionFragment>()!!.dataBinding!!.tvComplete)
        start.until { start.shown<AceConnectedFragment>() != null }
        // The handler is cleared before asserting, so the main thread is back to default handling.
        Looper.getMainLooper().thread.uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), uncaught)
        assertFalse(before.contentEquals(settings.readBytes()))
    }

    @Test
    fun connectedHomeShowsThePairedCamerasAndAParkingEvent() {
        // The camera reports gsensor=3, which the parking-event panel must show as the count 3.
        val home = pairedHome("gsensor=3\nts=1700000000")
        // The pager holds two pages for one camera.
        assertEquals(2, home.dataBinding!!.viewPager.adapter!!.itemCount) // the camera and the page that adds one
        assertEquals("DashCam", home.dataBinding!!.tvDashcamName.text.toString())
        connect(home)
        start.until { home.dataBinding!!.clParkingEvent.isVisible }
        assertEquals("3", home.dataBinding!!.tvCountGSensor.text.toString())

        tap(home.dataBinding!!.clParkingEvent)
        tapDialog() // switch to the camera's Wi-Fi
        start.until(40) { start.shown<AceVideoListFragment>() != null }
        // Opening the parking panel leaves the video list filtered to G-sensor events only.
        assertEquals(listOf(AceEventsType.GSensor), AceVideoListConvertor.videoFilter?.eventsType)
    }

    @Test
    fun renamesTheCameraThenDeletesIt() {
        val home = connect(pairedHome())
        tap(home.dataBinding!!.btnDashcamInfo)
        // Waits for the nickname row's arrow, then taps that row to open the rename dialog.
        start.until { start.shown<AceDashcamInfoFragment>()?.dataBinding?.layoutNickname?.ivSimpleNext?.isVisible == true }
        tap(start.shown<AceDashcamInfoFragment>()!!.dataBinding!!.layoutNickname.clSimplelist)
        start.until { start.shown<AceMessageDialogFragment>() != null }
        start.shown<AceMessageDialogFragment>()!!.dataBinding!!.run {
            val kept = etContentsInputText.text.toString().uppercase() // the field upper-cases what it takes back
            etContentsInputText.setText("Kes<tr>el") // a character the camera refuses: the field goes back
            assertEquals(kept, etContentsInputText.text.toString())
            assertTrue(ShadowToast.showedToast(start.app.getString(R.string.bt_name_invalid)))
            etContentsInputText.setText("A".repeat(17)) // one too many
            assertEquals(kept, etContentsInputText.text.toString())
            assertTrue(ShadowToast.showedToast(start.app.getString(R.string.name_max_length).format(16)))
            etContentsInputText.setText("FAMILY CAR #1")
            tap(btnPositive)
        }
        start.until(30) { start.ble.device.name == "FAMILY CAR _1" } // the camera's Bluetooth name
        tapDialog() // the name is set: the link restarts
        start.until { start.shown<AceConnectedFragment>() != null }
        // The store keeps the nickname as typed, with "#", while the camera's Bluetooth name has
        // "_" in its place.
        assertEquals("FAMILY CAR #1", start.within { store.getConnDeviceInfo(start.ble.device.address)?.nickName })

        tap(start.shown<AceConnectedFragment>()!!.dataBinding!!.btnDashcamInfo)
        start.until { start.shown<AceDashcamInfoFragment>()?.dataBinding?.tvDeleteDeviceButton?.isVisible == true }
        tap(start.shown<AceDashcamInfoFragment>()!!.dataBinding!!.tvDeleteDeviceButton)
        // Confirms the deletion, which must leave the disconnected screen shown and no saved
        // devices.
        tapDialog()
        start.until(30) { start.shown<AceDisconnectedFragment>() != null }
        assertTrue(start.within { store.getSavedDevices() }.isEmpty())
    }

    @Test
    fun gpsInfoShowsTheCamerasGpsAndResetsIt() {
        // GPS values the camera reports, which the GPS page must show.
        val home = connect(pairedHome("conn=connected\nsens=strong\nspeed=42 km/h\naltitude=120 m\nhdop=0.9"))
        tap(home.dataBinding!!.btnDashcamInfo)
        // Waits until the memory-card row has been filled with a value ending in " GB".
        start.until { start.shown<AceDashcamInfoFragment>()?.dataBinding?.layoutMemoryCardCapacity?.tvSimpleState?.text?.endsWith(" GB") == true }
        // The memory card row reads "used / total GB", the used part being what is not free.
        val (used, total) = start.shown<AceDashcamInfoFragment>()!!.dataBinding!!.layoutMemoryCardCapacity.tvSimpleState.text
            .removeSuffix(" GB").split(" / ").map { it.toString().toDouble() }
        // Bytes per GB as the row counts them, with 0.1 as the allowed difference from the
        // folder's own space figures.
        val gb = 1024.0 * 1024 * 1024
        assertEquals(start.cameraFolder.totalSpace / gb, total, 0.1)
        // Used space is total minus usable space of the camera folder.
        assertEquals((start.cameraFolder.totalSpace - start.cameraFolder.usableSpace) / gb, used, 0.1)
        // The GPS row is hidden in this build (the region gate); its own handler opens the page.
        tap(start.shown<AceDashcamInfoFragment>()!!.dataBinding!!.layoutGpsInfo.clSimplelist)
        // The GPS page is ready once the speed row shows the reported 42 km/h.
        start.until { start.shown<AceGpsInfoFragment>()?.dataBinding?.liSpeed?.tvSimpleState?.text?.toString() == "42 km/h" }
        val gps = start.shown<AceGpsInfoFragment>()!!.dataBinding!!
        assertEquals(start.app.getString(R.string.connected), gps.liGpsConnection.tvSimpleState.text.toString())
        assertEquals(start.app.getString(R.string.strong), gps.liSignalStrength.tvSimpleState.text.toString())

        tap(gps.titleView.rightButton)
        // The title's right button makes the camera write gps_reset into its properties.
        start.until { cameraState().containsKey("gps_reset") }
    }

    @Test
    fun tollUnitPageShowsTheCamerasValues() {
        // With both flags set, the page must show an RF error, a normal registration and a normal
        // ESAM status.
        val home = connect(pairedHome("etc_dev_valid=1\netc_rf=1"))
        tap(home.dataBinding!!.btnDashcamInfo)
        start.until { start.shown<AceDashcamInfoFragment>()?.dataBinding?.layoutEtc?.root?.isVisible == true }
        tap(start.shown<AceDashcamInfoFragment>()!!.dataBinding!!.layoutEtc.clSimplelist)
        start.until { start.shown<AceDashcamEtcFragment>()?.dataBinding?.liRf?.tvSimpleState?.text == start.app.getString(R.string.error) }
        val etc = start.shown<AceDashcamEtcFragment>()!!.dataBinding!!
        assertEquals(start.app.getString(R.string.normally_registered), etc.liOpenStatus.tvSimpleState.text)
        assertEquals(start.app.getString(R.string.normal_status), etc.liEsam.tvSimpleState.text)
    }

    @Test
    fun liveViewPlaysTheCamerasStreamAndCaptures() {
        val home = connect(pairedHome())
        tap(home.dataBinding!!.btnLiveView)
        tapDialog() // switch to the camera's Wi-Fi
        start.until(40) { start.shown<AceLiveViewFragment>() != null }
        val live = start.shown<AceLiveViewFragment>()!!
        // mediaPlayer is private, so it is read through reflection.
        val player = AceLiveViewFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        start.until { (player.get(live) as MediaPlayer?)?.isPlaying == true }
        // The stream URI points at the loopback host's live path.
        assertEquals("rtsp://127.0.0.1/live", (player.get(live) as MediaPlayer).media.uri.toString())
        start.until { live.dataBinding!!.tvTime.text.toString() != start.app.getString(R.string.time) } // the camera's time came
        assertFalse(live.dataBinding!!.tvTime.text.contains(Regex(":\\d\\d:\\d\\d"))) // read: shown without seconds

        tap(live.dataBinding!!.ivRemote)
        // The remote button makes the camera record manual_cap in its properties.
        start.until { cameraState().containsKey("manual_cap") }
    }

    /**
     * The connected home with the camera paired before (a model the app knows, [state] added to
     * the camera's own), not yet connected.
     */
    private fun pairedHome(state: String = ""): AceConnectedFragment {
        val model = "$brand Cam"
        // Both are closed before the properties change, and the camera reads them again as it
        // starts.
        start.ble.close()
        start.camera.close()
        // The state lines are appended after the model line, so they add to what the camera
        // reports.
        File(start.cameraFolder, "camera.properties").appendText("model=$model\n$state\n")
        start.camera = DashCamStandIn(start.cameraFolder).start()
        start.ble = DashCamBleSide(start.camera)
        runBlocking {
            store.setConnectedDevice(start.ble.device.address, "DashCam", model, "uuid-1")
            // With the provisioning flag set, the launch is expected to reach the connected home,
            // which is what the wait below requires.
            store.setProvisioningFlag(start.ble.device.address)
        }
        userAllows()
        start.launch()
        // A set adapter means the home has built its pages for the saved cameras.
        start.until { start.shown<AceConnectedFragment>()?.dataBinding?.viewPager?.adapter != null }
        return start.shown<AceConnectedFragment>()!!
    }

    /** Connects the shown camera over BLE from the home's button. */
    private fun connect(home: AceConnectedFragment): AceConnectedFragment {
        // Waits until the button offers to connect, so the tap starts a connection rather than
        // doing anything else.
        start.until { home.dataBinding!!.btnConnectedStatus.text == start.app.getString(R.string.connect_dashcam) }
        tap(home.dataBinding!!.btnConnectedStatus)

        // Allows up to 40 seconds for the status text to read connected.
        start.until(40) { home.dataBinding!!.tvConnectedStatus.text == start.app.getString(R.string.connected) }
        return home
    }

    /** A user's tap, not within the half second the screens' buttons ignore after the last one. */
    private fun tap(view: View) {
        // idleFor runs the main looper's tasks that fall due within 600 ms before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** Taps the positive button of the message dialog on top. */
    private fun tapDialog() {
        // The last resumed material dialog in the activity's fragments is taken as the top one,
        // and its positive button is clicked directly.
        start.until { start.fragments(start.activity.supportFragmentManager).any { it is AceMaterialDialogFragment && it.isResumed } }
        val dialog = start.fragments(start.activity.supportFragmentManager).last { it is AceMaterialDialogFragment && it.isResumed }
        ((dialog as AceMaterialDialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads a fresh Properties object from the camera's file on each call, to see what the camera
     * wrote.
     */
    private fun cameraState() = Properties().apply { File(start.cameraFolder, "camera.properties").reader().use { load(it) } }

    /** What the user chose, granted and switched on before: a brand, the terms, the permissions, location. */
    private fun userAllows() {
        val common = di.direct.instance<AceCommonRepository>()
        // Stores the brand, the terms and the permission flag in one blocking call before launch.
        runBlocking { common.selectBrand(brand); common.setTermsOfService(true); common.setAlreadyPermission(true) }
        shadowOf(start.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location is switched on in addition to the location permissions being granted.
        shadowOf(start.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }
}
