/*
 * Lets the user pick the dashcam's system language during first-time setup, saves it, and moves on
 * to region setup. On every resume, the list is rebuilt from the app's locale info, and the
 * checked entry is preselected into state. Tapping a row replaces state, and confirm dispatches a
 * save through the shared settings view model. A collector, started once per fragment instance,
 * passes save results to renderSetSettingState, which closes the loading dialog and navigates
 * forward. onResume also reads provisioning flags from the current back stack entry, copies them
 * to the previous entry and pops this screen.
 */
package com.torvatec.ace3.scene.device

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.core.viewmodel.AceSettingState
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.databinding.AceFragmentInitLanguageBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamTwoLineSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingTwoLineAdapter
import com.torvatec.ace3.scene.settings.apapter.OnDashcamSettingTwoLineClickListener
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.util.AceCommonDataUtil
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceInitLanguageFragment : AceBaseDataBindingFragment<AceFragmentInitLanguageBinding>() {

    /**
     * 畫面的layout
     */
    override fun getLayoutRes(): Int = R.layout.ace_fragment_init_language

    /**
     * 設定與裝置資訊的ViewModel
     */
    private val settingViewModel by instance<AceSettingViewModel>()
    private val deviceInfoViewModel by instance<AceDeviceInfoViewModel>()

    /**
     * REQUEST_KEY and RESULT_KEY_CHECK_FW_VERSION carry the fragment result posted in
     * onViewCreated; ProvisionResult and ProvisionHongKong are saved-state keys read and written
     * in onResume.
     */
    companion object {
        const val REQUEST_KEY = "AceInitLanguageFragment_Key"
        const val RESULT_KEY_CHECK_FW_VERSION = "AceInitLanguageFragment_Key_VersionCheck"
        const val ProvisionResult = "ProvisionResult"
        const val ProvisionHongKong = "ProvisionHongKong"
    }

    /**
     * lifecycleScope follows the fragment, not its view, so a collector started in an earlier
     * onViewCreated keeps running. Without this flag, recreating the view on return from the
     * region screen would add a second collector and handle each save twice.
     */
    var rendstate = false

    /**
     * 當前設定值
     */
    private var state: AceSetting? = null

    /**
     * 當畫面初始化完成時處理
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.apply {
            titleView.apply {
                tvTitleText.text = getString(R.string.language).plus(getString(R.string.full_stop))
                rightButton.visibility = View.INVISIBLE
                val value = TypedValue()
                // The close icon comes from the theme attribute, so it changes with the active
                // theme.
                context?.theme?.resolveAttribute(R.attr.common_titleCloseButton, value, true)
                val img = ContextCompat.getDrawable(requireContext(), value.resourceId)
                leftButton.setImageDrawable(img)
            }

            // Closing reports provisioning to the device info view model before leaving the
            // screen.
            titleView.leftButton.setTimeIntervalClickListener {
                deviceInfoViewModel.dispatch(AceDeviceInfoAction.SetProvisioningAction)
                back()
            }
            tvConfirm.setTimeIntervalClickListener {
                // Confirm does nothing until setListItem or a row tap has filled state.
                val info = state ?: return@setTimeIntervalClickListener
                showLoadingDialog()
                processAction(AceSettingAction.SetSettingAction(info))

            }
        }
        //只開始監聽設定狀態一次
        if (!rendstate) {
            renderState()
            rendstate = true
        }

        // Posted each time the view is created, so the listener on REQUEST_KEY receives true again
        // after every view recreation.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_CHECK_FW_VERSION to true))
    }

    /**
     * 當畫面顯示時處理
     */
    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // 將主畫面底下的TabLayout隱藏
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

        // Runs on every resume, so an unconfirmed tap is replaced by the item the locale info
        // marks as checked.
        setListItem()
        // A true ProvisionResult left here by a later screen is stored as false on the previous
        // entry, and this screen pops. A true ProvisionHongKong is forwarded as true instead. Both
        // checks run in turn.
        var init = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(ProvisionResult) ?: false
        if (init) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(ProvisionResult, false)
            findNavController().navigateUp()
        }
        init = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(ProvisionHongKong) ?: false
        if (init) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(ProvisionHongKong, true)
            findNavController().navigateUp()
        }
    }

    /**
     * 監聽[settingViewModel]的設定狀態
     */
    private fun renderState() {
        lifecycleScope.launch {
            // Only SetSettingState is acted on; other states from the shared view model are
            // ignored.
            settingViewModel.observeState().collect { state ->
                if (state is AceSettingState.SetSettingState) {
                    renderSetSettingState(state)
                }
            }
        }
    }

    /**
     * 當監聽到設定回傳後把loading框關閉，失敗時提示，並前往地區設定畫面
     */
    internal fun renderSetSettingState(state: AceSettingState.SetSettingState) {
        // The view model is shared: a save that a later screen asked for is that screen's to handle.
        if (!isResumed) return
        if (!state.isSuccess) {
            // 儲存設定 失敗訊息
            toast(R.string.setting_failed_to_save)
        }
        hideLoadingDialog()
        // Navigation happens on failure too, after the toast, so setup moves on even when the save
        // fails.
        findNavController().navigate(R.id.action_initLanguageFragment_to_initRegionFragment)
    }

    /**
     * 初始化列表
     */
    private fun setListItem() {
        val binding = dataBinding
        /**
         * 取得dashcam的資料源
         */
        val info = AceAppInfoUtil.localeInfo

        val list = AceSettingsDataConvertor.getSystemLanguageDetailItem(requireContext(), info).toList()
            .map { item ->
                val language = AceCommonDataUtil.dashCamLanguageList.find { it.seq == item.seq }?.localNameResID ?: R.string.english_native
                AceDashcamTwoLineSettingItem(item.type, item.seq, getString(language), item.title, item.checked)
            }
        // 將dashcam的資料源 塞入dashcam adapter
        binding?.rvLanguageList?.adapter = AceDashcamSettingTwoLineAdapter(list).apply {
            listenerSingle = (object : OnDashcamSettingTwoLineClickListener {
                /**
                 * 記錄選取的語言設定
                 */
                override fun onItemSelect(position: Int, item: AceDashcamTwoLineSettingItem) {
                    state = AceSettingsDataConvertor.getSystemLanguageSetting(item.seq)
                }
            })
        }

        val scrollIndex = list.indexOfFirst { it.checked }
        binding?.rvLanguageList?.scrollToPosition(scrollIndex)
        // Preselecting the checked item lets confirm save without a tap; if nothing is checked,
        // state keeps its earlier value.
        list.find { it.checked }?.let { state = AceSettingsDataConvertor.getSystemLanguageSetting(it.seq) }
    }

    /**
     * 處理[AceSettingAction]的函式
     */
    private fun processAction(action: AceSettingAction) {
        // The dispatch runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it finishes.
        lifecycleScope.launch {
            settingViewModel.dispatch(action)
        }
    }

}
