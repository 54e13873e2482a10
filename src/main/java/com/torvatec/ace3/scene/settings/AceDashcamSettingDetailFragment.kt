/*
 * Shows the options for one dashcam setting as a list, records the user's pick and, on back, sends
 * that pick to the device through the setting view model. onCreate starts collecting setting and
 * connection states. onViewCreated reads the items from the navigation arguments, picks
 * radio-button or checkbox mode from the first item's type and builds the list. Taps go through
 * setSettingsState, which records isLastSeq. Back runs saveDetailSettings, which turns isLastSeq
 * into a typed setting and dispatches it, and the SetSettingValueState that follows closes the
 * screen. Driving-mode and camera-channel changes can open format dialogs first, and a lost
 * connection closes the screen.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AccelerationSensor
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Battery12vROff
import com.torvatec.ace3.core.domain.entity.CountinuousModeSet
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.core.domain.entity.CurLanguage
import com.torvatec.ace3.core.domain.entity.EntryPhaseTime
import com.torvatec.ace3.core.domain.entity.ExitPhaseTime
import com.torvatec.ace3.core.domain.entity.FrontBrightness
import com.torvatec.ace3.core.domain.entity.KeyEventRec
import com.torvatec.ace3.core.domain.entity.LcdOffTimer
import com.torvatec.ace3.core.domain.entity.OverlaysMode
import com.torvatec.ace3.core.domain.entity.ParkingAccelerationSensor
import com.torvatec.ace3.core.domain.entity.ParkingImpactMode
import com.torvatec.ace3.core.domain.entity.PartitionType
import com.torvatec.ace3.core.domain.entity.RaderFrontLevel
import com.torvatec.ace3.core.domain.entity.RaderRearLevel
import com.torvatec.ace3.core.domain.entity.RearBrightness
import com.torvatec.ace3.core.domain.entity.SpeedUnitFormat
import com.torvatec.ace3.core.domain.entity.VoiceGender
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionLanguage
import com.torvatec.ace3.core.domain.entity.WifiFrequency
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingDetailBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.base.AceDialogStackFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogStackFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.device.entity.AceDashcamTwoLineSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailMultiAdapter
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingTwoLineAdapter
import com.torvatec.ace3.scene.settings.apapter.OnDashcamSettingDetailClickListener
import com.torvatec.ace3.scene.settings.apapter.OnDashcamSettingTwoLineClickListener
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType
import com.torvatec.ace3.util.AceCommonDataUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import java.util.Locale

/**
 * isStartSeq holds the seq that was checked when the list was built and isLastSeq holds the latest
 * tap. saveDetailSettings compares the two, so re-picking the original option only navigates back
 * and sends nothing.
 */
