/*
 * Exercises AceDashCamRepositoryAceImpl, AceDashCamRepositoryDemoImpl and AceVideoRepositoryImpl
 * over a container of real stores. Those stores are a SQLDelight database on Robolectric's SQLite,
 * SharedPreferences settings, files under the app's external files directory, and the BLE
 * connector linked to a DashCamStandIn. Setup gives the camera only a serial number, so it starts
 * without a setup.cfg; the time-sync test adds one partway through. Tests that need the BLE link
 * run through within, and the others use runBlocking.
 */
package com.torvatec.ace3.core.datalayer.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.torvatec.ace3.R
import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetSyncTimeCommand
import com.torvatec.ace3.core.data.store.DashCamStore
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryAceImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryDemoImpl
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepositoryImpl
import com.torvatec.ace3.core.datalayer.sources.dashcam.AceCfgDashCam
import com.torvatec.ace3.core.datalayer.sources.file.AceVideoStoreFile
import com.torvatec.ace3.core.datalayer.sources.localdb.AceConnectedDeviceDB
import com.torvatec.ace3.core.datalayer.sources.localdb.AceVideoWatchingDB
import com.torvatec.ace3.core.datalayer.sources.pref.AceCommonPref
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreType
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoWatchingStore
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AceConnDeviceInfo
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.platform.file.FileManager
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stubs.DashCamBleSide
import stubs.DashCamStandIn

