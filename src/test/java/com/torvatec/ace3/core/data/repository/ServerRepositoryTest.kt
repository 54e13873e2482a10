/*
 * Checks the server repositories end to end against a BackendServer that serves files from a
 * temporary data folder. setUp writes the firmware and manual files and starts the server. It
 * publishes the server's base in the ace.server property, creates ServerApiService and registers
 * its binder. It then waits for a network callback and reports a network as available. Each test
 * builds its repository through repo, which idles the main looper so the service connection has
 * arrived before fetch is called. tearDown stops the server and clears the property.
 */
package com.torvatec.ace3.core.data.repository

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.torvatec.ace3.core.data.connector.network.ServerApiConnector
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.connector.network.ServerApiCellularConnector
import com.torvatec.ace3.core.platform.service.network.ServerApiService
import com.torvatec.ace3.core.platform.util.network.NetworkUtil
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import stubs.backend.BackendServer

/**
 * Each request goes repository -> ServerApiCellularConnector -> ServerApiService (over its binder)
 * -> the backend stand-in on 127.0.0.1. The test plays the OS: it binds the service and hands the
 * cellular network the service requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerRepositoryTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: BackendServer
    private lateinit var di: DI
    /**
     * The seeded generator gives the same 100 000 bytes on every run. The version, size and
     * download checks all compare against this size and content.
     */
    private val firmware = Random(7).nextBytes(100_000)

    @Before
    fun setUp() {
        val data = folder.newFolder()
        // The expected latest version is 1.10.0, which is not the greater one as text: '9' beats
        // '1' at the third character. The test therefore only passes if versions are compared by
        // their numeric parts.
        File(data, "firmware/M1_6").mkdirs()
        File(data, "firmware/M1_6/1.9.0.zip").writeBytes(byteArrayOf(1))
        File(data, "firmware/M1_6/1.10.0.zip").writeBytes(firmware)
        File(data, "manual/M1").mkdirs()
        File(data, "manual/M1/en.pdf").writeText("manual")
        server = BackendServer(data)
        // The property is set before any connector is built. The expected URLs are built from the
        // same server.base.
        System.setProperty("ace.server", server.base)

        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ServerApiService::class.java).create().get()
        // Any bindService for ServerApiService's component receives this already created service's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ServerApiService::class.java), service.onBind(Intent())
        )
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The service's network callback may not be registered yet, so this polls every 10 ms for
        // up to 5 s. If none appears by then, forEach calls nothing.
        val deadline = System.currentTimeMillis() + 5_000
        while (connectivity.networkCallbacks.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Every registered callback receives onAvailable with a shadow network whose id is 1.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        di = DI {
            bind<NetworkUtil>() with singleton { NetworkUtil() }
            bind<ServerApiConnector>() with singleton { ServerApiConnector() }
            bind<ServerApiCellularConnector>() with singleton { ServerApiCellularConnector(app) }
        }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("ace.server")
    }

    /** The repository is built, then the main looper delivers the service connection. */
    private fun <R : ServerApiRepository> repo(make: (DI) -> R): R =
        make(di).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun firmwareVersionAndManualListComeBackParsed() = runBlocking {
        val version = repo(::FirmwareGetVersionRepository).fetch("M1", 6) as CommonResult.Success
        assertEquals("1.10.0", version.value.version)
        assertEquals(firmware.size.toLong(), version.value.size)
        // The URL is the server's files path to the newest zip in the model's folder.
        assertEquals("${server.base}/files/firmware/M1_6/1.10.0.zip", version.value.url)

        val manuals = repo(::ManualGetListRepository).fetch() as CommonResult.Success
        assertEquals(listOf("M1" to "en"), manuals.value.map { it.name to it.language })
    }

    @Test
    fun errorStatusIsFailure() = runBlocking {
        // There is no firmware folder for M2, and none.zip does not exist. The server answers both
        // with an error status, which the repositories must turn into Failure.
        assertTrue(repo(::FirmwareGetVersionRepository).fetch("M2", 6) is CommonResult.Failure)
        assertTrue(repo(::FileDownloadRepository).fetch("${server.base}/files/none.zip") { _, _, _ -> } is CommonResult.Failure)
    }

    @Test
    fun sizeThenDownloadArrivesWhole() = runBlocking {
        val url = "${server.base}/files/firmware/M1_6/1.10.0.zip"
        assertEquals(CommonResult.Success(firmware.size.toLong()), repo(::FirmwareGetSizeRepository).fetch(url))

        val out = ByteArrayOutputStream()
        // The callback gets the total size, a valid length and a buffer. Only the first length
        // bytes of each buffer are appended, and the !! requires that every call carries a buffer.
        val result = repo(::FileDownloadRepository).fetch(url) { total, length, bytes ->
            assertEquals(firmware.size.toLong(), total)
            out.write(bytes!!, 0, length.toInt())
        }
        assertEquals(CommonResult.Success(true), result)
        // Comparing the whole array checks that every chunk arrived, in order, with nothing extra.
        assertArrayEquals(firmware, out.toByteArray())
    }
}
