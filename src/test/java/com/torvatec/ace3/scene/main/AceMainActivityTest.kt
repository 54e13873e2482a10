/*
 * Drives the app under Robolectric through an AppStart rule and checks where each way of starting
 * leads. Each test first prepares state: files under start.serverData, values set through the
 * app's Kodein container, or pastFirstStart. It then calls start.launch and polls with start.until
 * for the screen or result it expects. What the server received is read back from files that
 * appear under start.serverData, and the parsed server answer from AceCommonDataUtil.serverInfo.
 * The background test advances the main looper by hand with idleFor instead of waiting on the
 * clock.
 */
package com.torvatec.ace3.scene.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.AceDisconnectedFragment
import com.torvatec.ace3.scene.more.AceMoreFragment
import com.torvatec.ace3.scene.recodings.AceVideoListFragment
import com.torvatec.ace3.scene.settings.AceDashcamSettingFragment
import com.torvatec.ace3.util.AceCommonDataUtil
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program as it starts: the launch screens above the main screen, its tabs, the survey, the update prompt. */
@RunWith(RobolectricTestRunner::class)
class AceMainActivityTest {
    /**
     * Each test reaches the app, its activity and every helper used below through this rule.
     */
    @get:Rule val start = AppStart()
    /**
     * A getter rather than a stored value, so start.app is read on each use inside a test, after
     * the rule has run.
     */
    private val di get() = (start.app as App).di

    @Test
    fun firstStartGoesThroughTermsBrandAndPermissionsToTheMainScreenWithFourTabs() {
        start.launch()
        // Polls until the launch screen shows its terms text, so the agree tap lands on a filled
        // screen.
        start.until { start.shown<AceLaunchFragment>()?.dataBinding?.tvContents?.text?.isNotEmpty() == true }
        start.tap(R.string.agree)
        start.until { start.shown<AceBrandSelectFragment>()?.selctedBrand != null } // the saved brand, none, restored
        (start.shown<AceBrandSelectFragment>()!!.dataBinding!!.clSelectBrandImage as ViewGroup).getChildAt(0).performClick()
        start.tap(R.string.ok)
        start.until { start.shown<AcePermissionFragment>() != null }
        start.tap(R.string.ok)
        start.until { start.shown<AceDisconnectedFragment>() != null }
        // One second of wall time, polled through start.until so the looper keeps running. If the
        // permission screen replaced the main screen in that time, shown<AceMainFragment>() on the
        // next line would be null and the test would fail there.
        val settled = System.currentTimeMillis() + 1000 // the permission screen, were it to come back
        start.until { System.currentTimeMillis() > settled }
        // The four menu items are the four tabs the next test visits.
        assertEquals(4, start.shown<AceMainFragment>()!!.dataBinding!!.bottomTabs.menu.size())
    }

    @Test
    fun eachTabShowsItsStartScreen() {
        // Skips the terms, brand and permission steps, so this launch reaches the disconnected
        // device screen directly.
        start.pastFirstStart()
        start.launch()
        start.until { start.shown<AceDisconnectedFragment>() != null }
        // Device comes last, so the loop also checks the return to the tab the app starts on.
        for ((tab, screen) in listOf(
            R.id.nav_bottom_recodings to AceVideoListFragment::class.java,
            R.id.nav_bottom_settings to AceDashcamSettingFragment::class.java,
            R.id.nav_bottom_more to AceMoreFragment::class.java,
            R.id.nav_bottom_device to AceDisconnectedFragment::class.java,
        )) {
            start.activity.findViewById<View>(tab)!!.performClick()
            // Any resumed instance of the expected class among the fragments under the activity's
            // manager counts, not just the one shown returns.
            start.until { start.fragments(start.activity.supportFragmentManager).any { screen.isInstance(it) && it.isResumed } }
        }
    }