internal class AceDashcamSettingDetailFragment :
    AceBaseDataBindingFragment<AceFragmentDashcamSettingDetailBinding>() {

    /**
     * Both view models are resolved through Kodein's instance() delegate. This one carries the
     * get, set and format setting actions; the connection one carries phase subscription and
     * disconnect.
     */
    private val settingViewModel: AceSettingViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()

    /**
     * Filled in onViewCreated from the navigation arguments. If reading them fails, the fragment
     * goes back before initLayout, so this property stays uninitialised.
     */
    internal lateinit var detailItemList: MutableList<AceDashcamSettingItem>

    /**
     * Stays 0 when no item is checked, so in that case tapping seq 0 counts as "unchanged". If
     * several items are checked, the last one in list order wins.
     */
    private var isStartSeq = 0
    /**
     * Set to true by every setSettingsState call and never cleared here. After any tap, back saves
     * instead of just leaving.
     */
    private var isItemSeleted = false
    /**
     * Last seq given to setSettingsState. This is the value saveDetailSettings maps to a setting
     * enum.
     */
    internal var isLastSeq = 0

    /**
     * Written with the seq of a driving-mode tap whose title differs from the current mode.
     */
    private var drivingMode = -1
    /**
     * Stays -1 until a GetSettingState with a readable PartitionType arrives. drivingModeSetting
     * compares it with the VGSHOCK_B and VGSHOCK_D partition values.
     */
    internal var partitionType = -1
    /**
     * Set back to true on each driving-mode tap that changes the mode.
     */
    internal var isFirst = true
    /**
     * Holds the progress dialog created by showLoadingDialogFragment while a format runs.
     */
    internal var loadingDlg: AceMessageDialogFragment? = null
    /**
     * Once true it is never cleared here, so every later SetSettingValueState also dispatches a
     * disconnect.
     */
    private var settingHongKongRegion = false
    /**
     * Holds the most recent confirmation dialog created by memoryFormat.
     */
    private var formatDialog: AceMaterialDialogFragment? = null

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_dashcam_setting_detail
    }

    /**
     * Collectors start here rather than in onViewCreated because lifecycleScope follows the
     * fragment, not its view. They are created once per fragment instance and keep running while
     * the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        renderState()
    }

    /**
     * Safe Args delegate; the arguments are parsed lazily on first access, which happens inside
     * the try below.
     */
    private val args: AceDashcamSettingDetailFragmentArgs by navArgs()
    /**
     * Keeps RADIO_BUTTON when the item list is empty, because the let below is then skipped.
     */
    private var listType: ListType = ListType.RADIO_BUTTON

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any failure while reading or copying the arguments leaves the screen at once and skips
        // layout, so no list is built.
        try {
            detailItemList = args.settingDetailItem.toMutableList()
        } catch (e: Exception) {
            back()
            return
        }

        // The first item's type decides the list mode for the whole list.
        detailItemList.firstOrNull()?.type?.let {
            listType = getListType(it)
        }

        initLayout()
    }

    /**
     * Only SYSTEM_OVERLAYS uses checkboxes; every other type is single-choice.
     */
    private fun getListType(settingType: SettingType): ListType {
        return when (settingType) {
            SettingType.SYSTEM_OVERLAYS -> {
                ListType.CHECK_BOX
            }
            else -> {
                ListType.RADIO_BUTTON
            }
        }
    }

    /**
     * Runs on every resume, so the connection subscription is renewed and the settings (and with
     * them partitionType) are fetched again whenever the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        setStatusBar(R.color.color_f2f2f2)

        // The main fragment's tab bar is hidden while this detail screen is shown, if that
        // fragment can be found.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)

        processAction(AceSettingAction.GetSettingAction)
    }

    /**
     * Pairs with the subscribe in onResume. Rebuilding the view and resuming again subscribes once
     * more.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    /**
     * Dispatches inside lifecycleScope, so the call is tied to the fragment's lifecycle and
     * returns to the caller right away.
     */
    internal fun processAction(action: AceSettingAction) {
        lifecycleScope.launch {
            settingViewModel.dispatch(action)
        }
    }

    /**
     * Dispatches directly on the caller's thread, without a coroutine.
     */
    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as its flow runs. A
     * single coroutine would never reach the second collect.
     */
    private fun renderState() {
        lifecycleScope.launch {
            settingViewModel.observeState().collect {
                when (it) {
                    is AceSettingState.FormatState -> {
                        renderFormatState(it)
                    }
                    is AceSettingState.GetSettingState -> {
                        renderGetState(it)
                    }
                    is AceSettingState.SetSettingValueState -> {
                        renderSetValueSettingState(it)
                    }
                    is AceSettingState.SetAllSettingState -> {
                        renderSetAllSettingState(it)
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionPhaseState -> {
                        renderConnectionState(it)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Looks up PartitionType under its class simple name. A missing key makes the non-null cast
     * throw, as does a wrong type; the exception is caught and partitionType keeps its old value.
     */
    private fun renderGetState(state: AceSettingState.GetSettingState) {
        lifecycleScope.launch {
            try {
                partitionType =
                    (state.settings[PartitionType::class.java.simpleName] as PartitionType).curValue.value.toInt()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Losing the connection while this screen is open closes it.
     */
    private fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        if (!state.state.isConnected()) {
            back()
        }
    }

    /**
     * Settings are fetched again whether or not the save succeeded, so the shown values follow the
     * device.
     */
    private fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
        }

        processAction(AceSettingAction.GetSettingAction)
        hideLoadingDialog()
    }

    /**
     * Hands the format result to renderFormatStateDelayed in a coroutine, passing this fragment so
     * that code can reach its members.
     */
    private fun renderFormatState(state: AceSettingState.FormatState) {
        lifecycleScope.launch {
            renderFormatStateDelayed(this@AceDashcamSettingDetailFragment, state)
        }
    }

    /**
     * Confirms a camera-channel change that needs formatting. The body joins the two messages with
     * a blank line between them. The listener receives the tapped item and this dialog, and the
     * setting itself is not recorded here.
     */
    private fun channelFormat(item: AceDashcamSettingItem) {
        lifecycleScope.launch {

            val title: String = getString(R.string.channel_setting)
            val desp: String =
                getString(R.string.formatting_is_required_for_the_cannel) + "\n\n" + getString(R.string.caution_formatting_deletes_all_data)
            val cancel: String = getString(R.string.cancel)
            val ok: String = getString(R.string.format)

            val fragment = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = title,
                    contents = desp,
                    negative = cancel,
                    positive = ok
                )
            )

            fragment.dialogFragmentListener = AceDashcamSettingDetailChannelFormatListener(this@AceDashcamSettingDetailFragment, item, fragment)
            fragment.show(childFragmentManager, null)
        }
    }

    /**
     * Waits 100 ms, dispatches FormatAction, then shows a progress dialog and keeps it in
     * loadingDlg. The format request is dispatched before the dialog appears.
     */
    fun showLoadingDialogFragment() {
        lifecycleScope.launch {
            delay(100L)
            processAction(AceSettingAction.FormatAction)
            val title: String =
                getString(R.string.please_wait)
            val desp: String = getString(R.string.formatting)

            val loadingFragment = AceMessageDialogFragment.newInstance(
                AceDialogFragmentItem.LoadingDialog(
                    title, desp
                )
            )
            loadingFragment.show(childFragmentManager, null)
            loadingDlg = loadingFragment
        }
    }

    /**
     * Language and region show a prompt line, voice-recognition language shows the command area
     * and notice, and every other type hides all three.
     */
    internal fun initLayout() {
        dataBinding?.let { dataBinding ->

            when (detailItemList.firstOrNull()?.type) {
                SettingType.SYSTEM_LANGUAGE -> {
                    dataBinding.tvSelectText.visibility = View.VISIBLE
                    dataBinding.tvSelectText.text = getString(R.string.set_the_language)
                    dataBinding.clCommandArea.visibility = View.GONE
                    dataBinding.clDetailNoticeInfo.visibility = View.GONE
                }
                SettingType.SYSTEM_COUNTRY_REGION -> {
                    dataBinding.tvSelectText.visibility = View.VISIBLE
                    dataBinding.tvSelectText.text = getString(R.string.set_the_region)
                    dataBinding.clCommandArea.visibility = View.GONE
                    dataBinding.clDetailNoticeInfo.visibility = View.GONE
                }
                SettingType.SYSTEM_REC_LANGUAGE -> {
                    dataBinding.tvSelectText.visibility = View.GONE
                    dataBinding.clCommandArea.visibility = View.VISIBLE
                    dataBinding.clDetailNoticeInfo.visibility = View.VISIBLE
                }
                else -> {
                    dataBinding.tvSelectText.visibility = View.GONE
                    dataBinding.clCommandArea.visibility = View.GONE
                    dataBinding.clDetailNoticeInfo.visibility = View.GONE
                }
            }

            // The title is the converter's title for the first item's type, followed by the
            // full_stop string.
            dataBinding.detailTitle.tvTitleText.text = StringBuilder().append(
                AceSettingsDataConvertor.getSettingTitle(
                    detailItemList.firstOrNull()?.type,
                    requireContext()
                )
            ).append(
                getString(R.string.full_stop)
            ).toString()
            dataBinding.detailTitle.leftButton.setTimeIntervalClickListener {
                onBackPressed()
            }
            dataBinding.detailTitle.rightButton.visibility = View.GONE

            dataBinding.clMainRootLayout.setTimeIntervalClickListener(AceDashcamSettingDetailNoOpClick)
        }

        // Radio mode uses the two-line adapter for SYSTEM_LANGUAGE and the single-line adapter
        // otherwise; checkbox mode uses the multi adapter. Indexing [0] here requires a non-empty
        // list.
        if (listType == ListType.RADIO_BUTTON) {
            if (detailItemList[0].type == SettingType.SYSTEM_LANGUAGE) {
                setRadioTwoLineListItem()
            } else {
                setRadioListItem()
            }
        } else {
            setCheckboxListItem()
        }
    }

    /**
     * Shows a one-button notice after Hong Kong is chosen. Its listener receives this fragment,
     * and the region value is not sent before this dialog.
     */
    private fun guideHongKongWifi() {
        lifecycleScope.launch {

            val desp: String =
                getString(R.string.setting_will_be_customized)
            val ok: String = getString(R.string.ok)

            val fragment = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = "",
                    contents = desp,
                    negative = "",
                    positive = ok
                )
            )

            fragment.dialogFragmentListener = AceDashcamSettingDetailHongKongWifiListener(this@AceDashcamSettingDetailFragment)

            fragment.show(childFragmentManager, null)
        }
    }

    /**
     * With a pending pick, saving decides where to go next; each branch of saveDetailSettings
     * either sends a value, navigates back or returns.
     */
    override fun onBackPressed() {
        if (isItemSeleted) {
            saveDetailSettings()
            return
        }
        back()
    }

    /**
     * The adapter works on detailItemList itself. Its listener is given the adapter and this
     * fragment.
     */
    private fun setCheckboxListItem() {
        if (dataBinding?.rvDetailList != null) {
            val adapter = AceDashcamSettingDetailMultiAdapter(detailItemList)
            adapter.listenerMulti = CheckboxItemClickListener(adapter, this)
            dataBinding?.rvDetailList?.adapter = adapter
        }
    }

    private fun setRadioTwoLineListItem() {
        val dashCamLanguageList = AceCommonDataUtil.dashCamLanguageList

        val list = detailItemList.map {

            // Finds the native-language name by matching seq against dashCamLanguageList. For
            // example, an item whose seq has no entry there shows the english_native string as its
            // second line.
            val nativeResID = dashCamLanguageList.firstOrNull { language ->
                language.seq == it.seq
            }?.localNameResID ?: R.string.english_native

            AceDashcamTwoLineSettingItem(it.type, it.seq, getString(nativeResID), it.title, it.checked)
        }

        // Only records the starting seq; unlike setRadioListItem, no voice-command preview is
        // filled here.
        detailItemList.filter {
            it.checked
        }.map {
            isStartSeq = it.seq
        }
        if (dataBinding?.rvDetailList != null) {
            val adapter = AceDashcamSettingTwoLineAdapter(list)
            adapter.listenerSingle = (object : OnDashcamSettingTwoLineClickListener {
                override fun onItemSelect(
                    position: Int,
                    item: AceDashcamTwoLineSettingItem
                ) {
                    // A language tap is recorded straight away, with no dialog.
                    setSettingsState(item.type, item.seq)
                }
            })
            dataBinding?.rvDetailList?.adapter = adapter
        }

        // The result is -1 when nothing is checked. getChildAt then returns null, scrollY stays
        // null and no scroll happens.
        val selectedPosition = detailItemList.indexOfFirst {
            it.checked
        }

        // Scroll so that the checked item is visible
        if (detailItemList[0].type != SettingType.SYSTEM_REC_LANGUAGE) {
            // Posted 10 ms later so the RecyclerView has children to measure. The target offset is
            // the list's y in its parent plus the child's y: a list at y=120 with the child at
            // y=300 scrolls to 420.
            dataBinding?.rvDetailList?.postDelayed({
                val scrollY = dataBinding?.rvDetailList?.let {
                    it.getChildAt(selectedPosition)?.let { view ->
                        it.y + view.y
                    }
                }
                if (scrollY != null) {
                    dataBinding?.scrollNest?.smoothScrollTo(0, scrollY.toInt())
                }
            }, 10)
        }
    }

    private fun drivingModeSetting(type: SettingType, seq: Int) {

        // Closes the loading dialog that the tap handler showed just before this call, before any
        // question is asked.
        hideLoadingDialog()

        Logger.i(tag = "setSettingItem") { "VMemoryPartitionSetting, values drivingModeSetting($partitionType)" }

        // Only seq 0 combined with a VGSHOCK_B or VGSHOCK_D partition asks the yes/no format
        // question. While partitionType is still -1 (settings not loaded yet), seq 0 falls through
        // to the direct branch and is recorded without a dialog.
        if (seq == 0 && (partitionType == AceSettingValue.VMemoryPartitionSetting.VGSHOCK_B.value.toInt()
                    || partitionType == AceSettingValue.VMemoryPartitionSetting.VGSHOCK_D.value.toInt())
        ) {
            lifecycleScope.launch {
                val desp: String =
                    getString(R.string.dialog_continuous_recordings_necessary_format)
                val cancel: String = getString(R.string.no)
                val ok: String = getString(R.string.yes)

                val fragment = AceMaterialDialogFragment.newInstance(
                    AceDialogFragmentItem.TextDialog(
                        title = "",
                        contents = desp,
                        negative = cancel,
                        positive = ok
                    )
                )

                fragment.dialogFragmentListener = AceDashcamSettingDetailDrivingModeListener(this@AceDashcamSettingDetailFragment, type, seq, fragment)

                fragment.show(childFragmentManager, null)

            }
        } else if (seq == 1) {
            // Seq 1 always offers the three-button choice (cancel, no, yes), whatever the
            // partition. The listener gets the dialog, type and seq so it can decide whether to
            // record the pick.
            lifecycleScope.launch {
                val desp: String =
                    getString(R.string.dialog_recommended_format_memory_card_to_optimize_memory_usage)
                val cancel: String = getString(R.string.cancel)
                val no: String = getString(R.string.no)
                val ok: String = getString(R.string.yes)

                val fragment = AceMessageDialogStackFragment.newInstance(
                    item = AceDialogStackFragmentItem.TextDialog(
                        title = "",
                        contents = desp,
                        cancel = cancel,
                        negative = no,
                        positive = ok
                    )
                )

                fragment.dialogFragmentListener = AceDashcamSettingDetailDrivingModeCancelListener(this@AceDashcamSettingDetailFragment, fragment, type, seq)

                fragment.show(childFragmentManager, null)
            }
        } else {
            // Every other seq is recorded immediately without asking.
            setSettingsState(type, seq)
        }
    }

    /**
     * Waits 100 ms before showing the final confirmation that recordings will be erased. The
     * positive label is "yes (format)" built from two strings. The dialog is kept in formatDialog,
     * and its listener carries the seq and type.
     */
    fun memoryFormat(type: SettingType, seq: Int) {
        lifecycleScope.launch {
            delay(100L)
            val title: String =
                getString(R.string.are_you_sure_all_recording_deleted)
            val cancel: String = getString(R.string.cancel)
            val ok: String = getString(R.string.yes) + " (" + getString(R.string.format) + ")"

            val fragment = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = "",
                    contents = title,
                    negative = cancel,
                    positive = ok
                )
            )

            fragment.dialogFragmentListener = MemoryFormatListener(this@AceDashcamSettingDetailFragment, seq, type, fragment)
            fragment.show(childFragmentManager, null)
            formatDialog = fragment
        }
    }

    /**
     * For the checked item, this records the starting seq and fills the voice-command preview with
     * that language's phrases. voiceRecCommand ignores seqs outside 0 to 4, so this is harmless
     * for other setting types.
     */
    private fun setRadioListItem() {
        detailItemList.filter {
            it.checked
        }.map {
            isStartSeq = it.seq
            voiceRecCommand(it.seq)
        }

        if (dataBinding?.rvDetailList != null) {
            val adapter = AceDashcamSettingDetailAdapter(detailItemList)
            adapter.listenerSingle = (object : OnDashcamSettingDetailClickListener {
                override fun onItemSelect(position: Int, item: AceDashcamSettingItem) {

                    // A driving-mode tap whose title differs from the current mode shows loading
                    // and moves to drivingModeSetting, returning before setSettingsState. Tapping
                    // the current mode's title skips this and is recorded directly.
                    if (item.type == SettingType.DRIVING_MODE && AceSettingsDataConvertor.getDrivingMode(
                            requireContext()
                        ) != item.title
                    ) {
                        isFirst = true
                        drivingMode = item.seq
                        showLoadingDialog()
                        drivingModeSetting(item.type, item.seq)
                        return
                    }

                    // A channel change only opens the format confirmation here; nothing is
                    // recorded unless that dialog's listener does it.
                    if (item.type == SettingType.CAMERA_CHANNEL && AceSettingsDataConvertor.getCamChannel(
                            requireContext()
                        ) != item.title
                    ) {
                        channelFormat(item)
                        return
                    }

                    // Refreshes the command preview to the tapped language before the pick is
                    // recorded.
                    if (item.type == SettingType.SYSTEM_REC_LANGUAGE) {
                        voiceRecCommand(item.seq)
                    }

                    setSettingsState(item.type, item.seq)
                }
            })
            dataBinding?.rvDetailList?.adapter = adapter
        }

        val selectedPosition = detailItemList.indexOfFirst {
            it.checked
        }

        // Scroll so that the checked item is visible
        if (detailItemList[0].type != SettingType.SYSTEM_REC_LANGUAGE) {
            dataBinding?.rvDetailList?.postDelayed({
                val scrollY = dataBinding?.rvDetailList?.let {
                    it.getChildAt(selectedPosition)?.let { view ->
                        it.y + view.y
                    }
                }
                if (scrollY != null) {
                    dataBinding?.scrollNest?.smoothScrollTo(0, scrollY.toInt())
                }
            }, 10)
        }
    }

    /**
     * Seq 0 to 4 map to China, Korea, Japan, US and German locales; any other seq returns and
     * leaves the texts as they were. Each line is the phrase resource fetched in that locale
     * through getStringLocale, shown as - "phrase".
     */
    private fun voiceRecCommand(seq: Int) {
        dataBinding?.let { dataBinding ->
            val language = when (seq) {
                0 -> Locale.CHINA
                1 -> Locale.KOREA
                2 -> Locale.JAPAN
                3 -> Locale.US
                4 -> Locale.GERMAN
                else -> return
            }

            dataBinding.tvHiCameraTitle.text = "- \"${
                getStringLocale(
                    R.string.hi_camera,
                    language
                )
            }\""
            dataBinding.tvPhotoTitle.text =
                "- \"${getStringLocale(R.string.take_a_picture, language)}\""
            dataBinding.tvVideoTitle.text =
                "- \"${getStringLocale(R.string.save_video, language)}\""
            dataBinding.tvTurnOnSoundTitle.text =
                "- \"${getStringLocale(R.string.speaker_on, language)}\""
            dataBinding.tvTurnOffSoundTitle.text =
                "- \"${getStringLocale(R.string.speaker_off, language)}\""
            dataBinding.tvVoiceOnTitle.text =
                "- \"${getStringLocale(R.string.microphone_on, language)}\""
            dataBinding.tvVoiceOffTitle.text =
                "- \"${getStringLocale(R.string.microphone_off, language)}\""
            dataBinding.tvVolumeOnTitle.text =
                "- \"${getStringLocale(R.string.increase_volume, language)}\""
            dataBinding.tvVolumeOffTitle.text =
                "- \"${getStringLocale(R.string.decrease_volume, language)}\""
        }
    }

    /**
     * Shows a title, body and OK button with no listener attached, so the dialog has no callback
     * here.
     */
    fun showFailFormatDialogFragment() {
        lifecycleScope.launch {
            val title: String =
                getString(R.string.format_memory_card)
            val desp: String = getString(R.string.an_error_occurred_try_again)
            val ok: String = getString(R.string.ok)

            val fragment = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = title,
                    contents = desp,
                    positive = ok
                )
            )

            fragment.show(childFragmentManager, null)
        }
    }

    /**
     * Marks a pick as pending and records seq, then passes it to the converter's setter for that
     * type. Depending on the setter, the seq is converted to Byte, UByte or left as Int. Types
     * with empty branches are only recorded, and saveDetailSettings sends nothing for them.
     */
    fun setSettingsState(type: SettingType, seq: Int) {
        isItemSeleted = true
        isLastSeq = seq
        when (type) {
            SettingType.SYSTEM_OVERLAYS -> {
                AceSettingsDataConvertor.setSystemOverlaysSetting(seq.toByte())
            }
            SettingType.SYSTEM_LANGUAGE -> {
                AceSettingsDataConvertor.setSystemLanguageSetting(seq)
            }
            SettingType.SYSTEM_COUNTRY_REGION -> {
                AceSettingsDataConvertor.setSystemCountryRegionSetting(seq.toUByte())
            }
            SettingType.SYSTEM_DATE_TIME -> {
            }
            SettingType.SYSTEM_DATE_TIME_AUTO_SETTING -> {
            }
            SettingType.SYSTEM_REC_LANGUAGE -> {
                AceSettingsDataConvertor.setSystemRecLanguageSetting(seq.toByte())
            }
            SettingType.SYSTEM_GPS -> {
            }
            SettingType.CAMERA_CHANNEL -> {
                AceSettingsDataConvertor.setCamChannelSetting(seq)
            }
            SettingType.AUDIO_RECORDING -> {
            }
            SettingType.DRIVING_MODE -> {
                AceSettingsDataConvertor.setDrivingModeSetting(seq.toByte())
            }
            SettingType.DRIVING_GSENSOR -> {
                AceSettingsDataConvertor.setDrivingGSensorSetting(seq)
            }
            SettingType.DRIVING_ENTRY_PHASE -> {
                AceSettingsDataConvertor.setDrivingEntryPhaseSetting(seq.toByte())
            }
            SettingType.DRIVING_EXIT_PHASE -> {
                AceSettingsDataConvertor.setDrivingExitPhaseSetting(seq.toByte())
            }
            SettingType.DRIVING_REC_KEY -> {
                AceSettingsDataConvertor.setDrivingRecKeySetting(seq.toByte())
            }
            SettingType.DRIVING_HDR -> {
            }
            SettingType.PARKING_MODE -> {
                AceSettingsDataConvertor.setParkingModeSetting(seq)
            }
            SettingType.PARKING_GSENSOR -> {
                AceSettingsDataConvertor.setParkingGSensorSetting(seq)
            }
            SettingType.PARKING_MOTION_DETECT -> {
                AceSettingsDataConvertor.setParkingMotionDetectSetting(seq.toByte())
            }
            SettingType.PARKING_NIGHT_VISION -> {
            }
            SettingType.SYSTEM_DATE_TIME_ZONE -> {
                AceSettingsDataConvertor.setSystemDateTimeZoneSetting(seq)
            }
            SettingType.SYSTEM_SAVING_LIGHT -> {
            }
            SettingType.SYSTEM_LCD_AUTO_OFF -> {
                AceSettingsDataConvertor.setSystemLCDAutoOffSetting(seq)
            }
            SettingType.SYSTEM_SECURITY_LED -> {
            }
            SettingType.SYSTEM_SPEED_UNIT -> {
                AceSettingsDataConvertor.setSystemSpeedUnitSetting(seq)
            }
            SettingType.SYSTEM_GUIDANCE_GENDER -> {
                AceSettingsDataConvertor.setSystemGuidanceGenderSetting(seq.toByte())
            }
            SettingType.SYSTEM_VOICE_RECOGNITION -> {
            }
            SettingType.SYSTEM_WIFI_FREQUENCY -> {
                AceSettingsDataConvertor.setSystemWifiFrequencySetting(seq.toByte())
            }
            SettingType.OFF_VOLTAGE -> {
                AceSettingsDataConvertor.setOffVoltageSetting(seq)
            }
            SettingType.LCD_DRIVING_MODE -> {
            }
            SettingType.BRIGHTNESS_FRONT -> {
                AceSettingsDataConvertor.setBrightnessFrontSetting(seq)
            }
            SettingType.BRIGHTNESS_REAR -> {
                AceSettingsDataConvertor.setBrightnessRearSetting(seq)
            }
            SettingType.MEMORY_PARTITION -> {
                AceSettingsDataConvertor.setPartitionSetting(seq)
            }
            SettingType.LCD_AUTO_BRIGHTNESS -> {
            }
            SettingType.REAR_PREVIEW_ROTATION -> {
            }
        }.exhaustive
    }

    private fun renderSetValueSettingState(state: AceSettingState.SetSettingValueState) {
        // A failed save still falls through, so the screen closes after the toast unless a motion
        // save is in progress.
        if (!state.isSuccess) toast(R.string.setting_failed_to_save)

        // A disconnect is requested after the region save; the resulting connection state also
        // leads renderConnectionState to go back.
        if (settingHongKongRegion) {
            connectionViewModel.dispatch(AceConnectionAction.DisconnectAction)
        }

        // Motion detection saves the front level first, then the rear level
        if (isMotion) {
            // The rear level reuses the same isMotionSeek as the front level. If no VRaderLevel
            // matches, the method returns with isMotion still true and the screen stays open.
            val raderLevel =
                AceSettingValue.VRaderLevel.values.firstOrNull { it.value.toByte() == isMotionSeek.toByte() }
                    ?: return
            sendValueSettingsBack(RaderRearLevel(raderLevel))
            isMotion = false
            // Returning here keeps the screen and loading dialog up until the rear-level result
            // arrives. That second result finds isMotion false and closes the screen.
            return
        }

        hideLoadingDialog()
        back()
    }

    /**
     * Shows the loading dialog, then dispatches the save. The reply comes back as
     * SetSettingValueState and is handled in renderSetValueSettingState.
     */
    internal fun sendValueSettingsBack(setting: AceSetting) {
        showLoadingDialog()
        processAction(AceSettingAction.SetSettingValueAction(setting))
    }

    /**
     * isMotion is true between sending the front and rear motion levels. isMotionSeek holds the
     * level value shared by both sends.
     */
    private var isMotion: Boolean = false
    private var isMotionSeek = -1
    /**
     * Each branch either navigates back (unchanged pick or no sendable value), looks up the enum
     * entry matching isLastSeq and sends it, or returns silently when no entry matches, which
     * leaves the screen open.
     */
    private fun saveDetailSettings() {
        when (detailItemList[0].type) {
            SettingType.SYSTEM_OVERLAYS -> {
                if (isStartSeq == isLastSeq) return back()
                // Both sides are narrowed to Byte, so the match is on the low eight bits of the
                // seq.
                val overlays = AceSettingValue.VOverlay.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                    ?: return
                sendValueSettingsBack(OverlaysMode(overlays))
            }
            SettingType.SYSTEM_LANGUAGE -> {
                if (isStartSeq == isLastSeq) return back()
                val language = AceSettingValue.VLanguage.values.firstOrNull { it.value == isLastSeq }
                    ?: return
                sendValueSettingsBack(CurLanguage(language))
            }
            SettingType.SYSTEM_COUNTRY_REGION -> {
                if (isStartSeq == isLastSeq) return back()
                // Unlike the other lookups, an unmatched country falls back to VUS instead of
                // returning.
                val country =
                    AceSettingValue.VCountry.VALUES.firstOrNull { it.value == isLastSeq.toUByte() }
                        ?: AceSettingValue.VCountry.VUS

                // Hong Kong is not sent from here; the flag is set and the guide dialog shown
                // instead.
                if (country == AceSettingValue.VCountry.VHongKong) {
                    settingHongKongRegion = true
                    guideHongKongWifi()
                    return
                }
                sendValueSettingsBack(Country(country))
            }
            SettingType.SYSTEM_DATE_TIME -> {
                back()
            }
            SettingType.SYSTEM_DATE_TIME_AUTO_SETTING -> {
                back()
            }
            SettingType.SYSTEM_REC_LANGUAGE -> {
                if (isStartSeq == isLastSeq) return back()
                val language =
                    AceSettingValue.VVoiceRecognitionLanguage.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(VoiceRecognitionLanguage(language))
            }
            SettingType.SYSTEM_GPS -> {
                back()
            }
            SettingType.CAMERA_CHANNEL -> {
                back()
            }
            SettingType.AUDIO_RECORDING -> {
                back()
            }
            SettingType.DRIVING_MODE -> {
                if (isStartSeq == isLastSeq) return back()
                val mode =
                    AceSettingValue.VCountinuousModeSet.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(CountinuousModeSet(mode))
            }
            SettingType.DRIVING_GSENSOR -> {
                if (isStartSeq == isLastSeq) return back()
                // Sensitivity values are one above the list seq: a pick at seq 2 looks up value 3.
                val value =
                    AceSettingValue.VContinuousEventSensitivityF800.values.firstOrNull { it.value == isLastSeq + 1 }
                        ?: return
                sendValueSettingsBack(AccelerationSensor(value))
            }
            SettingType.DRIVING_ENTRY_PHASE -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VPhaseTime.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(EntryPhaseTime(value))
            }
            SettingType.DRIVING_EXIT_PHASE -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VPhaseTime.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(ExitPhaseTime(value))
            }
            SettingType.DRIVING_REC_KEY -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VRecKeyEvent.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(KeyEventRec(value))
            }
            SettingType.DRIVING_HDR -> {
                back()
            }
            SettingType.PARKING_MODE -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VParkingImpact.values.firstOrNull { it.value.toByte().toInt() == isLastSeq }
                        ?: return
                sendValueSettingsBack(ParkingImpactMode(value))
            }
            SettingType.PARKING_GSENSOR -> {
                if (isStartSeq == isLastSeq) return back()
                // Like the driving sensor, parking sensitivity is looked up as seq + 1.
                val value =
                    AceSettingValue.VParkingSensitivity.values.firstOrNull { it.value == isLastSeq + 1 }
                        ?: return
                sendValueSettingsBack(ParkingAccelerationSensor(value))
            }
            SettingType.PARKING_MOTION_DETECT -> {
                if (isStartSeq == isLastSeq) return back()
                // The level is seq + 1, so seq 2 becomes isMotionSeek 3. isMotion is set before
                // the lookup, so it stays true even when the lookup returns early.
                isMotionSeek = isLastSeq.toByte() + 1
                isMotion = true
                val value =
                    AceSettingValue.VRaderLevel.values.firstOrNull { it.value.toByte() == isMotionSeek.toByte() }
                        ?: return
                // Only the front level is sent here; renderSetValueSettingState sends the rear
                // level once this reply arrives.
                sendValueSettingsBack(RaderFrontLevel(value))
            }
            SettingType.PARKING_NIGHT_VISION -> {
                back()
            }
            SettingType.SYSTEM_DATE_TIME_ZONE -> {
                back()
            }
            SettingType.SYSTEM_SAVING_LIGHT -> {
                back()
            }
            SettingType.SYSTEM_LCD_AUTO_OFF -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VLcdOffTimer.values.firstOrNull { it.value == isLastSeq }
                        ?: return
                sendValueSettingsBack(LcdOffTimer(value))
            }
            SettingType.SYSTEM_SECURITY_LED -> {
                back()
            }
            SettingType.SYSTEM_SPEED_UNIT -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VSpeedUnitFormat.values.firstOrNull { it.value == isLastSeq }
                        ?: return
                sendValueSettingsBack(SpeedUnitFormat(value))
            }
            SettingType.SYSTEM_GUIDANCE_GENDER -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VGender.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(VoiceGender(value))
            }
            SettingType.SYSTEM_VOICE_RECOGNITION -> {
                back()
            }
            SettingType.SYSTEM_WIFI_FREQUENCY -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VWifiFrequency.values.firstOrNull { it.value.toByte() == isLastSeq.toByte() }
                        ?: return
                sendValueSettingsBack(WifiFrequency(value))
            }
            SettingType.OFF_VOLTAGE -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VOff12v.values.firstOrNull { it.value == isLastSeq }
                        ?: return
                sendValueSettingsBack(Battery12vROff(value))
            }
            SettingType.LCD_DRIVING_MODE -> {
                back()
            }
            SettingType.BRIGHTNESS_FRONT -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VFrontBrightness.values.firstOrNull { it.value == isLastSeq }
                        ?: return
                sendValueSettingsBack(FrontBrightness(value))
            }
            SettingType.BRIGHTNESS_REAR -> {
                if (isStartSeq == isLastSeq) return back()
                val value =
                    AceSettingValue.VRearBrightness.values.firstOrNull { it.value == isLastSeq }
                        ?: return
                sendValueSettingsBack(RearBrightness(value))
            }
            SettingType.MEMORY_PARTITION -> {
                // A partition pick is only recorded; no value is sent from this screen, and it
                // just navigates back.
                back()
            }
            SettingType.LCD_AUTO_BRIGHTNESS -> {
                back()
            }
            SettingType.REAR_PREVIEW_ROTATION -> {
                back()
            }
        }.exhaustive
    }

    /**
     * Chosen once in onViewCreated from the first item's type; it selects which adapter initLayout
     * builds.
     */
    enum class ListType {
        RADIO_BUTTON,
        CHECK_BOX
    }
}
