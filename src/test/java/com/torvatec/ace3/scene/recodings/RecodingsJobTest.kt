/*
 * Runs the recordings tab against a camera folder the test fills itself. openRecordings writes two
 * clips, each with front and rear files and a front thumbnail, then launches to the main screen,
 * connects over BLE and Wi-Fi and opens the tab. Rows come from the adapter for
 * AceVideoListConvertor.tabMode and view holders from whichever of the three lists is shown, so
 * the same helpers work on the all, favourite and downloaded tabs. Each edit job selects a clip by
 * long press, presses its button and confirms the dialog; results are judged by files in the
 * camera folder or the app's external files. ShadowStatFs sets the free space for a download's
 * success and failure paths.
 */
package com.torvatec.ace3.scene.recodings

import android.content.DialogInterface
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.main.AceMainFragment
import com.torvatec.ace3.scene.recodings.adapter.AceVideoFilterMenuListAdapter
import com.torvatec.ace3.scene.recodings.adapter.AceVideoListAdapter
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

/**
 * The recordings tab's jobs, from the main screen against the stand-in camera: its DRIVING folder
 * holds two clips (front and rear), the front ones with thumbnails.
 */
@RunWith(RobolectricTestRunner::class)
class RecodingsJobTest {
    @get:Rule val start = AppStart()

    /** A new process starts with the convertor's shared list state empty; the test sandbox keeps it between tests. */
    @Before
    fun freshProcess() = AceVideoListConvertor.clearVideoData()

    /**
     * Base names of the two clips; each gets _F and _R files, and only the EVT clip is expected to
     * pass the G-sensor filter.
     */
    private val rec = "20240102_030405_REC"
    private val evt = "20240102_040506_EVT"
    /**
     * A getter, so start.cameraFolder is read when used inside a test.
     */
    private val driving get() = File(start.cameraFolder, "SD0/DRIVING")

    @Test
    fun listShowsTheCameraVideosWithThumbnailsAndTheFilterNarrowsIt() {
        val list = openRecordings()
        // Rows may show before their thumbnails, so the wait also needs bytes on both rows.
        start.until { rows().size == 2 && rows().all { it.videoFile.byteArray != null } }
        rows().forEach { assertArrayEquals(thumbnail(it.videoFile.name), it.videoFile.byteArray) }
        // Every row on screen must have its ivThumbnailDetailBg gone.
        start.until { holders().isNotEmpty() && holders().all { it.binding.ivThumbnailDetailBg.visibility == View.GONE } }

        // The title's left button opens the filter menu.
        list.dataBinding!!.clVideoListTitle.leftButton.performClick()
        val filter = list.dataBinding!!.rvFilterMenuList
        // Found by title, so the menu's order does not matter.
        val gSensor = (filter.adapter as AceVideoFilterMenuListAdapter).currentList.indexOfFirst { it.title == list.getString(R.string.g_sensor_shock) }
        filter.scrollToPosition(gSensor)
        start.until { filter.findViewHolderForAdapterPosition(gSensor) != null }
        // The click goes to cl_list_area inside the row.
        filter.findViewHolderForAdapterPosition(gSensor)!!.itemView.findViewById<View>(R.id.cl_list_area)!!.performClick()
        list.dataBinding!!.tvVideoFilterButton.performClick()
        // Only the EVT clip remains, listed by its front file.
        start.until { rows().map { it.videoFile.name } == listOf("${evt}_F.MP4") }
    }

    @Test
    fun aDownloadArrivesWholeAndShowsUnderDownloaded() {
        // Free and available block counts large enough for the clip's two files, 70,000 and 50,000
        // bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
        val list = openRecordings()
        select(list, rec)
        list.dataBinding!!.clEditFuncDownloadButton.performClick()
        confirm()
        val local = File(start.app.getExternalFilesDir(null), "DRIVING")
        // Waits for the progress panel to close and for the rear file to exist locally.
        start.until(30) { list.dataBinding!!.clDownloadListMain.visibility == View.GONE && File(local, "${rec}_R.MP4").isFile }
        // Comparing each copy with the camera's bytes shows it arrived whole.
        listOf("${rec}_F.MP4", "${rec}_R.MP4").forEach { assertArrayEquals(File(driving, it).readBytes(), File(local, it).readBytes()) }

        list.dataBinding!!.clTabDownloaded.performClick()
        // The downloaded tab lists the clip once, by its front file.
        start.until { rows().map { it.videoFile.name } == listOf("${rec}_F.MP4") }
    }

