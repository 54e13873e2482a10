/*
 * Runs each job of the more tab from the main screen: brand and language choice, the user manual,
 * the FAQ, the licences page and the email inquiry. openMore writes the first-start answers
 * straight into AceCommonRepository and clears the cached serverInfo. relaunchToMore then launches
 * and waits until the main screen shows and a server answer has been parsed before switching to
 * the more tab. Tests arrange server content by writing files under start.serverData and judge
 * results by files that appear there, by toasts, or by what the shown fragments bind. tapRow and
 * clickDialog wrap the scroll-then-click and wait-for-dialog steps every flow repeats.
 */
package com.torvatec.ace3.scene.more

import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.main.AceMainFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreAppLanguageAdapter
import com.torvatec.ace3.util.AceCommonDataUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The more tab's jobs, each from the main screen of the started program (terms agreed, a brand
 * chosen), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AceMoreJobsTest {
    @get:Rule val start = AppStart()

    private fun openMore(): AceMoreFragment {
        val repository = (start.app as App).di.direct.instance<AceCommonRepository>()
        // Terms accepted, brand BMW and permissions marked as asked, so launch skips the
        // first-start screens.
        runBlocking { repository.setTermsOfService(true); repository.selectBrand(AceBrand.BMW); repository.setAlreadyPermission(true) }
        // Cleared so the wait in relaunchToMore passes only once this launch has parsed its own
        // answer, not on a value left in the global by an earlier test.
        AceCommonDataUtil.serverInfo = null
        return relaunchToMore()
    }

    private fun relaunchToMore(): AceMoreFragment {
        start.launch()
        // Both conditions: the main screen is shown and a server answer is present.
        start.until { start.shown<AceMainFragment>() != null && AceCommonDataUtil.serverInfo != null }
        start.activity.findViewById<View>(R.id.nav_bottom_more)!!.performClick()
        start.until { start.shown<AceMoreFragment>() != null }
        // shown takes its type from the declared return type.
        return start.shown()!!
    }

    /** Scrolls [list] to row [position] and taps it (its view [tapped], the row itself by default). */
    private fun tapRow(list: () -> RecyclerView?, position: Int, tapped: (View) -> View = { it }) {
        // Waits for an adapter, so scrollToPosition has rows to scroll to.
        start.until { list()?.adapter != null }
        // A RecyclerView binds holders only for rows in view, so the row is scrolled to first and
        // the next line waits for layout to bind it; until then findViewHolderForAdapterPosition
        // returns null.
        list()!!.scrollToPosition(position)
        start.until { list()?.findViewHolderForAdapterPosition(position) != null }
        tapped(list()!!.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
    }

    private fun openSupport(): AceMoreCustomerSupportFragment {
        // The customer support item takes the click on its inner clMenulist.
        openMore().dataBinding!!.clMoreCustomerSupport.clMenulist.performClick()
        start.until { start.shown<AceMoreCustomerSupportFragment>() != null }
        return start.shown()!!
    }

    private fun clickDialog(which: Int) {
        // Waits for the dialog fragment, then clicks the AlertDialog button given by which, a
        // DialogInterface BUTTON_ constant.
        start.until { start.shown<AceMaterialDialogFragment>() != null }
        (start.shown<AceMaterialDialogFragment>()!!.dialog as AlertDialog).getButton(which).performClick()
    }

    @Test
    fun brandChangeChangesTheTheme() {
        openMore().dataBinding!!.clMoreVehicleBrand.clMenulist.performClick()
        // The chooser counts as ready once its confirm button is enabled.
        start.until { start.shown<AceMoreBrandSelectFragment>()?.dataBinding?.tvSelectConfirm?.isEnabled == true }
        // The mini area's click shows tvSelectConfirmMini, which is waited for and then confirms
        // the choice.
        start.shown<AceMoreBrandSelectFragment>()!!.dataBinding!!.clSelectBrandMiniArea.performClick()
        start.until { start.shown<AceMoreBrandSelectFragment>()!!.dataBinding!!.tvSelectConfirmMini.isShown }
        start.shown<AceMoreBrandSelectFragment>()!!.dataBinding!!.tvSelectConfirmMini.performClick()
        val primary = TypedValue()
        // Resolves colorPrimary from the live theme on every poll; the change is done once it
        // equals color_ff34aca9, the colour expected after the pick.
        start.until {
            start.activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true)
            primary.data == start.activity.getColor(R.color.color_ff34aca9)
        }
    }

    @Test
    fun languageChangeChangesTheTexts() {
        // The English title before the change.
        assertEquals("More.", openMore().dataBinding!!.clMoreTitle.tvTitleText.text.toString())
        start.shown<AceMoreFragment>()!!.dataBinding!!.clMoreAppLang.clMenulist.performClick()
        start.until { start.shown<AceMoreAppLanguageFragment>() != null }
        val list = { start.shown<AceMoreAppLanguageFragment>()?.dataBinding?.rvLanguageList }
        start.until { list()?.adapter != null }
        // Found by language tag rather than position, so the adapter's row order does not matter.
        val chinese = (list()!!.adapter as AceMoreAppLanguageAdapter).currentList.indexOfFirst { it.language == "zh-Hans" }
        // The click goes to the row's radio area, cl_radiolist, not to the row.
        tapRow(list, chinese) { it.findViewById<View>(R.id.cl_radiolist)!! }
        // Leaving the language screen brings a confirmation; its positive button applies the
        // language and finishes the activity, so relaunchToMore starts a new one.
        start.activity.onBackPressedDispatcher.onBackPressed()
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        start.until { start.activity.isFinishing }
        try {
            // The same title in Simplified Chinese after the relaunch.
            assertEquals("更多.", relaunchToMore().dataBinding!!.clMoreTitle.tvTitleText.text.toString())
        } finally {
            // Done in finally, so the chosen language does not carry into later tests even when
            // the assertion fails.
            AceCommonDataUtil.saveLanguagePreference(start.app, "")
        }
    }

    @Test
    fun userManualOpensTheServersPdf() {
        // PDF-shaped bytes; they are compared byte for byte, not rendered.
        val pdf = "%PDF-1.4\n% manual\n%%EOF\n".toByteArray()
        File(start.serverData, "manual").mkdirs()
        // The file the viewer is expected to receive unchanged.
        File(start.serverData, "manual/dashcam_a.pdf").writeBytes(pdf)
        // Row 0 of the support list opens the user manual and row 1 the FAQ, as the FAQ test uses.
        tapRow({ openSupport().dataBinding?.rvItemList }, 0)
        start.until { start.shown<AceMoreUserManualFragment>() != null }
        tapRow({ start.shown<AceMoreUserManualFragment>()?.dataBinding?.rvItemList }, 0)
        start.until { start.shown<AceMoreManualViewerFragment>()?.dataBinding?.pdfView?.document != null }
        assertArrayEquals(pdf, start.shown<AceMoreManualViewerFragment>()!!.dataBinding!!.pdfView.document!!.readBytes())
        assertFalse(start.shown<AceMoreManualViewerFragment>()!!.dataBinding!!.tvEmptyContents.isShown) // "not downloaded"
    }

    @Test
    fun manualOnTheCamerasWifiAsksToLeaveItThenDownloads() {
        val pdf = "%PDF-1.4\n% manual\n%%EOF\n".toByteArray()
        File(start.serverData, "manual").mkdirs()
        File(start.serverData, "manual/dashcam_a.pdf").writeBytes(pdf)
        // Clock syncing off, so connecting the camera leaves its date and time alone.
        runBlocking { (start.app as App).di.direct.instance<AceCommonRepository>().setSyncDateTime(false) }
        val support = openSupport()
        // With wifi = true the phone joins the camera's Wi-Fi, which is why the manual download
        // first asks to leave it.
        start.connectCamera(wifi = true)
        val phase = (start.app as App).di.direct.instance<AceDashCamRepository>().connectionPhase
        tapRow({ support.dataBinding?.rvItemList }, 0)
        start.until { start.shown<AceMoreUserManualFragment>() != null }
        tapRow({ start.shown<AceMoreUserManualFragment>()?.dataBinding?.rvItemList }, 0)
        start.until { start.shown<AceMaterialDialogFragment>() != null }
        assertEquals(start.activity.getString(R.string.disable_wifi_for_manual),
            start.shown<AceMaterialDialogFragment>()!!.dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button agrees to leave the camera's Wi-Fi.
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Polled with a longer limit than the default until the phase reads Connected, before the
        // viewer is checked.
        start.until(30) { phase.value == AceConnectionPhase.Connected }
        start.until { start.shown<AceMoreManualViewerFragment>()?.dataBinding?.pdfView?.document != null }
        assertArrayEquals(pdf, start.shown<AceMoreManualViewerFragment>()!!.dataBinding!!.pdfView.document!!.readBytes())
        assertFalse(start.shown<AceMoreManualViewerFragment>()!!.dataBinding!!.tvEmptyContents.isShown) // "not downloaded"
    }

    @Test
    fun faqListsTheServersQuestions() {
        // One English block with two categories and three questions: c1 holds two, c10 one. c1 is
        // a prefix of c10, so the expected count of 2 for Pairing shows questions are matched by
        // the whole id; a prefix match would count 3.
        File(start.serverData, "faq/20250101.json").writeText(
            """[{"lang":"en","categories":[{"cId":"c1","cName":"Pairing"},{"cId":"c10","cName":"Storage"}],"values":[""" +
                """{"cIds":"c1","question":"How do I pair?","answer":"Turn Bluetooth on."},""" +
                """{"cIds":"c1","question":"Why no Wi-Fi?","answer":"Move closer."},""" +
                """{"cIds":"c10","question":"Which card?","answer":"A fast one."}]}]"""
        )
        tapRow({ openSupport().dataBinding?.rvItemList }, 1)
        val faq = { start.shown<AceMoreFAQFragment>()?.dataBinding }
        // The first category, Pairing, is shown: its 2 questions fill the list.
        start.until { faq()?.rvFaqList?.adapter?.itemCount == 2 }
        // The count line is the category name, a dash, its question count and the questions
        // string.
        assertEquals("Pairing - 2 " + start.activity.getString(R.string.questions), faq()!!.tvCountQuestion.text.toString())
    }

    @Test
    fun licencesPageShowsTheBundledLicences() {
        openMore().dataBinding!!.clMoreTermOfUsePolicy.clMenulist.performClick()
        start.until { start.shown<AceMoreTermOfUsePolicyFragment>() != null }
        // Row 3 of the terms and policy list opens the licences.
        tapRow({ start.shown<AceMoreTermOfUsePolicyFragment>()?.dataBinding?.rvItemList }, 3)
        start.until { start.shown<AceMoreOpenSourceLicensesFragment>() != null }
        // Read from the bundled asset itself, so the check holds for whatever licence text ships.
        val licences = start.app.assets.open("opensourcelicense.txt").reader().readText()
        assertEquals(licences, start.shown<AceMoreOpenSourceLicensesFragment>()!!.dataBinding!!.tvContents.text.toString())
    }

    @Test
    fun inquirySendsTheCamerasLogAsCsv() {
        // A returning user: the camera was registered, the permissions granted, location on.
        val store = (start.app as App).di.direct.instance<AceConnectedDeviceStore>()
        // Stored under the address and name of start.ble's device, so the registered camera is the
        // one the test's BLE link offers.
        runBlocking {
            store.setConnectedDevice(start.ble.device.address, start.ble.device.name, "Cam Model", "uuid-1")
            store.setProvisioningFlag(start.ble.device.address)
        }
        // Permission and location state a returning user already has, so no system prompt
        // interrupts the form.
        shadowOf(start.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(start.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        File(start.cameraFolder, "LOG").mkdirs()
        // Two records: 1700000000 is 2023-11-14 22:13:20 UTC, and 1700000061 is 61 s later,
        // 22:14:21, as the expected CSV shows. The quotes in the second text exercise CSV
        // escaping.
        File(start.cameraFolder, "LOG/ace3_log.bin").writeBytes(logRecord(1700000000, 2, "rec start") + logRecord(1700000061, 4, "sd \"full\""))

        // Opens the form through the generated navigation action instead of tapping a row.
        openSupport().findNavController().navigate(AceMoreCustomerSupportFragmentDirections.actionAceMoreCustomerSupportFragmentToAceMoreEmailInquiryFragment())
        clickDialog(DialogInterface.BUTTON_POSITIVE) // connect the camera
        val form = { start.shown<AceMoreEmailInquiryFragment>()!!.dataBinding!! }
        // The serial field fills in only once the camera is connected, hence the longer limit.
        start.until(40) { form().tvSerialNumberName.text == "SN0001" }
        form().clLogfileCheck.performClick()
        clickDialog(DialogInterface.BUTTON_POSITIVE) // agree to send the log
        // The log is converted to log/log.csv in the app's external files before it is attached.
        start.until(40) { File(start.app.getExternalFilesDir(null), "log/log.csv").exists() }
        form().etTitleText.setText("Recording stops")
        form().etEmailText.setText("driver@mail.example")
        form().etVehicleModel.setText("Sedan")
        form().etQuestionText.setText("It stops after a minute.")
        // The title bar's right button sends the inquiry.
        form().clMoreTitle.rightButton.performClick()
        val mails = File(start.serverData, "received/mails.txt")
        start.until { mails.exists() }
        // The received mail is one JSON object with subject, body and a Base64 attachment.
        val mail = Json.parseToJsonElement(mails.readText()).jsonObject
        assertEquals("Recording stops", mail["subject"]!!.jsonPrimitive.content)
        // Only the body's first line is compared; the user's text comes first.
        assertEquals("It stops after a minute.", mail["body"]!!.jsonPrimitive.content.lines().first())
        // A field holding quotes is itself quoted with each inner quote doubled: sd "full" becomes
        // "sd ""full""".
        assertEquals("time,level,message\n2023-11-14 22:13:20,2,\"rec start\"\n2023-11-14 22:14:21,4,\"sd \"\"full\"\"\"\n",
            String(Base64.decode(mail["attachment"]!!.jsonPrimitive.content, Base64.DEFAULT)))
    }

    /** One record of the camera's log: Unix time and length little-endian, the level, the text. */
    private fun logRecord(time: Int, level: Int, text: String): ByteArray =
        byteArrayOf(time.toByte(), (time shr 8).toByte(), (time shr 16).toByte(), (time shr 24).toByte(),
            level.toByte(), text.length.toByte(), 0) + text.toByteArray()

    @Test
    fun inquiryWithAnAddressTheServerRefusesStaysOpen() {
        openSupport().findNavController().navigate(AceMoreCustomerSupportFragmentDirections.actionAceMoreCustomerSupportFragmentToAceMoreEmailInquiryFragment())
        // The negative button goes on without connecting a camera.
        clickDialog(DialogInterface.BUTTON_NEGATIVE) // no camera connected: go on without it
        val form = start.shown<AceMoreEmailInquiryFragment>()!!.dataBinding!!
        form.etTitleText.setText("Recording stops")
        // This address is refused: the toast asks for a correct email format and nothing reaches
        // received/mails.txt.
        form.etEmailText.setText("driver@mail.1")
        form.etVehicleModel.setText("Sedan")
        form.etQuestionText.setText("It stops after a minute.")
        form.clMoreTitle.rightButton.performClick()
        start.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(start.activity.getString(R.string.enter_correct_email_format), ShadowToast.getTextOfLatestToast())
        assertFalse(File(start.serverData, "received/mails.txt").exists())
        // The same binding object means the form was neither closed nor rebuilt.
        assertEquals(form, start.shown<AceMoreEmailInquiryFragment>()!!.dataBinding)
    }
}
