package com.torvatec.ace3

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.platform.service.network.ServerApiService
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.util.AceCommonDataUtil
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import stubs.DashCamBleSide
import stubs.DashCamStandIn
import stubs.backend.BackendServer

/**
 * Boots the program as the OS does, under Robolectric, beside the stand-in camera and backend.
 * A rule for Robolectric tests on the real App (the manifest's; no `@Config(application = ...)`):
 *
 *     @RunWith(RobolectricTestRunner::class)
 *     class SomeJobTest {
 *         @get:Rule val start = AppStart()
 *
 *         @Test fun job() {
 *             start.launch()                                  // the manifest's launcher activity
 *             start.until { start.shown<AceMainFragment>() != null }
 *             start.activity.findViewById<View>(R.id.nav_bottom_more)!!.performClick()  // a tab
 *             start.until { start.shown<AceMoreFragment>() != null }
 *         }
 *     }
 *
 * Before each test: the stand-in camera (stubs/DashCamStandIn, 127.0.0.1:7878/8787) serves the temp
 * folder [cameraFolder] (camera.properties with model "Cam Model", ssid "DashCam_T1";
 * SD0/SETTING/setup.cfg), its BLE side [ble] is a bonded device with the adapter on, and the stand-in
 * backend [server] serves a copy of stubs/backend/data in [serverData] (what it receives lands in
 * serverData/received). The properties dashcam.host and ace.server point the app at them. Change the
 * folders or the app's preferences (through [App.di]) before [launch] to start from another state.
 *
 * The OS's part: the manifest's startup provider runs before the test (ProcessLifecycleOwner), and
 * ServerApiService is bound when asked for. The main looper is paused: [until] and [within] run it
 * with its clock following the wall clock and meanwhile make each network the app requests
 * available, the phone then on the camera's Wi-Fi. To jump ahead (a 15 s timer), idle the looper:
 * `shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))`. [pastFirstStart] skips the
 * launch screens' questions; [connectCamera] connects the paired camera; [tap] touches a shown
 * view by its text, as a finger would; [screenshot] needs `@GraphicsMode(GraphicsMode.Mode.NATIVE)`
 * on the test to draw real pixels.
 */
class AppStart : ExternalResource() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    lateinit var cameraFolder: File
    lateinit var serverData: File
    lateinit var camera: DashCamStandIn
    lateinit var ble: DashCamBleSide
    lateinit var server: BackendServer
    lateinit var controller: ActivityController<out Activity>
    val activity: FragmentActivity get() = controller.get() as FragmentActivity
    private val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()

    override fun before() {
        cameraFolder = Files.createTempDirectory("camera").toFile()
        File(cameraFolder, "camera.properties").writeText("model=Cam Model\nuuid=uuid-1\nsn=SN0001\nssid=DashCam_T1\npassword=12345678\nrec_type=continuous\n")
        File(cameraFolder, "SD0/SETTING").mkdirs()
        File(cameraFolder, "SD0/SETTING/setup.cfg").writeBytes(AceCfgStore.ACECfgNew)
        serverData = Files.createTempDirectory("server").toFile()
        File("../stubs/backend/data").copyRecursively(serverData)
        System.setProperty("dashcam.host", "127.0.0.1")
        camera = DashCamStandIn(cameraFolder).start()
        ble = DashCamBleSide(camera)
        server = BackendServer(serverData)
        System.setProperty("ace.server", server.base)
        AceCommonDataUtil.serverInfo = null // held in memory by a process, which starts empty
        // The OS creates the manifest's providers when the process starts; Robolectric leaves that
        // to the test, and keeps statics between tests where a new process would start afresh.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get() // counts started activities, none in a new process
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
            process.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torvatec.ace3.androidx-startup")
        val service = Robolectric.buildService(ServerApiService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ServerApiService::class.java), service.onBind(Intent()))
    }

    override fun after() {
        // The process-wide lifecycle counts started activities across tests: end this one's.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        if (::controller.isInitialized) controller.close() // the process ends: ProcessLifecycleOwner stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ble.close()
        camera.close()
        server.stop()
        System.clearProperty("ace.server")
        cameraFolder.deleteRecursively()
        serverData.deleteRecursively()
    }

    /**
     * The state a first start leaves: the terms agreed, the first brand chosen and the permission
     * screen confirmed, so that [launch] passes the launch screen straight back to the main screen
     * (the survey aside).
     */
    fun pastFirstStart() = runBlocking {
        val common = (app as App).di.direct.instance<AceCommonRepository>()
        common.setTermsOfService(true)
        common.selectBrand(AceBrand.values()[1])
        common.setAlreadyPermission(true)
    }

    /** Connects the paired stand-in camera as the device tab does: over BLE, then its Wi-Fi when [wifi]. */
    fun connectCamera(wifi: Boolean = false) {
        val phase = (app as App).di.direct.instance<AceDashCamRepository>().connectionPhase
        val connection = (app as App).di.direct.instance<AceConnectionViewModel>()
        connection.dispatch(AceConnectionAction.ConnectBondedDashCamAction(AcePairedDashCam(UnknownModel("Cam Model"), ble.device), false))
        until(30) { phase.value == AceConnectionPhase.Connected }
        if (!wifi) return
        connection.dispatch(AceConnectionAction.ConnectWifiAction)
        until(30) { phase.value == AceConnectionPhase.ConnectedWithWifi }
    }

    /** Starts the launcher activity the manifest names, with the launcher's intent, and shows it. */
    fun launch(): FragmentActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        return activity
    }

    /** Runs the main looper (wall clock) and plays the OS until [done], failing after [seconds]. */
    fun until(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            assertTrue("timed out on ${if (!::controller.isInitialized) "" else fragments(activity.supportFragmentManager).filter { it.isResumed }.map { it.javaClass.simpleName }.toList()}", System.currentTimeMillis() < end)
            playOs()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Runs [block] off the main thread while [until] runs the main looper. */
    fun <T> within(seconds: Long = 20, block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        until(seconds) { work.isCompleted }
        return runBlocking { work.await() }
    }

    /** The resumed fragment of type T anywhere under the activity, or null. */
    inline fun <reified T : Fragment> shown(): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    fun fragments(manager: FragmentManager): Sequence<Fragment> =
        manager.fragments.asSequence().flatMap { sequenceOf(it) + fragments(it.childFragmentManager) }

    fun tap(@StringRes res: Int) = tap(activity.getString(res))

    /**
     * Touches the middle of the shown view (in the activity or a dialog) whose text is [text], as a
     * finger does, so the touch goes to whatever the window has there, and at a finger's pace: the
     * clock first moves on past the screens' double-tap guard (500 ms).
     */
    fun tap(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val windows = sequenceOf(activity.window.decorView) +
            fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        val view = windows.flatMap(::views).first { it is TextView && it.isShown && it.text.toString() == text }
        val at = IntArray(2).also(view::getLocationInWindow)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** Writes a PNG of the activity's window to [file]. */
    fun screenshot(file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The OS's part: a requested network becomes available, the Wi-Fi one being the camera's. */
    private fun playOs() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.filter { answered.add(it) }.forEach {
            shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
                shadowOf(this).setSSID("DashCam_T1")
                shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
                shadowOf(this).setLinkSpeed(72)
                shadowOf(this).setInetAddress(InetAddress.getByName("127.0.0.1"))
            })
            it.onAvailable(ShadowNetwork.newInstance(1))
        }
    }
}