    @Test
    fun aDownloadThatRunsOutOfSpaceStopsWithTheMemoryDialog() {
        // Ten free and available blocks, too few for the clip, so the download must stop.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 10, 10)
        val list = openRecordings()
        select(list, rec)
        list.dataBinding!!.clEditFuncDownloadButton.performClick()
        confirm()
        // The second confirm presses the memory dialog, after which the progress panel closes.
        start.until { message() == list.getString(R.string.not_enough_memory_available) }
        confirm()
        start.until { list.dataBinding!!.clDownloadListMain.visibility == View.GONE }
        // No front file is left in the local folder.
        assertFalse(File(start.app.getExternalFilesDir(null), "DRIVING/${rec}_F.MP4").exists())
    }

    @Test
    fun favouriteMovesTheFileOnTheCamera() {
        val list = openRecordings()
        select(list, rec)
        list.dataBinding!!.clEditFuncFavoriteButton.performClick()
        confirm()
        // The rear file in MARKED together with the front file gone from DRIVING shows the files
        // were moved, not copied.
        start.until(30) { File(start.cameraFolder, "SD0/MARKED/${rec}_R.MP4").isFile }
        assertFalse(File(driving, "${rec}_F.MP4").exists())

        list.dataBinding!!.clTabFavorite.performClick()
        // The favourite tab lists the moved clip by its front file.
        start.until { rows().map { it.videoFile.name } == listOf("${rec}_F.MP4") }
    }

    @Test
    fun deleteRemovesTheClipFromTheCamera() {
        val list = openRecordings()
        select(list, rec)
        list.dataBinding!!.clEditFuncDeleteButton.performClick()
        confirm()
        // The list updates to the EVT clip alone.
        start.until(30) { rows().map { it.videoFile.name } == listOf("${evt}_F.MP4") }
        // Only the EVT pair remains on the camera.
        assertEquals(listOf("${evt}_F.MP4", "${evt}_R.MP4"), driving.list()!!.sorted())
    }

    @Test
    fun aDownloadedVideoPlaysInThePlayer() {
        // No camera is connected in this test, so the list holds just this local file.
        val local = File(start.app.getExternalFilesDir(null), "DRIVING").apply { mkdirs() }
        // WAV bytes under an MP4 name: two seconds of silence the player can decode and reach the
        // end of.
        File(local, "${rec}_F.MP4").writeBytes(wav(seconds = 2))
        launchToMain().changeBottomTab(R.id.nav_bottom_recodings)
        start.until { rows().size == 1 && holders().isNotEmpty() }
        holders().first().binding.clListArea.performClick()
        // A selected play button marks playback as started.
        start.until { start.shown<AceExoPlayerFragment>()?.dataBinding?.playButton?.isSelected == true }
        // At the end of the clip the player goes back to the list by itself.
        start.until { start.shown<AceVideoListFragment>() != null }
    }

    /** The clips on the camera, the camera connected (BLE, then its Wi-Fi, as the connect dialogs do) and the recordings tab opened from the main screen. */
    private fun openRecordings(): AceVideoListFragment {
        val thumbnails = File(start.cameraFolder, "SD0/THUMBNAIL").apply { mkdirs() }
        driving.mkdirs()
        for (clip in listOf(rec, evt)) {
            // Front and rear files differ in size and byte pattern, so a byte comparison catches a
            // swapped file.
            File(driving, "${clip}_F.MP4").writeBytes(ByteArray(70_000) { (it * 7 + clip.length).toByte() })
            File(driving, "${clip}_R.MP4").writeBytes(ByteArray(50_000) { (it * 3).toByte() })
            // Each thumbnail's bytes name its front file, as thumbnail() builds them for the
            // comparison in the first test.
            File(thumbnails, "${clip}_F.jpg").writeBytes(thumbnail("${clip}_F.MP4"))
        }
        launchToMain()
        // wifi = true joins the camera's Wi-Fi after BLE.
        start.connectCamera(wifi = true)
        start.shown<AceMainFragment>()!!.changeBottomTab(R.id.nav_bottom_recodings)
        // Both holders must be bound too, so callers can act on the rows at once.
        start.until { rows().size == 2 && holders().size == 2 }
        return start.shown()!!
    }

