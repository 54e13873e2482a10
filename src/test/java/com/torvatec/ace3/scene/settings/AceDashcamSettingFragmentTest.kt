/*
 * Runs the settings tab against the camera's setup.cfg in the test camera folder. The first call
 * to open stores the first-start answers, clears AceSettingsDataConvertor's cache, launches,
 * connects the camera and switches to the settings tab. The started flag makes later calls in the
 * same test reuse that program and only open another menu row. Changes are judged by bytes at
 * fixed offsets of setup.cfg, by its modification time, by files under the camera folder and by
 * what the camera answers. pick chooses a detail row and goes back; confirm presses a dialog's
 * positive button and waits for the dialog to be removed.
 */
package com.torvatec.ace3.scene.settings

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingBinding
import com.torvatec.ace3.databinding.AceItemMenulistBinding
import com.torvatec.ace3.databinding.AceItemRadiolistBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.scene.main.AceMainFragment
import com.torvatec.ace3.scene.main.BottomTabs
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

/** The settings tab from the program's start, against the stand-in camera and its setup.cfg. */
@RunWith(RobolectricTestRunner::class)
class AceDashcamSettingFragmentTest {
    @get:Rule val start = AppStart()
    /**
     * A getter, so start.cameraFolder is read inside a test.
     */
    private val cfg get() = File(start.cameraFolder, "SD0/SETTING/setup.cfg")
    /**
     * JUnit makes a new instance for each test, so each test launches the program once.
     */
    private var started = false

    @Test
    fun screensShowTheCamerasSettings() {
        // Edited before the program starts, so the screens show the file's values from the
        // beginning.
        cfg.writeBytes(cfg.readBytes().also { it[0x1a0] = 1; it[606] = 2 }) // speed unit mph, REC button photo
        val system = open<AceDashcamSettingSystemFragment> { it.menuSystemSetting }
        // tvSimpleState shows the row's current choice.
        assertEquals(system.getString(R.string.mph), system.dataBinding!!.liSpeedUnit.tvSimpleState.text)
        back()
        val camera = open<AceDashcamSettingCameraFragment> { it.menuCameraSetting }
        assertEquals(camera.getString(R.string.photo), camera.dataBinding!!.liRecButtonAction.tvSimpleState.text)
    }

    @Test
    fun aDetailChoiceIsWrittenAtItsOffset() {
        open<AceDashcamSettingSystemFragment> { it.menuSystemSetting }.dataBinding!!.liSpeedUnit.clSimplelist.performClick()
        pick(R.string.mph)
        back()
        // Waits for byte 0x1a0 to read 1 and the System screen to be back in front.
        start.until { cfg.readBytes()[0x1a0] == 1.toByte() && start.shown<AceDashcamSettingSystemFragment>() != null }

        // Leaving with the choice unchanged writes nothing and leaves the System screen in front.
        val idle = { ms: Long -> val end = System.currentTimeMillis() + ms; start.until { System.currentTimeMillis() > end } }
        // Two seconds for any pending write to finish before the file is marked.
        idle(2000)
        // Modification time 0 as a mark: any write would change it.
        cfg.setLastModified(0)
        start.shown<AceDashcamSettingSystemFragment>()!!.dataBinding!!.liSpeedUnit.clSimplelist.performClick()
        pick(R.string.mph)
        // Three seconds in which a write would have happened.
        idle(3000)
        assertEquals(0L, cfg.lastModified())
        assertTrue(start.shown<AceDashcamSettingSystemFragment>()?.isResumed == true)
    }

    @Test
    fun dateAndTimeSendsTheTimeZone() {
        open<AceDashcamSettingSystemFragment> { it.menuSystemSetting }.dataBinding!!.liDateAndTime.clSimplelist.performClick()
        start.until { start.shown<AceDashcamSettingSystemDatetimeFragment>()?.dataBinding?.liDefaultTime?.root?.isShown == true }
        start.shown<AceDashcamSettingSystemDatetimeFragment>()!!.dataBinding!!.liDefaultTime.clSimplelist.performClick()
        pick("UTC-5:00") // the camera starts on UTC+9:00
        start.until { start.shown<AceDashcamSettingSystemDatetimeFragment>() != null }
        back()
        // Reads the camera's clock strings in GMT-05:00.
        val utcMinus5 = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT-05:00") }
        start.until {
            // Asks the camera directly for its status, bypassing the app.
            val status = start.camera.answer(JsonObject(mapOf("msg_id" to JsonPrimitive(2050), "param" to JsonPrimitive("liveview"))))
            // date_time comes from the first entry of the param array that has one.
            val clock = status["param"]!!.jsonArray.map { it.jsonObject }.first { "date_time" in it }["date_time"]!!.jsonPrimitive.content
            // Within a minute of now when read as UTC-5, so the camera's clock follows the new
            // zone.
            abs(utcMinus5.parse(clock).time - System.currentTimeMillis()) < 60_000
        }
    }