/** The rules the repositories add over their stores, the local database and the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class AceRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This single database instance backs both the connected-device store and the video-watching
     * store bound below.
     */
    private val db = AceLocalDb(AndroidSqliteDriver(AceLocalDb.Schema, app, "AceDB.db"))
    /**
     * Singletons are shared by every lookup in a test, so the AceBleConnector the time-sync test
     * connects is the same instance every binding that resolves AceBleConnector gets. Providers
     * build a new command on each lookup.
     */
    private val di = DI {
        bindInstance<Context> { app }
        bindSingleton { DashCamStore() }
        bindSingleton { FileManager(app) }
        bindSingleton { CommandConnector(di) }
        bindSingleton { AceBleConnector(di, app) }
        bindProvider { AliveMessageCommand(di) }
        bindProvider { AceGetFileCommandBle(di) }
        bindProvider { SetSyncTimeCommand(di) }
        bindSingleton<AceCfgStore> { AceCfgDashCam(di) }
        bindSingleton<AceCommonStore> { AceCommonPref(SharedPreferencesSettings(app.getSharedPreferences("Common", 0))) }
        bindSingleton<AceConnectedDeviceStore> { AceConnectedDeviceDB(db) }
        // These two stores are bound under tags. A lookup by AceVideoStore or
        // AceVideoWatchingStore must give the same tag, or it will not match.
        bindSingleton<AceVideoStore>(tag = AceStoreType.File) { AceVideoStoreFile(di) }
        bindSingleton<AceVideoWatchingStore>(tag = AceStoreType.DB) { AceVideoWatchingDB(db) }
        // The demo list holds two models, and the demo test expects their names back in this
        // order.
        bindInstance(tag = "DemoPairedDashCam") { listOf<DashCamModel>(UnknownModel("Demo 1"), UnknownModel("Demo 2")) }
        // The demo test compares the live-view clip it receives byte for byte against this raw
        // resource.
        bindInstance(tag = "LiveVideo") { listOf(R.raw.bb_sample) }
    }
    private lateinit var camera: DashCamStandIn
    private lateinit var ble: DashCamBleSide

    @Before
    fun camera() {
        // With only sn written, the camera has no setup.cfg at first. The time-sync test depends
        // on that for its first null result.
        folder.newFile("camera.properties").writeText("sn=SN0001\n")
        camera = DashCamStandIn(folder.root).start()
        ble = DashCamBleSide(camera)
    }

    @After
    fun close() {
        ble.close()
        camera.close()
    }

    @Test
    fun registeredCamsAreTheSavedOnesStillBondedAndTheRestAreForgotten() = runBlocking {
        val store: AceConnectedDeviceStore = di.direct.instance()
        // Only the first saved address belongs to the bonded device; the second matches nothing
        // bonded.
        store.setConnectedDevice(ble.device.address, "DashCam", "Cam Model", "uuid-1")
        store.setConnectedDevice("02:00:00:00:CA:02", "Gone", "Cam Model", "uuid-2")

        // The call returns only saved devices that are still bonded. The later getSavedDevices
        // check shows that it also deletes the other entries from the store.
        val cams = AceDashCamRepositoryAceImpl(di).getRegisteredCamList()
        assertEquals(listOf(ble.device), cams.map { it.bluetoothDevice })
        // single() also requires that exactly one camera came back.
        assertEquals("Cam Model", cams.single().dashCamModel.name)
        assertEquals(listOf(ble.device.address), store.getSavedDevices().map(AceConnDeviceInfo::deviceAddress))
    }

    @Test
    fun localVideosAreReadFromTheFoldersWithTheirWatchedMark() = runBlocking {
        val driving = File(app.getExternalFilesDir(null), "DRIVING").apply { mkdirs() }
        // The two recordings differ only in the F or R suffix, so each can be marked watched on
        // its own.
        File(driving, "20240102_030405_REC_F.MP4").writeBytes(ByteArray(10))
        File(driving, "20240102_030405_REC_R.MP4").writeBytes(ByteArray(10))
        val videos = AceVideoRepositoryImpl(di)
        val (list, count) = videos.getLocalVideoList()
        // Only the front file is marked. The list is read again afterwards, so the mark has to
        // come from the watching store rather than from the objects already returned.
        assertTrue(videos.watchVideo(list.first { it.name.endsWith("_F.MP4") }))

        val watched = videos.getLocalVideoList().first.associate { it.name to it.isWatched }
        assertEquals(2, count)
        assertEquals(mapOf("20240102_030405_REC_F.MP4" to true, "20240102_030405_REC_R.MP4" to false), watched)
        // localPath is the file's full path inside the DRIVING folder, not just its name.
        assertEquals(File(driving, "20240102_030405_REC_F.MP4").path, list.first { it.name.endsWith("_F.MP4") }.localPath)
    }

    @Test
    fun timeIsSyncedOnlyOnceTheCameraAnswersWithItsSettings() = within {
        val connector: AceBleConnector = di.direct.instance()
        connector.phase = ConnectionPhase.Connecting
        assertEquals(AceBleConnector.BleConnResult.SUCCESS, connector.connect(ble.device))
        val repository = AceDashCamRepositoryAceImpl(di)
        assertNull(repository.setSyncTime(AceConnType.BLE)) // the camera has no setup.cfg: an error reply

        // After setup.cfg appears in the camera's folder, the same repository must now get the
        // settings and return true. The earlier error reply must therefore not stick.
        File(folder.newFolder("SD0", "SETTING"), "setup.cfg").writeBytes(ByteArray(632))
        assertEquals(true, repository.setSyncTime(AceConnType.BLE))
        // The phase is set before disconnecting, as in AceBleConnectorTest's teardown. This stays
        // inside the block so the main looper keeps running while the connector disconnects.
        connector.phase = ConnectionPhase.NotConnected
        connector.disconnect()
    }

    @Test
    fun demoModePairsItsModelsWithTheBondedDeviceAndPlaysTheDemoClip() = runBlocking {
        val demo = AceDashCamRepositoryDemoImpl(di)
        assertEquals(listOf("Demo 1", "Demo 2"), demo.getRegisteredCamList().map { it.dashCamModel.name })
        // Mapping to the device and taking the set leaves one element. That means every demo model
        // carries the same bonded device.
        assertEquals(setOf(ble.device), demo.getRegisteredCamList().map(AcePairedDashCam::bluetoothDevice).toSet())

        // Both !! require the live-view URI and its path to be present. The path must name a
        // readable file holding the clip.
        val clip = File(demo.getDeviceInfo(true, AceConnType.BLE).liveViewUri!!.path!!)
        assertArrayEquals(app.resources.openRawResource(R.raw.bb_sample).readBytes(), clip.readBytes())
    }

    /** As AceBleConnectorTest: the work runs on IO while this thread runs the main looper. */
    private fun within(block: suspend () -> Unit) {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + 20_000
        while (!work.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue("timed out", work.isCompleted)
        // await rethrows anything the body raised, so the body's assertions fail the test.
        runBlocking { work.await() }
    }
}
