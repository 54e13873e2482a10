/*
 * Shows the dashcam settings hub, a title bar above five menu rows that each navigate to a
 * sub-settings screen. Connection phase updates drive which panel is visible. The fragment
 * subscribes in onResume and unsubscribes in onPause. A connected phase reveals the menu and
 * requests both the sub mode and the dashcam info, while any other phase shows the disconnect
 * panel. Dashcam info decides whether the display row appears and whether the volume row mentions
 * video, and a failed sub-mode switch sends the user back to the device tab.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.main.BottomTabs
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamSettingFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingBinding>() {

    private val settingViewModel: AceSettingViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    private val switchModeViewModel: AceSwitchModeViewModel by instance()
    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    /**
     * Stays null until the first dashcam info arrives, then holds whether that model supports an
     * LCD.
     */
    private var lcd : Boolean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors are launched once per fragment instance on the fragment's lifecycleScope,
        // not on the view's lifecycle. They keep running while the view is torn down and rebuilt,
        // which is why every renderer reaches views only through the nullable dataBinding.
        renderState()
    }

    override fun getLayoutRes(): Int = R.layout.ace_fragment_dashcam_setting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView(){
        dataBinding?.run {
            settingTitle.run {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
                tvTitleText.text = getString(R.string.settings) + getString(R.string.full_stop)
            }
            // Both panels start hidden so that neither the menu nor the disconnect message shows
            // before the first connection phase decides between them.
            clSettingDisconnect.visibility = View.GONE
            clSettingMain.visibility = View.GONE
            menuCameraSetting.run {
                ivIcon.background = R.attr.settingFragment_main_cameraIcon.getAttrDrawable(requireContext())
                tvItemName.text = getString(R.string.camera)
                tvItemText.text = getString(R.string.hdr) + " • " + getString(R.string.brightness) + " •  " + getString(R.string.night_vision)
                // Each row launches its navigation from lifecycleScope, so the coroutine is tied
                // to this fragment's lifecycle.
                clMenulist.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        findNavController().navigate(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingCameraFragment)
                    }
                }
            }
            menuRecordSetting.run {
                ivIcon.background = R.attr.settingFragment_main_recordIcon.getAttrDrawable(requireContext())
                tvItemName.text = getString(R.string.recordings)
                tvItemText.text = getString(R.string.driving) + " • " + getString(R.string.parking)
                clMenulist.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        findNavController().navigate(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingRecordFragment)
                    }
                }
            }
            menuDisplaySetting.run {
                ivIcon.background = R.attr.settingFragment_displayIcon.getAttrDrawable(requireContext())
                tvItemName.text = getString(R.string.display)
                tvItemText.text = getString(R.string.brightness) + " • " + getString(R.string.auto_off)
                clMenulist.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        findNavController().navigate(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingDisplayFragment)
                    }
                }
            }
            menuVolumeSetting.run {
                ivIcon.background = R.attr.settingFragment_volumeIcon.getAttrDrawable(requireContext())
                tvItemName.text = getString(R.string.volume)
                // This default lists video. renderDeviceInfoState rewrites it once dashcam info
                // arrives.
                tvItemText.text = getString(R.string.beep) +  " • " + getString(R.string.voice)  + " • " + getString(R.string.video)
                clMenulist.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        findNavController().navigate(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingVolumeFragment)
                    }
                }
            }
            menuSystemSetting.run {
                ivIcon.background = R.attr.settingFragment_main_settingIcon.getAttrDrawable(requireContext())
                tvItemName.text = getString(R.string.system)
                tvItemText.text = getString(R.string.general) + " • " + getString(R.string.overlays)+ " • " + getString(R.string.format_memory_card)
                clMenulist.setTimeIntervalClickListener {
                    lifecycleScope.launch {
                        findNavController().navigate(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingSystemFragment)
                    }
                }
            }
            // Consumes clicks on the root layout without any action
            clMainRootLayout.setTimeIntervalClickListener {

            }
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            // No branch acts on a setting state, so this collector only keeps settingViewModel
            // observed.
            settingViewModel.observeState().collect {
                when (it) {
                    is AceSettingState.GetSettingState -> {

                    }
                    else -> {}
                }
            }.exhaustive
        }
        lifecycleScope.launch {
            // Connection phases are the only thing that toggles the main and disconnect panels
            // after setup.
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionPhaseState -> renderConnectionState(it)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            switchModeViewModel.observeState().collect {
                when (it) {
                    is AceSwitchModeState.SubModeState -> renderSubModeState(it)
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect {
                when(it){
                    is AceDeviceInfoState.AceGetDashCamInfoState -> renderDeviceInfoState(it)
                    else -> {}
                }
            }
        }

    }
    private fun renderSubModeState(it: AceSwitchModeState.SubModeState){
        // Only a failed switch has an effect: it moves the main screen to the device tab, while
        // success leaves this screen as it is.
        if(!it.isSucceeded){
            requireActivity().findChildMainFragment()?.changeBottomTab(BottomTabs.TAB_DEVICE.resID)
        }
    }
    private fun renderConnectionState(it: AceConnectionState.ConnectionPhaseState) {
        dataBinding?.run {
            // Every connected phase emission dispatches both requests again. Because onResume
            // already asks for dashcam info, a resume while connected can request the info twice.
            if (it.state.isConnected()) {
                // The title's right button stays hidden in both branches, matching setupView.
                settingTitle.rightButton.visibility = View.GONE
                clSettingMain.visibility = View.VISIBLE
                svSettingRecord.visibility = View.VISIBLE
                clSettingDisconnect.visibility = View.GONE
                switchModeViewModel.dispatch(AceSwitchModeAction.SubModeAction)
                deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamInfoAction)
            } else {
                // When disconnected, the record scroll view is hidden as well as the main panel,
                // leaving only the disconnect panel visible.
                settingTitle.rightButton.visibility = View.GONE
                clSettingMain.visibility = View.GONE
                svSettingRecord.visibility = View.GONE
                clSettingDisconnect.visibility = View.VISIBLE
            }
        }
    }

    private fun renderDeviceInfoState(it: AceDeviceInfoState.AceGetDashCamInfoState){
        //Check if we can show Display Menu
        if(it.dashCamModel?.supportsLcd == true){
            // lcd and the display row's visibility are always updated together, so they agree
            // after each info state.
            lcd = true
            dataBinding?.menuDisplaySetting?.run {
                root.visibility = View.VISIBLE
            }
        }else{
            lcd = false
            dataBinding?.menuDisplaySetting?.run {
                root.visibility = View.GONE
            }
        }

        //Check if we show Video Volume in Menu List
        if(it.dashCamModel?.supportsVideoVolume == true){
            dataBinding?.menuVolumeSetting?.run {
                tvItemText.text = getString(R.string.beep) + " • " + getString(R.string.voice) + " • " + getString(R.string.video)
            }
        }else{
            dataBinding?.menuVolumeSetting?.run {
                tvItemText.text = getString(R.string.beep) + " • " + getString(R.string.voice)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar color on every resume, because other screens may have changed it.
        setStatusBar(R.color.color_f2f2f2)
        //Set Bottom Nav Bar visible
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(true)
        // Requests dashcam info on each resume so the display and volume rows match the camera
        // currently attached.
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamInfoAction)
        // This subscription pairs with the unsubscribe in onPause, so connection phases reach the
        // collector only while the fragment is resumed.
        connectionViewModel.dispatch(AceConnectionAction.SubscribeConnectionPhaseAction)


    }
    override fun onPause() {
        super.onPause()
        // Without this unsubscribe, the connection view model would keep emitting phases, and
        // triggering requests, while another screen is in front.
        connectionViewModel.dispatch(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }
    override fun onBackPressed() {
        // Back does not pop the navigation stack here; it posts FINISH_APP to the base class
        // handler instead.
        handler.sendEmptyMessage(FINISH_APP)
    }

}
