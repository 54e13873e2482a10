/*
 * Shows a "More" screen that lists four device permissions (location, Bluetooth, Wi-Fi and
 * storage) and has a button that opens this app's page in the system settings. onCreate starts
 * collecting the brand view model's state, and onViewCreated fills in the texts and icons. Each
 * onResume dispatches GetBrand, and the GetBrandState that comes back picks the text sizes and the
 * link colour. All view work goes through the nullable dataBinding, so styling is skipped while no
 * view exists.
 */
package com.torvatec.ace3.scene.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.databinding.AceFragmentMoreDevicePermissionBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import org.kodein.di.instance

/**
 * <pre>
 * 更多 - 前往系統權限設置
 * </pre>
 */
class AceMoreDevicePermissionFragment : AceBaseDataBindingFragment<AceFragmentMoreDevicePermissionBinding>() {

    /**
     * Resolved lazily through Kodein; the same instance both emits the state collected in
     * renderState and receives the actions sent by processAction.
     */
    private val brandViewModel by instance<AceBrandViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate, before onResume dispatches GetBrand, so the reply to that
        // dispatch is collected by this observer.
        renderState()
    }

    private fun renderState() {
        // launchWhenCreated suspends the collector while the lifecycle is below CREATED, and the
        // coroutine is cancelled when the lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            brandViewModel.observeState().collect {
                // Chaining exhaustive makes this when an expression; other states are ignored.
                when (it) {
                    is AceBrandState.GetBrandState -> {
                        // Any GetBrandState emitted while the view is absent changes nothing,
                        // because renderGetBrandState only acts through dataBinding?.run.
                        renderGetBrandState(it)
                    }
                    else -> {}
                }.exhaustive
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // Hides the main fragment's tab layout while this screen is shown; if no main fragment is
        // found, the safe call skips this step.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Brand styling is requested again on every resume, so a brand change made elsewhere is
        // applied when the user returns.
        processAction(AceBrandAction.GetBrand)
    }

    private fun processAction(action: AceBrandAction) {
        // The dispatch runs in a coroutine tied to this fragment's lifecycle, not on the caller's
        // stack.
        lifecycleScope.launchWhenCreated {
            brandViewModel.dispatch(action)
        }
    }

    private fun initLayout() {
        dataBinding?.run {

            // title bar
            clMoreTitle.tvTitleText.text = "${getString(R.string.permission)}${getString(R.string.full_stop)}"
            clMoreTitle.leftButton.setTimeIntervalClickListener {
                back()
            }
            clMoreTitle.rightButton.isVisible = false

            tvDevicePermissionText.text = getString(R.string.device_permission)

            // no-op click handler on the root layout
            clMainRootLayout.setTimeIntervalClickListener {

            }

            // All four rows share the same row layout (ivIcon, tvItemTitle, tvItemDescription).
            // Each icon is read from a theme attribute against the current context, so it follows
            // the active theme.
            clMoreLocationPermission.apply {
                ivIcon.background = R.attr.devicePermissionFragment_locationIcon.getAttrDrawable(requireContext())
                tvItemTitle.text = getString(R.string.permission_location_title)
                tvItemDescription.text = getString(R.string.permission_location_description)
            }

            clMoreBluetoothPermission.apply {
                ivIcon.background = R.attr.devicePermissionFragment_bluetoothIcon.getAttrDrawable(requireContext())
                tvItemTitle.text = getString(R.string.permission_bluetooth_title)
                tvItemDescription.text = getString(R.string.permission_bluetooth_description)
            }

            clMoreWifiPermission.apply {
                ivIcon.background = R.attr.devicePermissionFragment_wifiIcon.getAttrDrawable(requireContext())
                tvItemTitle.text = getString(R.string.permission_wifi_title)
                tvItemDescription.text = getString(R.string.permission_wifi_description)
            }

            clMoreStoragePermission.apply {
                ivIcon.background = R.attr.devicePermissionFragment_storageIcon.getAttrDrawable(requireContext())
                tvItemTitle.text = getString(R.string.permission_storage_title)
                tvItemDescription.text = getString(R.string.permission_storage_description)
            }

            tvGotoSystemPermissionSetting.text = getString(R.string.system_permission_setting)
            // Opens the system app-details screen with a package: URI built from this app's
            // package name; when the fragment has no context, the click does nothing.
            tvGotoSystemPermissionSetting.setTimeIntervalClickListener {
                context?.let {
                    startActivity(
                        Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", it.packageName, null)
                        )
                    )
                }
            }
        }
    }

    override fun back() {
        super.back()
    }

    fun renderGetBrandState(state: AceBrandState.GetBrandState) {
        // As an expression, the when must cover every AceBrand value, so a new brand needs its own
        // branch here. For example, MINI gives a 16/13 sp title and description, while BMW and
        // NONE give 14/11 sp.
        when (state.selectedBrand) {
            AceBrand.MINI -> {
                dataBinding?.run {
                    // Plain Float text sizes are applied in sp.
                    clMoreTitle.tvTitleText.textSize = 16.toFloat()
                    tvDevicePermissionText.textSize = 13f
                    setTextSizes(this, 16f, 13f)
                    tvGotoSystemPermissionSetting.setTextColor(resources.getColor(R.color.color_ff34aca9))
                }
            }

            AceBrand.BMW, AceBrand.NONE -> {
                dataBinding?.run {
                    clMoreTitle.tvTitleText.textSize = 14f
                    tvDevicePermissionText.textSize = 11f
                    setTextSizes(this, 14f, 11f)
                    tvGotoSystemPermissionSetting.setTextColor(resources.getColor(R.color.color_ff1c69d4))
                }
            }
        }.exhaustive
    }


    /**
     * Applies the same title and description sizes to all four permission rows; the caller sizes
     * the header texts on its own.
     */
    private fun setTextSizes(binding: AceFragmentMoreDevicePermissionBinding, titleTextSize: Float, descriptionTextSize: Float) {
        listOf(
            binding.clMoreLocationPermission,
            binding.clMoreBluetoothPermission,
            binding.clMoreWifiPermission,
            binding.clMoreStoragePermission
        ).forEach {
            it.tvItemTitle.textSize = titleTextSize
            it.tvItemDescription.textSize = descriptionTextSize
        }
    }

    /**
     * Layout resource used for this fragment's data binding.
     */
    override fun getLayoutRes(): Int = R.layout.ace_fragment_more_device_permission

}
