/*
 * Shows and edits the dashcam's system date and time settings: an auto-sync switch, a time zone
 * row that opens a detail screen, and a daylight-saving switch. Setting and connection states are
 * collected from two view models, and fetched settings are cached in AceSettingsDataConvertor,
 * which the switches and rows read and write. The two snapshot fields hold the time zone and
 * daylight values last fetched, so onBackPressed can decide between sending every setting back
 * with SetAllSettingAction and just leaving. Switch listeners act only after a touch sets isTouch,
 * so isChecked assignments made while rendering do not start new actions. Leaving after a save
 * waits for SetAllSettingState, and losing the connection also leaves the screen.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.platform.util.time.getCurTimeZoneDstSaving
import com.torvatec.ace3.core.platform.util.time.getCurTimeZoneOffsetMin
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingSystemDatetimeBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamSettingSystemDatetimeFragment :
    AceBaseDataBindingFragment<AceFragmentDashcamSettingSystemDatetimeBinding>() {
    /**
     * Set by onBackPressed when either snapshot differs from the cache; nothing in this class
     * resets it to false.
     */
    private var isItemChanged = false

    override fun getLayoutRes(): Int = R.layout.ace_fragment_dashcam_setting_system_datetime


    private val settingViewModel: AceSettingViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()

    /**
     * Starts at -1 and is set to 1 or 0 by the first DateTimeState only; later results never
     * overwrite it.
     */
    private var isAutoSync: Int = -1
    /**
     * Snapshot taken when the fragment is constructed, and again when fetched settings arrive;
     * onBackPressed compares the current value against it to decide whether anything needs saving.
     */
    private var isDayLightChanged = AceSettingsDataConvertor.getDaylightSaving()
    /**
     * Time zone counterpart of the daylight snapshot above, compared as a value in onBackPressed.
     */
    private var isTimeZoneChanged = AceSettingsDataConvertor.getSystemDateTimeZone()
    // Set when the user touches a switch, so only user-driven check changes are handled
    var isTouch = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts here rather than in onViewCreated, so states can arrive before or
        // after the view exists; the render methods reach the view only through dataBinding?.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.apply {
            settingTitle.run {
                tvTitleText.text =
                    AceSettingsDataConvertor.getSettingTitle(
                        SettingType.SYSTEM_DATE_TIME,
                        requireContext()
                    ) + getString(R.string.full_stop)
                leftButton.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        this@AceDashcamSettingSystemDatetimeFragment.findNavController().navigateUp()
                    }

                }

                // Hidden with INVISIBLE rather than GONE, so the title keeps its place in the
                // layout.
                rightButton.visibility = View.INVISIBLE
            }

            swAutoDatetime.run {
                tvSwitchText.text =
                    AceSettingsDataConvertor.getSettingTitle(
                        SettingType.SYSTEM_DATE_TIME_AUTO_SETTING,
                        requireContext()
                    )
                // Returning false lets the switch still handle the touch and toggle; the flag only
                // marks the next check change as user-driven.
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                // The flag is cleared before acting, so the isChecked assignments that
                // autoDateCheck makes later do not call it again.
                swSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        autoDateCheck(swSwitch.isChecked)
                    }
                }
            }

            liDefaultTime.run {
                isTouch = false
                tvSimpleTitle.text =
                    AceSettingsDataConvertor.getSettingTitle(
                        SettingType.SYSTEM_DATE_TIME_ZONE,
                        requireContext()
                    )
                // The detail screen gets the time zone item from the cache; when this screen
                // resumes, refreshUI shows the cached value again.
                clSimplelist.setTimeIntervalClickListener {
                    findNavController().navigate(
                        AceDashcamSettingSystemDatetimeFragmentDirections
                            .actionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment(
                                AceSettingsDataConvertor.getSystemDateTimeZoneDetailItem()
                            )
                    )
                }
            }

            swSafeLight.run {
                tvSwitchText.text =
                    AceSettingsDataConvertor.getSettingTitle(
                        SettingType.SYSTEM_SAVING_LIGHT,
                        requireContext()
                    )
                swSwitch.setOnTouchListener { _, _ ->
                    isTouch = true
                    false
                }
                swSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isTouch) {
                        isTouch = false
                        // Only the cache changes here; nothing reaches the device until
                        // onBackPressed finds the value differs from its snapshot.
                        AceSettingsDataConvertor.setDaylightSavingSetting(if (isChecked) 1 else 0)
                    }
                }
            }

            settingTitle.leftButton.setTimeIntervalClickListener {
                onBackPressed()
            }

            clMainRootLayout.setTimeIntervalClickListener {  }

        }
    }

    /**
     * Setting actions are dispatched in a coroutine that waits for at least the CREATED state,
     * while connection actions are dispatched straight away.
     */
    private fun processAction(action: AceSettingAction) {
        lifecycleScope.launchWhenCreated {
            settingViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    private fun renderState() {
        lifecycleScope.launch {
            // States other than the three handled here are ignored.
            settingViewModel.observeState().collect { state ->
                when (state) {
                    is AceSettingState.GetSettingState -> renderGetSettingState(state)
                    is AceSettingState.DateTimeState -> renderDateAndTimeState(state)
                    is AceSettingState.SetAllSettingState -> renderSetAllSettingState(state)

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            connectionViewModel.observeState().collect {  state ->
                when (state) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionState(state)
                    else -> {}
                }
            }
        }
    }

    /**
     * A failed save only shows a toast; the screen is left in either case.
     */
    private fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        if (!state.isSuccess) toast(R.string.setting_failed_to_save)
        hideLoadingDialog()
        back()
    }

    /**
     * Caches the fetched settings and takes the snapshots again, so later edits are measured
     * against the device's values rather than the values present when the fragment was built.
     */
    private fun renderGetSettingState(state: AceSettingState.GetSettingState) {
        lifecycleScope.launch {
            AceSettingsDataConvertor.setSettings(state.settings)
            isDayLightChanged = AceSettingsDataConvertor.getDaylightSaving()
            isTimeZoneChanged = AceSettingsDataConvertor.getSystemDateTimeZone()
            refreshUI()
        }
    }

    private fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        // Any phase that is not connected closes this screen.
        if (!state.state.isConnected()) back()
    }

    /**
     * Reads only from the cache; if the view is gone, dataBinding is null and nothing happens.
     */
    private fun refreshUI() {
        lifecycleScope.launch {
            dataBinding?.apply {
                liDefaultTime.tvSimpleState.text =
                    AceSettingsDataConvertor.getSystemDateTimeZone()
                swSafeLight.swSwitch.isChecked =
                    AceSettingsDataConvertor.getDaylightSaving()
            }
        }
    }

    /**
     * Hides the loading dialog that autoDateCheck shows. For example, isResult true checks the
     * switch, hides both rows and copies the phone's time zone into the cache; false checks
     * nothing, shows both rows and leaves the cache as it is.
     */
    private fun renderDateAndTimeState(state: AceSettingState.DateTimeState) {
        lifecycleScope.launch {
            hideLoadingDialog()
            dataBinding?.run {
                swAutoDatetime.apply {
                    when (state.isResult){
                        true -> {
                            swSwitch.isChecked = true
                            swSafeLight.root.isVisible = false
                            liDefaultTime.root.isVisible = false
                            syncTimeZoneCfg()
                            if(isAutoSync == -1) isAutoSync = 1


                        }
                        false -> {
                            swSwitch.isChecked = false
                            swSafeLight.root.isVisible = true
                            liDefaultTime.root.isVisible = true
                            if(isAutoSync == -1) isAutoSync = 0
                        }
                    }
                }

            }

        }
    }

    /**
     * Turning sync off is sent at once, while turning it on first asks for confirmation. The
     * switch already shows the user's toggle, and the loading dialog stays until the next
     * DateTimeState.
     */
    private fun autoDateCheck(isChecked: Boolean) {
        lifecycleScope.launch {
            if (!isChecked) {
                showLoadingDialog()
                processAction(AceSettingAction.SetDateTimeAction(syncDataTime = false))
                dataBinding?.swAutoDatetime?.swSwitch?.isChecked = false
                dataBinding?.liDefaultTime?.root?.isVisible = true
                dataBinding?.swSafeLight?.root?.isVisible = true
            } else {
                val msg =
                    getString(R.string.synchroize_date_time_mobile_device) + "\n\n" + getString(
                        R.string.change_date_time_of_mobile_device
                    )
                val negativeStr = getString(R.string.cancel)
                val positiveStr = getString(R.string.ok)
                AceMaterialDialogFragment.newInstance(
                    AceDialogFragmentItem.TextDialog(
                        title = "",
                        contents = msg,
                        negative = negativeStr,
                        positive = positiveStr
                    )
                ).apply {
                    dialogFragmentListener = object : AceBaseDialogFragmentListener() {
                        override fun onDialogNegativeClick(dialog: DialogFragment) {
                            // Cancel puts the switch back to unchecked; isTouch is false by now,
                            // so this does not call autoDateCheck again.
                            dataBinding?.swAutoDatetime?.swSwitch?.isChecked = false
                            dialog.dismiss()
                        }

                        override fun onDialogPositiveClick(dialog: DialogFragment) {
                            showLoadingDialog()
                            // Sync is requested before the rows are hidden; the device's answer
                            // arrives later as a DateTimeState.
                            processAction(AceSettingAction.SetDateTimeAction(syncDataTime = true))
                            dataBinding?.swAutoDatetime?.apply {
                                swSwitch.isChecked = true
                            }
                            dataBinding?.liDefaultTime?.root?.isVisible = false
                            dataBinding?.swSafeLight?.root?.isVisible = false
                            dialog.dismiss()
                        }

                    }
                }.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Converts the phone's offset in minutes to hours as a float, so half-hour zones survive: 330
     * gives 5.5 and -300 gives -5.0. The DST flag becomes 1 or 0. Because the cache changes, a
     * later onBackPressed sees a difference from the snapshots and saves.
     */
    private fun syncTimeZoneCfg() {
        val timezone = getCurTimeZoneOffsetMin() / 60f
        val dstSaving = if (getCurTimeZoneDstSaving()) 1 else 0
        AceSettingsDataConvertor.setSystemDateTimeZoneSettingByOffsetValue(timezone)
        AceSettingsDataConvertor.setDaylightSavingSetting(dstSaving)
        refreshUI()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // The tab layout is hidden each time this screen resumes.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
        processAction(AceSettingAction.GetDateTimeAction)
        // Settings are fetched only when the cache is empty; otherwise the cache, which the detail
        // screen may have changed, is shown directly.
        if (AceSettingsDataConvertor.getSettings().isEmpty()) processAction(AceSettingAction.GetSettingAction)
        else refreshUI()
    }

    /**
     * Either snapshot differing from the cache marks a change. A change sends a save and leaves
     * later in renderSetAllSettingState; no change leaves at once.
     */
    override fun onBackPressed() {
        if(isTimeZoneChanged != AceSettingsDataConvertor.getSystemDateTimeZone()) {
            isItemChanged = true
        }

        if(isDayLightChanged != AceSettingsDataConvertor.getDaylightSaving()) {
            isItemChanged = true
        }

        if(isItemChanged){
            sendSaveSettings()
        }else {
            back()
        }
    }

    private fun sendSaveSettings() {
        showLoadingDialog()
        // The whole cached settings collection is sent, not only the changed values.
        val settings = AceSettingsDataConvertor.getSettings()
        processAction(action = AceSettingAction.SetAllSettingAction(settings))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the connection phase subscription that onResume sets up.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

}