    @Test
    fun formatReachesTheCamera() {
        // Its deletion shows the format reached the camera.
        val clip = File(start.cameraFolder, "SD0/DRIVING/20240101_000000_F.mp4").apply { parentFile.mkdirs(); writeText("clip") }
        val system = open<AceDashcamSettingSystemFragment> { it.menuSystemSetting }
        // The formatting dialog is gone again once the camera answers: note what it shows when it starts.
        var shown: List<Boolean>? = null
        // Registered on the System screen's child fragment manager with recursive false, so only
        // dialogs added there are seen.
        system.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                // Only a dialog already showing counts; each view's visibility is recorded at that
                // moment.
                if (f is AceMessageDialogFragment && f.dialog?.isShowing == true) f.dataBinding!!.run {
                    shown = listOf(tvContentsLoadingMainText, etContentsInputText, ivContentsCheckbox, progressBar).map { it.isShown }
                }
            }
        }, false)
        system.dataBinding!!.liAceReset.clSimplelist.performClick()
        start.until { start.shown<AceBottomSheetDialogFragment>()?.dialog?.isShowing == true }
        start.shown<AceBottomSheetDialogFragment>()!!.dialog!!.findViewById<View>(R.id.cl_bottom_item_2)!!.performClick() // erase all recordings
        repeat(2) { confirm() } // the warning, then the backup notice
        start.until { !clip.exists() }
        assertEquals(listOf(true, false, false, false), shown) // its loading text alone, no edit field, checkbox or progress bar
    }

    @Test
    fun resetSettingsBringsBackTheFactorySettings() {
        // A copy taken before the mph byte is written.
        val factory = cfg.readBytes() // what the camera started with
        cfg.writeBytes(factory.copyOf().also { it[0x1a0] = 1 }) // speed unit mph
        val system = open<AceDashcamSettingSystemFragment> { it.menuSystemSetting }
        assertEquals(system.getString(R.string.mph), system.dataBinding!!.liSpeedUnit.tvSimpleState.text)
        system.dataBinding!!.liAceReset.clSimplelist.performClick()
        start.until { start.shown<AceBottomSheetDialogFragment>()?.dialog?.isShowing == true }
        start.shown<AceBottomSheetDialogFragment>()!!.dialog!!.findViewById<View>(R.id.cl_bottom_item_1)!!.performClick() // reset settings
        confirm()
        // The speed unit reads km/h again once the reset is applied.
        start.until { system.dataBinding!!.liSpeedUnit.tvSimpleState.text == system.getString(R.string.kmh) }
        // The whole file, the changed offset included, matches the starting bytes.
        assertArrayEquals(factory, cfg.readBytes())
    }

    @Test
    fun aSettingsScreenClosesWhenTheConnectionDrops() {
        open<AceDashcamSettingCameraFragment> { it.menuCameraSetting }
        // Cuts the BLE link under the open camera screen.
        start.ble.dropLink()
        // The camera screen closes while the settings tab stays.
        start.until { start.shown<AceDashcamSettingCameraFragment>() == null && start.shown<AceDashcamSettingFragment>() != null }
    }

    /**
     * Starts the program on a chosen brand and accepted terms, with the date and time set by hand;
     * connects the paired camera as the device tab does; opens the settings tab, then its [menu] row.
     */
    private inline fun <reified T : AceBaseDataBindingFragment<*>> open(menu: (AceFragmentDashcamSettingBinding) -> AceItemMenulistBinding): T {
        val di = (start.app as App).di
        // Only the first call in a test starts the program; later calls just open another row.
        if (!started) {
            started = true
            AceSettingsDataConvertor.clearSettings() // the process-wide cache outlives a test's program in this JVM
            runBlocking {
                di.direct.instance<AceCommonRepository>().run {
                    // Any brand but NONE.
                    selectBrand(AceBrand.entries.first { it != AceBrand.NONE })
                    setTermsOfService(true)
                    setAlreadyPermission(true)
                    setSyncDateTime(false)
                }
            }
            start.launch()
            start.until(60) { start.shown<AceMainFragment>() != null }
            // Connects without wifi, as the device tab does.
            start.connectCamera()
            start.shown<AceMainFragment>()!!.changeBottomTab(BottomTabs.TAB_SETTINGS.resID)
        }
        // The tab counts as loaded once clSettingMain is shown.
        start.until { start.shown<AceDashcamSettingFragment>()?.dataBinding?.clSettingMain?.isShown == true }
        menu(start.shown<AceDashcamSettingFragment>()!!.dataBinding!!).clMenulist.performClick()
        // A screen has its settings once its first switch, hidden until then, is shown.
        start.until { start.shown<T>()?.view?.findViewById<View>(R.id.sw_switch)?.isShown == true }
        return start.shown<T>()!!
    }

    /**
     * The resource is resolved to text in the app's current language.
     */
    private fun pick(title: Int) = pick(start.app.getString(title))

    /** Picks the row titled [title] in the detail chooser (scrolled to, as a user would), then leaves it. */
    private fun pick(title: String) {
        start.until { start.shown<AceDashcamSettingDetailFragment>()?.dataBinding?.rvDetailList?.adapter != null }
        val list = start.shown<AceDashcamSettingDetailFragment>()!!.dataBinding!!.rvDetailList
        // Row found by title, so the list's order does not matter.
        val row = (list.adapter as AceDashcamSettingDetailAdapter).currentList.indexOfFirst { it.title == title }
        list.scrollToPosition(row)
        start.until { list.findViewHolderForAdapterPosition(row) != null }
        // The row's binding is taken from its item view and the click goes to clRadiolist.
        DataBindingUtil.getBinding<AceItemRadiolistBinding>(list.findViewHolderForAdapterPosition(row)!!.itemView)!!.clRadiolist.performClick()
        // Leaves the detail screen; the chosen value is checked after this.
        back()
    }

    private fun back() = start.activity.onBackPressedDispatcher.onBackPressed()

    private fun confirm() {
        start.until { start.shown<AceMaterialDialogFragment>()?.dialog?.isShowing == true }
        val dialog = start.shown<AceMaterialDialogFragment>()!!
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the fragment is removed, not just hidden, so a following confirm finds the
        // next dialog.
        start.until { !dialog.isAdded }
    }
}