    /** The survey opens on the 30th start; its rating is what the stand-in server receives. */
    @Test
    fun theSurveyRatingReachesTheServer() {
        start.pastFirstStart()
        // Stored count 29; per the comment above, the survey belongs to the 30th start, which is
        // this launch.
        runBlocking { di.direct.instance<AceCommonRepository>().setAppRunningCount(29) }
        start.launch()
        start.until { start.shown<AceNpsFragment>() != null }
        // The slider is set directly; 9 is the first field expected in the ratings line.
        start.shown<AceNpsFragment>()!!.dataBinding!!.sbRate.progress = 9
        start.tap(R.string.continuance)
        start.shown<AceNpsFragment>()!!.dataBinding!!.etNpsInputField.setText("clear pictures")
        start.tap(R.string.submit)
        val ratings = File(start.serverData, "received/ratings.txt")
        start.until { ratings.exists() }
        // One line per rating: the score, a tab, the free text, a newline.
        assertEquals("9\tclear pictures\n", ratings.readText())
    }

    /**
     * The service gate's answer is parsed at launch; a newer app version there brings the update
     * prompt, whose sheet opens the store whose name is tapped.
     */
    @Test
    fun aNewerVersionOnTheServerBringsTheUpdateDialogAndItsStores() {
        // Appended before launch, so the answer parsed at start already carries lastAppVer 9.0.0.
        File(start.serverData, "server.properties").appendText("lastAppVer=9.0.0\n")
        start.pastFirstStart()
        start.launch()
        start.until { start.shown<AceMaterialDialogFragment>() != null }
        // A global that holds the parsed answer; it is set by the time the dialog shows.
        val info = AceCommonDataUtil.serverInfo!!
        assertEquals("9.0.0", info.lastAppVer)
        // The three stores come from the server data as it is, since this test adds only
        // lastAppVer.
        assertEquals(listOf("store1", "store2", "store3"), info.lastAppUrl.map { it.name })
        start.tap(R.string.update)
        start.until { start.shown<AceBottomSheetDialogFragment>() != null }
        start.tap("store2")
        // Tapping a store closes the sheet before the store is opened.
        start.until { start.shown<AceBottomSheetDialogFragment>() == null }
        // The activity started next carries that store's URL as its data.
        assertEquals("https://store2.example/app", shadowOf(start.activity).nextStartedActivity.dataString)
    }

    /** A sheet the system recreates has lost its stores and listener, so it closes. */
    @Test
    fun theStoreSheetClosesWhenTheSystemRecreatesIt() {
        File(start.serverData, "server.properties").appendText("lastAppVer=9.0.0\n")
        start.pastFirstStart()
        start.launch()
        start.until { start.shown<AceMaterialDialogFragment>() != null }
        start.tap(R.string.update)
        start.until { start.shown<AceBottomSheetDialogFragment>() != null }
        // Destroys and recreates the activity as a configuration change does, so the sheet
        // fragment is restored without the objects it was given.
        start.controller.recreate()
        // Both must hold together: the main screen is back and no sheet remains.
        start.until { start.shown<AceMainFragment>() != null && start.shown<AceBottomSheetDialogFragment>() == null }
    }

    @Test
    fun fifteenSecondsInTheBackgroundWhileConnectedDisconnects() {
        start.pastFirstStart()
        start.launch()
        start.until { start.shown<AceMainFragment>() != null }
        // Resolved from the app's container, so the test reads the same connection phase the app
        // uses.
        val repository: AceDashCamRepository = di.direct.instance()
        start.connectCamera()

        // Pausing and stopping puts the activity in the background.
        start.controller.pause().stop()
        // 14 seconds of looper time is under the 15-second limit, so the camera must still be
        // connected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertEquals(AceConnectionPhase.Connected, repository.connectionPhase.value)
        // Two more seconds make 16, past the limit; the phase is polled rather than asserted at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        start.until { repository.connectionPhase.value == AceConnectionPhase.NotConnected }
    }
}
