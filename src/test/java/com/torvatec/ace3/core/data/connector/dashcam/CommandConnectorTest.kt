package com.torvatec.ace3.core.data.connector.dashcam

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.PutFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.executeBlocking
import com.torvatec.ace3.core.data.connector.dashcam.command.getFileList
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.data.store.DashCamStore
import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.intParam
import com.torvatec.ace3.core.extension.toSystemInfo
import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import com.torvatec.ace3.core.platform.file.FileManager
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.DashCamStandIn

/** CommandConnector over TCP to the stand-in camera on 127.0.0.1, pointed there by dashcam.host. */
@RunWith(RobolectricTestRunner::class)
class CommandConnectorTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * bindSingleton yields one instance per container, so every lookup of CommandConnector in di,
     * including one a command given di makes, returns the connector under test.
     */
    private val di = DI {
        bindSingleton { DashCamStore() }
        bindSingleton { FileManager(app) }
        bindSingleton { CommandConnector(di) }
    }
    private val connector: CommandConnector = di.direct.instance()
    private lateinit var camera: DashCamStandIn
    /**
     * Byte i is i*7 cut to a byte, e.g. index 40 gives 280, stored as 24; the pattern repeats
     * every 256 bytes.
     */
    private val clip = ByteArray(200_000) { (it * 7).toByte() }

    @Before
    fun connect() {
        System.setProperty("dashcam.host", "127.0.0.1")
        folder.newFile("camera.properties").writeText("sn=SN0001\nlang=en,ko\nrec_type=continuous\n")
        // Camera paths of the form /tmp/SD0/... reach this folder's SD0/..., as the download and
        // upload tests show by reading these files back.
        File(folder.newFolder("SD0", "DRIVING"), "20240102_030405_REC_F.MP4").writeBytes(clip)
        camera = DashCamStandIn(folder.root).start()
        // The command connection opens first, then the data connection; if either returns false,
        // setup fails before any test runs.
        within {
            assertTrue(afterWifi { connector.connectCommand(DASHCAM_HOST, COMMAND_PORT, SocketConnector(app), TRANSPORT_WIFI) })
            assertTrue(afterWifi { connector.connectData(DASHCAM_HOST, DATA_PORT, SocketConnector(app), TRANSPORT_WIFI) })
        }
    }

    @After
    fun disconnect() {
        connector.disconnect()
        camera.close()
    }

    @Test
    fun startsSessionAndReadsStatus() = within {
        // The casts throw if a reply is a Failure, which fails the test just as an assertion
        // would.
        val session = connector.sendCommand(CommandData(MessageID.START_SESSION.value)) as CommonResult.Success
        assertTrue(session.value.intParam > 0)
        val system = connector.sendCommand(CommandData.getStatus(Status.SYSTEM.value)) as CommonResult.Success
        assertEquals("SN0001", system.value.toSystemInfo().serialNumber)
        // The languages come from lang=en,ko in camera.properties, split on the comma and kept in
        // order.
        assertEquals(listOf("en", "ko"), system.value.toSystemInfo().languages)
    }

    @Test
    fun negativeRvalIsFailure() = within {
        val reply = connector.sendCommand(CommandData(MessageID.MAKE_THUMBNAIL.value, "/tmp/SD0/DRIVING/none.MP4"))
        assertTrue(reply is CommonResult.Failure)
    }

    @Test
    fun downloadsListInMemoryAndClipToFileAfterAFailedOne() = within {
        val list = connector.sendCommand(CommandData.getStatus("filelist;33")) as CommonResult.Success<JsonElement>
        assertEquals(1, list.value.getIntParam(MessageParamKey.LIST_COUNT.value))
        val getFile = GetFileCommand(di)
        // The list arrives in memory as one newline-terminated line per clip, its path relative to
        // the card root without /tmp.
        assertEquals("SD0/DRIVING/20240102_030405_REC_F.MP4\n", getFile.getFileList("/tmp/FL0/list.txt")?.decodeToString())
        val target = File(folder.root, "phone/clip.MP4").path
        // The failed download runs first; the good one after it, to the same target, must still
        // succeed and match clip byte for byte.
        assertFalse(getFile.executeBlocking(target, "/tmp/SD0/DRIVING/none.MP4"))
        assertTrue(getFile.executeBlocking(target, "/tmp/SD0/DRIVING/20240102_030405_REC_F.MP4"))
        assertArrayEquals(clip, File(target).readBytes())
    }

    @Test
    fun failNoticeEndsTheRunningDownload() = within {
        val error = CompletableDeferred<String?>()
        // An empty path and a listener that records only onError stand in for a running download,
        // then a get_file_fail notice goes straight into handleNotification.
        connector.getFileContainer = connector.GetFileContainer("", GetFileListenerWrapper(object : CommandConnector.GetFileListener {
            override fun onStart() {}
            override fun onProgress(current: Int, total: Int) {}
            override fun onError(message: String?, cause: Exception?) { error.complete(message) }
            override fun onDone(bytes: ByteArray?) {}
        }, connector))
        connector.handleNotification(Json.parseToJsonElement("""{"msg_id":7,"type":"get_file_fail"}"""))
        assertEquals("get file fail", error.await())
        val target = File(folder.root, "phone/clip.MP4").path
        // Once the notice has ended that download, a real one on the same connector must still
        // succeed.
        assertTrue(GetFileCommand(di).executeBlocking(target, "/tmp/SD0/DRIVING/20240102_030405_REC_F.MP4"))
    }

    @Test
    fun uploadReachesCamera() = within {
        val firmware = ByteArray(100_000) { (it % 251).toByte() }
        val md5 = MessageDigest.getInstance("MD5").digest(firmware).joinToString("") { "%02x".format(it) }
        val putFile = PutFileCommand(di)
        val done = CompletableDeferred<Boolean>()
        // The transfer takes two calls: this one announces path, size and digest, and the bytes
        // are sent only from onReady through the second execute.
        putFile.execute("/tmp/SD0/SETTING/fw.bin", firmware.size, md5, object : CommandConnector.PutFileListener {
            override fun onReady() { putFile.execute(firmware) }
            override fun onError(message: String?, cause: Exception?) { done.complete(false) }
            override suspend fun onDone() { done.complete(true) }
        })
        // An onError also ends the wait, but its false fails the assertion here.
        assertTrue(done.await())
        assertArrayEquals(firmware, File(folder.root, "SD0/SETTING/fw.bin").readBytes())
    }

    /** Plays the OS's part: once the connector asks for a Wi-Fi network, Android reports one. */
    private suspend fun afterWifi(connect: suspend () -> Boolean): Boolean {
        // connect runs on IO because it waits for a network, which arrives only when this
        // coroutine fires the callback below.
        val result = CoroutineScope(Dispatchers.IO).async { connect() }
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Polls every 10 ms until the connector has registered a callback; only the caller's
        // within bounds the wait.
        while (connectivity.networkCallbacks.isEmpty()) delay(10)
        // Iterates over a copy, so a callback that changes the registered list during onAvailable
        // does not disturb the loop.
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        return result.await()
    }

    /** Bounded in time; the work runs outside runBlocking, so a reply that never comes fails the test. */
    private fun within(block: suspend () -> Unit) = runBlocking {
        // The block is not a child of runBlocking, so on timeout it keeps running while the test
        // fails with TimeoutCancellationException.
        withTimeout(10_000) { CoroutineScope(Dispatchers.IO).async { block() }.await() }
    }
}
