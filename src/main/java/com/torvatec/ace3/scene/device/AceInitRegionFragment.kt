/*
 * Region-selection step of dashcam provisioning: it lists country/region options, keeps the chosen
 * region as a setting, and writes it to the device through the setting view model. Collectors
 * started in onCreate watch the setting and device-info state flows. Each dashcam-info reply
 * decides whether Hong Kong/Macau entries are offered and rebuilds the list. Completing saves the
 * region, sets a flag in the previous back stack entry's saved state and navigates up. Choosing
 * Hong Kong first asks for confirmation, then saves the region and the first Wi-Fi frequency value
 * in turn, disconnects, and returns with a different flag.
 */
package com.torvatec.ace3.scene.device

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
import com.torvatec.ace3.core.domain.entity.WifiFrequency
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentInitRegionBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.apapter.OnDashcamSettingDetailClickListener
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.util.AceAppInfoUtil
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceInitRegionFragment: AceBaseDataBindingFragment<AceFragmentInitRegionBinding>() {

    override fun getLayoutRes(): Int = R.layout.ace_fragment_init_region

    private val settingViewModel by instance<AceSettingViewModel>()

    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()

    /**
     * Set only from the dashcam-info reply; a null model or a null flag counts as unsupported.
     */
    private var supportHkMo = false
    /**
     * Region setting to be written; null until the list has a checked item or one is tapped, and
     * Complete does nothing while it is null.
     */
    var state: AceSetting? = null
    /**
     * True only between confirming Hong Kong and the first save reply, so that reply starts the
     * Wi-Fi frequency save instead of navigating.
     */
    var settingWifi = false
    /**
     * Set when Complete is pressed with Hong Kong selected and cleared on dialog cancel; it picks
     * which result key the final save reports.
     */
    var settingHongKongRegion: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start here, before onResume requests dashcam info, and run on the fragment's
        // lifecycleScope rather than the view's.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.run {
            titleView.run {
                tvTitleText.text = getString(R.string.country_region) + getString(R.string.full_stop)
                rightButton.visibility = View.INVISIBLE

                // Resolve the close button drawable from the current theme
                val typedValue = TypedValue()
                this@AceInitRegionFragment.context?.theme?.resolveAttribute(R.attr.common_titleCloseButton, typedValue, true)
                val drawable = ContextCompat.getDrawable(requireContext(), typedValue.resourceId)
                leftButton.setImageDrawable(drawable)

                // Closing marks provisioning and reports ProvisionResult without saving any
                // region.
                leftButton.setTimeIntervalClickListener {
                    deviceInfoViewModel.dispatch(AceDeviceInfoAction.SetProvisioningAction)
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("ProvisionResult", true)
                    findNavController().navigateUp()
                }

                tvPrev.setTimeIntervalClickListener {
                    back()
                }

                tvComplete.setTimeIntervalClickListener {
                    state?.let {
                        // Hong Kong defers the save until the dialog is confirmed; any other
                        // region is saved at once.
                        if (AceSettingValue.VCountry.VHongKong.value == state?.curValue?.value) {
                            settingHongKongRegion = true
                            guideHongKongWifi()
                        } else {
                            showLoadingDialog()
                            // The reply to this save reaches renderSetSettingState with both flags
                            // false, so it navigates up with ProvisionResult.
                            deviceInfoViewModel.dispatch(AceDeviceInfoAction.SetProvisioningAction)
                            processAction(AceSettingAction.SetSettingAction(item = it))
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Dispatched on every resume; each reply rebuilds the list through renderDeviceInfoState.
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamInfoAction)
    }

    private fun renderState() {
        lifecycleScope.launch {
            settingViewModel.observeState().collect {
                when (it) {
                    is AceSettingState.SetSettingState -> renderSetSettingState(it)
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect {
                when (it) {
                    is AceDeviceInfoState.AceGetDashCamInfoState -> renderDeviceInfoState(it)
                    else -> {}
                }
            }
        }
    }

    /**
     * Hong Kong trace: the first reply (region saved) sees settingWifi true, clears it, sends the
     * Wi-Fi frequency save and returns. The second reply sees settingHongKongRegion true,
     * disconnects and reports ProvisionHongKong. A failed save only shows a toast, and the
     * sequence carries on either way.
     */
    private fun renderSetSettingState(state: AceSettingState.SetSettingState) {
        if (!state.isSuccess){
            toast(R.string.setting_failed_to_save)
        }
        if (settingWifi) {
            // Hiding then showing keeps a loading dialog up across the second save.
            hideLoadingDialog()
            showLoadingDialog()
            settingWifi = false
            processAction(
                AceSettingAction.SetSettingAction(
                    WifiFrequency(AceSettingValue.VWifiFrequency.values[0])
                )
            )
            return
        }
        if (settingHongKongRegion) {
            connectionViewModel.dispatch(AceConnectionAction.DisconnectAction)
            hideLoadingDialog()
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ProvisionHongKong", true)
            findNavController().navigateUp()
        } else {
            hideLoadingDialog()
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ProvisionResult", true)
            findNavController().navigateUp()
        }
    }

    private fun renderDeviceInfoState(state: AceDeviceInfoState.AceGetDashCamInfoState) {
        supportHkMo = state.dashCamModel?.supportsHkMo == true
        setListItem()
    }

    private fun setListItem() {
        // Options depend on the cell country code and on Hong Kong/Macau support; the result is
        // copied into a mutable list for the adapter.
        val list = AceSettingsDataConvertor.getSystemCountryRegionDetailItem(
            AceAppInfoUtil.getCellCountryCode(),
            requireContext(),
            supportHkMo
        ).toMutableList()
        dataBinding?.rvRegionList?.apply {
            val dashcamSettingDetailAdapter = AceDashcamSettingDetailAdapter(list)
            this.adapter = dashcamSettingDetailAdapter

            dashcamSettingDetailAdapter.listenerSingle = (object : OnDashcamSettingDetailClickListener {
                override fun onItemSelect(position: Int, item: AceDashcamSettingItem) {
                    // A tap replaces the pending setting with one built from the item's seq;
                    // toUByte keeps only its low 8 bits.
                    state = AceSettingsDataConvertor.getSystemCountryRegionSetting(item.seq.toUByte())
                }
            })
        }
        // Scrolls so the pre-checked option is visible when the list is rebuilt.
        dataBinding?.rvRegionList?.scrollToPosition(
            list.indexOfFirst { item -> item.checked }
        )

        // Preselects the checked option so Complete works without a tap; if none is checked, state
        // keeps its earlier value.
        list.find { it.checked }?.let {
            state = AceSettingsDataConvertor.getSystemCountryRegionSetting(it.seq.toUByte())
        }
    }

    /**
     * Dispatch runs inside a coroutine and its result is not awaited here; the outcome arrives
     * through the setting-state collector.
     */
    private fun processAction(action: AceSettingAction) {
        lifecycleScope.launch {
            settingViewModel.dispatch(action)
        }
    }

    private fun guideHongKongWifi() {
        lifecycleScope.launch {
            val title = ""
            val message = getString(R.string.setting_will_be_customized)
            val rightButton = getString(R.string.cancel)
            val leftButton = getString(R.string.continuance)
            AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog(title, message,
                rightButton,
                leftButton
            )).apply {
                // The positive callback performs the region save; the negative one only resets the
                // Hong Kong flag, so the screen stays open.
                dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        state?.let {
                            this@AceInitRegionFragment.showLoadingDialog()
                            // Set before dispatching, so the reply to this region save is routed
                            // to the Wi-Fi frequency step.
                            settingWifi = true
                            deviceInfoViewModel.dispatch(AceDeviceInfoAction.SetProvisioningAction)
                            processAction(AceSettingAction.SetSettingAction(item = it))
                        }
                    }
                    override fun onDialogNegativeClick(dialog: DialogFragment) {
                        settingHongKongRegion = false
                    }
                })
                // Shown on the child fragment manager without a tag.
                show(this@AceInitRegionFragment.childFragmentManager, null)
            }
        }
    }

}