    /** The program started on a chosen brand, with its terms accepted, its permissions asked and the camera's clock left alone. */
    private fun launchToMain(): AceMainFragment {
        runBlocking {
            (start.app as App).di.direct.instance<AceCommonRepository>().run {
                selectBrand(AceBrand.BMW)
                setTermsOfService(true)
                setAlreadyPermission(true)
                setSyncDateTime(false)
            }
        }
        start.launch()
        // The longer limit covers the whole start up to the main screen.
        start.until(60) { start.shown<AceMainFragment>() != null }
        return start.shown()!!
    }

    /** Edit mode entered by a long press on the clip's row, which checks it. */
    private fun select(list: AceVideoListFragment, clip: String) {
        // Rows and holders are matched by the title the holder shows in tvListName.
        holders().first { it.binding.tvListName.text.toString() == list.rows().first { r -> r.videoFile.name == "${clip}_F.MP4" }.title }
            .binding.clListArea.performLongClick()
        // Edit mode shows its function bar.
        start.until { list.dataBinding!!.clVideoEditModeFunc.visibility == View.VISIBLE }
    }

    /**
     * Only video rows count; other item types in the list are dropped.
     */
    private fun AceVideoListFragment.rows() =
        getListAdapter(AceVideoListConvertor.tabMode)?.currentList.orEmpty().filterIsInstance<AceVideoListItem.VideoContentsItem>()

    /**
     * Empty when the list screen is not shown.
     */
    private fun rows() = start.shown<AceVideoListFragment>()?.rows().orEmpty()

    private fun holders(): List<AceVideoListAdapter.VideoContentsViewHolder> {
        val list = start.shown<AceVideoListFragment>()?.dataBinding ?: return emptyList()
        // Only the list that is shown contributes, and only holders attached to it, which are the
        // rows on screen.
        return listOf(list.rvVideoAllList, list.rvVideoFavoriteList, list.rvVideoDownloadedList).filter { it.isShown }
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
            .filterIsInstance<AceVideoListAdapter.VideoContentsViewHolder>()
    }

    /**
     * Null when no dialog fragment is shown.
     */
    private fun dialog() = start.shown<AceMaterialDialogFragment>()?.dialog as AlertDialog?

    private fun message() = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Presses the positive button of the confirmation dialog once it shows. */
    private fun confirm() {
        // The shown dialog is kept so the last line can wait until another dialog or none is
        // shown; a second confirm then presses the next dialog, such as the memory dialog after
        // the download's confirmation.
        start.until { dialog()?.isShowing == true }
        val shown = dialog()!!
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.until { dialog() !== shown }
    }

    private fun thumbnail(name: String) = "thumbnail of $name".toByteArray()

    /** A PCM WAV file of silence, 8 kHz, 8 bits, mono. */
    private fun wav(seconds: Int): ByteArray {
        // One byte per sample at 8000 samples a second: 2 seconds give 16,000 data bytes.
        val data = 8000 * seconds
        // A 44-byte header; for 2 seconds the RIFF size is 36 + 16,000 = 16,036.
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray()); putInt(16)
            // Format 1 (PCM), one channel, 8000 Hz, 8000 bytes a second, one byte per frame, 8
            // bits per sample.
            putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
            put("data".toByteArray()); putInt(data)
        }.array()
        // 8-bit PCM samples are unsigned, and 0x80 is the midpoint, which is silence.
        return header + ByteArray(data) { 0x80.toByte() }
    }
}
