/*
 * Shows and edits a dashcam's display settings: LCD auto brightness, a three-step brightness bar,
 * the LCD auto-off entry, driving-screen mode and rear preview rotation. The state collectors
 * start in onCreate. Each onResume subscribes to the connection phase and either asks the camera
 * for settings or redraws from the values already cached in AceSettingsDataConvertor. A change the
 * user makes is first written to that cache, then sent by sendValueSettings, which opens a loading
 * dialog that the SetSettingValueState result closes. A lost connection leaves the screen, and a
 * failed save reads the settings back from the camera.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.DrivingScreen
import com.torvatec.ace3.core.domain.entity.LcdBrightness
import com.torvatec.ace3.core.domain.entity.LcdBrightnessAutoSet
import com.torvatec.ace3.core.domain.entity.RearPreviewRotation
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingDisplayBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.view.seekbar.AceSeekbarView
import com.torvatec.ace3.scene.common.view.seekbar.OnSeekChangeListener
import com.torvatec.ace3.scene.common.view.seekbar.SeekParams
import com.torvatec.ace3.scene.settings.convertor.AceSettingGuideConvertor
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamSettingDisplayFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingDisplayBinding>() {

    private val settingViewModel: AceSettingViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    /**
     * The touch flags are set by the switches' touch listeners so that their checked-change
     * listeners can tell a user toggle from an isChecked assignment made in code (refreshUI,
     * autoBrightnessCheck, a dialog revert). isTouchAutoBrightness is not cleared by its own
     * listener; it is reset only by the two navigation clicks and by a failed save.
     */
    private var isTouchAutoBrightness = false
    private var isTouchDrivingMode = false
    private var isTouchRearRotationMode = false

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_dashcam_setting_display
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors start here, before any view exists, so the render methods reach views
        // only through dataBinding?.
        renderState()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
        // An empty cache needs a GetSettingAction round trip, and the GetSettingState result then
        // calls refreshUI. A filled cache, for example on returning from the detail or guide
        // screen, is drawn at once.
        if (AceSettingsDataConvertor.getSettings().isEmpty()) {
            processAction(AceSettingAction.GetSettingAction)
        } else {
            refreshUI()
        }

    }

    override fun onBackPressed() {
        back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        dataBinding?.let { binding ->
            binding.svSettingDisplay.visibility = View.INVISIBLE
            binding.settingTitle.apply {
                leftButton.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        onBackPressed()
                    }
                }
                tvTitleText.text =
                    getString(R.string.display_settings) + getString(R.string.full_stop)
                rightButton.visibility = View.VISIBLE
                rightButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        TypedValue().also {
                            context?.theme?.resolveAttribute(
                                R.attr.settingTitle_infoIcon,
                                it,
                                true
                            )
                        }.resourceId
                    )
                )
                rightButton.setTimeIntervalClickListener {
                    // The flags are cleared before navigating, so the isChecked assignments made
                    // when this screen resumes are not taken as user toggles.
                    isTouchAutoBrightness = false
                    isTouchDrivingMode = false
                    findNavController().navigate(AceDashcamSettingDisplayFragmentDirections.actionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment(
                        AceSettingGuideConvertor.getDisplayDetailItem(requireContext())
                    ))
                }
            }

            binding.swLcdAutoBrightness.apply {
                tvSwitchText.text =
                    AceSettingsDataConvertor.getSettingTitle(SettingType.LCD_AUTO_BRIGHTNESS, requireContext())
                // Returning false leaves the touch event unconsumed, so the switch still toggles
                // normally after the flag is set.
                swSwitch.setOnTouchListener { _, _ ->
                    isTouchAutoBrightness = true
                    false
                }

                // Sequence for a user toggle to on: the brightness row is hidden, the cache is set
                // to 1, and LcdBrightnessAutoSet(OnOffByte.convValue(1)) is sent. Turning it off
                // shows the row again and sends 0.
                swSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isTouchAutoBrightness) {
                        autoBrightnessCheck(swSwitch.isChecked)
                        AceSettingsDataConvertor.setLcdBrightnessAutoSetting(if (isChecked) 1 else 0)
                        sendValueSettings(LcdBrightnessAutoSet(AceSettingValue.OnOffByte.convValue(if (isChecked) 1 else 0)))
                    }
                }
            }

            binding.sbLcdBrightness.apply {
                ivSeekleft.background = R.attr.settingSystemFragment_bright_low.getAttrDrawable(requireContext())
                ivSeekright.background = R.attr.settingSystemFragment_bright_high.getAttrDrawable(requireContext())
                sbSeekbar.apply {
                    // With max 2 and three ticks the bar has the positions 0, 1 and 2, which match
                    // the cached brightness values that refreshUI passes to setProgress.
                    max = 2f
                    tickCount = 3
                    visibility = View.INVISIBLE
                    onSeekChangeListener = object : OnSeekChangeListener {
                        override fun onStartTrackingTouch(seekBar: AceSeekbarView?) {
                        }

                        override fun onSeeking(seekParams: SeekParams?) {
                        }

                        override fun onStopTrackingTouch(seekBar: AceSeekbarView?) {
                            // A value is sent only when the touch is released, not while dragging,
                            // and only if it differs from the cache. Example: cache 1, released at
                            // 1, nothing is sent; released at 2, the cache becomes 2 and the
                            // VLcdBrightness entry whose value is 2 is sent. If no entry matches,
                            // return leaves onStopTrackingTouch with the cache already updated and
                            // nothing sent.
                            seekBar?.progress?.let { progress ->
                                if (AceSettingsDataConvertor.getSystemLCDBrightness() != progress) {
                                    AceSettingsDataConvertor.setSystemLCDBrightnessSetting(progress)
                                    sendValueSettings(
                                        LcdBrightness(
                                            AceSettingValue.VLcdBrightness.values.find { it.value == progress }
                                                ?: return
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }

            binding.liLcdAutoOff.apply {
                tvSimpleTitle.text =
                    AceSettingsDataConvertor.getSettingTitle(SettingType.SYSTEM_LCD_AUTO_OFF, requireContext())
                clSimplelist.setTimeIntervalClickListener {
                    isTouchAutoBrightness = false
                    isTouchDrivingMode = false
                    // The detail item is built from the cached auto-off value, so the detail
                    // screen opens on the current choice.
                    findNavController().navigate(
                        AceDashcamSettingDisplayFragmentDirections.actionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment(
                            AceSettingsDataConvertor.getSystemLCDAutoOffDetailItem(context = requireContext())
                        )
                    )
                }
            }

            binding.swLcdDrivingMode.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(type = SettingType.LCD_DRIVING_MODE, requireContext())
                swSwitch.apply {
                    visibility = View.INVISIBLE
                    setOnTouchListener { _, _ ->
                        isTouchDrivingMode = true
                        false
                    }

                    setOnCheckedChangeListener { _, _ ->
                        if (isTouchDrivingMode) {
                            // The flag is cleared before the dialog opens, so the revert in
                            // onDialogNegativeClick fires this listener without opening a second
                            // dialog.
                            isTouchDrivingMode = false
                            // Inside the listener isChecked already holds the new state, and the
                            // dialog confirms or undoes it.
                            setDisplaySetting(swSwitch.isChecked)
                        }
                    }
                }
            }

            binding.swRearPreviewRotation.apply {
                tvSwitchText.text = AceSettingsDataConvertor.getSettingTitle(type = SettingType.REAR_PREVIEW_ROTATION, context = requireContext())
                swSwitch.apply {
                    visibility = View.INVISIBLE
                    setOnTouchListener { _, _ ->
                        isTouchRearRotationMode = true
                        false
                    }

                    setOnCheckedChangeListener { _, _ ->
                        if (isTouchRearRotationMode) {
                            // Cleared at once for the same reason as the driving-mode flag: a
                            // declined confirmation reverts the switch without looping.
                            isTouchRearRotationMode = false
                            setDisplayRearFlipSetting(swSwitch.isChecked)
                        }
                    }
                }
            }

            binding.clMainRootLayout.setTimeIntervalClickListener {
                // intentionally empty
            }


        }

    }

    /**
     * Keeps the switch and the manual-brightness text and bar consistent: on hides the manual
     * controls, off shows them. Assigning the isChecked value the switch already has does not fire
     * its checked listener again.
     */
    private fun autoBrightnessCheck(state: Boolean) {
        lifecycleScope.launch {
            if (state) {
                dataBinding?.let { binding ->
                    binding.swLcdAutoBrightness.swSwitch.isChecked = true
                    binding.tvTextLcdBrightness.visibility = View.GONE
                    binding.sbLcdBrightness.root.visibility = View.GONE
                }

            } else {
                dataBinding?.let { binding ->
                    binding.swLcdAutoBrightness.swSwitch.isChecked = false
                    binding.tvTextLcdBrightness.visibility = View.VISIBLE
                    binding.sbLcdBrightness.root.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            // Both collectors are tied to the fragment's lifecycleScope, not to the view, so they
            // keep running between onDestroyView and onDestroy.
            settingViewModel.observeState().collect { state ->
                when (state) {
                    is AceSettingState.GetSettingState -> renderGetSettingState(state = state)
                    is AceSettingState.SetSettingValueState -> renderSetValueSettingState(state = state)
                    else -> {} /** DO NOTHING **/
                }
            }
        }
        lifecycleScope.launch {
            connectionViewModel.observeState().collect { state ->
                when (state) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionState(state = state)
                    else -> {} /** DO NOTHING **/
                }
            }
        }
    }

    private fun renderConnectionState(state: AceConnectionState.ConnectionPhaseState) {
        // Every phase other than connected leaves the screen, because no setting can be sent
        // without a connection.
        if (!state.state.isConnected()) {
            back()
        }
    }

    /**
     * Whatever the outcome, the cache is cleared and the screen is left, so the next screen that
     * needs settings fetches them again. A failure also shows a toast first.
     */
    private fun renderSetAllSettingState(state: AceSettingState.SetAllSettingState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
        }
        AceSettingsDataConvertor.clearSettings()
        hideLoadingDialog()
        back()
    }

    private fun processAction(action: AceSettingAction) {
        // launchWhenCreated holds the dispatch until the lifecycle is at least CREATED. Connection
        // actions go directly to dispatch without a coroutine.
        lifecycleScope.launchWhenCreated {
            settingViewModel.dispatch(action)
        }
    }

    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    private fun renderGetSettingState(state: AceSettingState.GetSettingState) {
        lifecycleScope.launch {
            // The cache is filled before refreshUI runs, because refreshUI reads every value from
            // the cache and not from the state object.
            AceSettingsDataConvertor.setSettings(state.settings)
            refreshUI()
        }
    }

    private fun refreshUI() {
        lifecycleScope.launch {
            dataBinding?.let { binding ->
                binding.svSettingDisplay.visibility = View.VISIBLE
                // With auto brightness on, the manual label and bar are removed from the layout,
                // so they leave no empty gap.
                if (AceSettingsDataConvertor.getLcdBrightnessAuto()) {
                    binding.tvTextLcdBrightness.visibility = View.GONE
                    binding.sbLcdBrightness.root.visibility = View.GONE
                } else {
                    binding.tvTextLcdBrightness.visibility = View.VISIBLE
                    binding.sbLcdBrightness.root.visibility = View.VISIBLE
                }
                binding.swLcdAutoBrightness.swSwitch.apply {
                    visibility = View.VISIBLE
                    // These isChecked assignments fire the checked listeners, which send nothing
                    // unless the matching touch flag is set.
                    isChecked = AceSettingsDataConvertor.getLcdBrightnessAuto()
                }
                binding.sbLcdBrightness.sbSeekbar.apply {
                    // The cached brightness is expected to lie in 0..2, the range set on the bar
                    // in setupView.
                    setProgress(AceSettingsDataConvertor.getSystemLCDBrightness())
                    visibility = View.VISIBLE
                }
                binding.liLcdAutoOff.tvSimpleState.text =
                    AceSettingsDataConvertor.getSystemLCDAutoOff(requireContext())
                binding.swLcdDrivingMode.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getLcdDrivingMode()
                }
                binding.swRearPreviewRotation.swSwitch.apply {
                    visibility = View.VISIBLE
                    isChecked = AceSettingsDataConvertor.getRearPreviewRotation()
                }
            }
        }
    }

    /**
     * Closes the loading dialog that sendValueSettings opened, on success and on failure alike. A
     * failure shows a toast and reads the settings back from the camera.
     */
    private fun renderSetValueSettingState(state: AceSettingState.SetSettingValueState) {
        if (!state.isSuccess) {
            toast(R.string.setting_failed_to_save)
            // Clearing the flag stops the isChecked assignments made by the refresh that follows
            // from being sent back as a user change.
            isTouchAutoBrightness = false
            // The settings are read back so the controls, which already show the rejected value,
            // return to what the camera holds.
            processAction(AceSettingAction.GetSettingAction)
        }
        // The loading dialog is closed after a failure as well as after a success.
        hideLoadingDialog()
    }

    private fun setDisplaySetting(state: Boolean) {
        lifecycleScope.launch {
            // The switch state is turned into the 1/0 form that the cache and OnOffByte.convValue
            // expect.
            val setting = if (state) 1 else 0
            val title = if (state) getString(R.string.display_driving_mode_on) else getString(R.string.display_driving_mode_off)
            val negativeTitle = getString(R.string.no)
            val positiveTitle = getString(R.string.yes)
            AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = "",
                    contents = title,
                    negative = negativeTitle,
                    positive = positiveTitle
                )
            ).also { dialog ->
                dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        // The cache changes only after the user confirms, and in the same call the
                        // value is sent to the camera.
                        AceSettingsDataConvertor.setLcdDrivingModeSetting(setting.toByte())
                        sendValueSettings(DrivingScreen(AceSettingValue.OnOffByte.convValue(setting.toByte())))
                    }

                    override fun onDialogNegativeClick(dialog: DialogFragment) {
                        // Declining puts the switch back to its previous state. Because the touch
                        // flag is already clear, this does not reopen the dialog.
                        dataBinding?.swLcdDrivingMode?.swSwitch?.isChecked = !state
                    }
                }
            }.show(childFragmentManager, null)
        }
    }

    private fun setDisplayRearFlipSetting(state: Boolean) {
        lifecycleScope.launch {
            val setting = if (state) 1 else 0
            // Only turning rotation on asks for confirmation; turning it off is applied at once in
            // the else branch.
            if (state) {
                val title = getString(R.string.dialog_live_rearview_on_display)
                val negativeTitle = getString(R.string.no)
                val positiveTitle = getString(R.string.yes)
                AceMaterialDialogFragment.newInstance(
                    AceDialogFragmentItem.TextDialog(
                        title = "",
                        contents = title,
                        negative = negativeTitle,
                        positive = positiveTitle
                    )
                ).also { dialog ->
                    dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
                        override fun onDialogPositiveClick(dialog: DialogFragment) {
                            // The cache is written before the OnOffInt lookup. If no entry has
                            // value 1, return leaves onDialogPositiveClick with nothing sent.
                            AceSettingsDataConvertor.setRearPreviewRotation(setting)
                            sendValueSettings(
                                RearPreviewRotation(
                                    AceSettingValue.OnOffInt.values.find { it.value == setting } ?: return
                                )
                            )
                        }

                        override fun onDialogNegativeClick(dialog: DialogFragment) {
                            // Undoes the toggle when the user declines, in the same way as the
                            // driving-mode dialog.
                            dataBinding?.swRearPreviewRotation?.swSwitch?.isChecked = !state
                        }
                    }
                }.show(childFragmentManager, null)
            } else {
                // Turning rotation off takes the same cache-then-send path without a dialog. A
                // failed OnOffInt lookup ends the coroutine through return@launch.
                AceSettingsDataConvertor.setRearPreviewRotation(setting)
                sendValueSettings(
                    RearPreviewRotation(
                        AceSettingValue.OnOffInt.values.find { it.value == setting } ?: return@launch
                    )
                )
            }
        }
    }

    private fun sendValueSettings(setting: AceSetting) {
        // The loading dialog opens before the dispatch and stays up until
        // renderSetValueSettingState receives the result.
        showLoadingDialog()
        processAction(
            AceSettingAction.SetSettingValueAction(
                item = setting
            )
        )
    }
}
