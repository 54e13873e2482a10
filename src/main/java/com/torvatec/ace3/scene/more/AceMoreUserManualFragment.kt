/*
 * Lists the user manuals, each titled with the current brand name, and opens a viewer for the one
 * tapped. Collection of the brand view model's state starts in onCreate, and each onResume
 * dispatches GetBrand. When a GetBrandState arrives, the brand name is stored and the title bar
 * and list are rebuilt. So the layout is set up only after a brand state arrives, not in
 * onViewCreated. Which manuals appear is decided by a region condition.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.databinding.AceFragmentMoreUserManualBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreListAdapter
import com.torvatec.ace3.scene.more.adapter.OnMoreItemClickListener
import com.torvatec.ace3.scene.more.entity.AceMoreItem
import com.torvatec.ace3.util.AceAppInfoUtil
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceMoreUserManualFragment : AceBaseDataBindingFragment<AceFragmentMoreUserManualBinding>() {
    /**
     * Resolved through the Kodein container. Its state stream is what drives this screen's layout.
     */
    private val brandViewModel: AceBrandViewModel by instance()
    /**
     * Stays empty until the first GetBrandState and is put in front of every manual title.
     */
    private var selectBrand: String = ""
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_user_manual
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before onResume dispatches GetBrand, so the reply is caught. It runs
        // until the lifecycle scope is cancelled when the fragment is destroyed.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
        // Dispatching on every resume means each reply rebuilds the title bar, the listeners and
        // the list.
        brandViewModel.dispatch(AceBrandAction.GetBrand)
    }

    private fun renderState() {
        lifecycleScope.launch {
            brandViewModel.observeState().collect { state ->
                when (state) {
                    is AceBrandState.GetBrandState -> renderGetBrandState(state)
                    else -> {
                        // Other states are ignored
                    }
                }
            }
        }
    }

    /**
     * The name is stored before initLayout so that setListItem builds its titles with the current
     * brand.
     */
    internal fun renderGetBrandState(state: AceBrandState.GetBrandState) {
        selectBrand = state.selectedBrand.name
        initLayout()
    }

    private fun initLayout() {
        // If dataBinding is null, the title bar setup is skipped, but setListItem still runs.
        dataBinding?.apply {
            clMoreTitle.tvTitleText.text = getString(R.string.user_manual)+getString(R.string.full_stop)
            clMoreTitle.leftButton.setTimeIntervalClickListener {
                back()
            }
            clMoreTitle.rightButton.isVisible = false
            clMainRootLayout.setTimeIntervalClickListener {
                // Ignore click listener
            }
        }
        setListItem()
    }

    private fun setListItem() {
        // The literal "cnProd" contains "cn", so this condition is always true and both manuals
        // are listed. Because || short-circuits, the region checks after it are never evaluated.
        val moreItems = if ("cnProd".contains("cn") || AceAppInfoUtil.checkChinaMainLand()
            || AceAppInfoUtil.getCellCountryCode() == "UK" ||
            AceAppInfoUtil.getCellCountryCode() == "US" ||
            AceAppInfoUtil.getCellCountryCode() == "RU" ||
            AceAppInfoUtil.getCellCountryCode() == "JP") {
            // With brand "X", the titles read "X ACE 3.0" and "X ACE 3.0 PRO". Each item's last
            // argument is its DeviceManual ordinal, 0 or 1, which later goes to the viewer.
            mutableListOf(
                AceMoreItem(
                    "$selectBrand ACE 3.0",
                    "",
                    R.id.action_aceMoreUserManualFragment_to_aceMoreManualViewerFragment,
                    DeviceManual.ACE30.ordinal
                ),
                AceMoreItem(
                    "$selectBrand ACE 3.0 PRO",
                    "",
                    R.id.action_aceMoreUserManualFragment_to_aceMoreManualViewerFragment,
                    DeviceManual.ACE30PRO.ordinal
                )
            )
        } else {
            mutableListOf(
                AceMoreItem(
                    "$selectBrand ACE 3.0 PRO",
                    "",
                    R.id.action_aceMoreUserManualFragment_to_aceMoreManualViewerFragment,
                    DeviceManual.ACE30PRO.ordinal
                )
            )
        }

        // A new adapter is built for every brand state and replaces the previous one on the list.
        val moreListAdapter = AceMoreListAdapter().apply {
            listener = object : OnMoreItemClickListener {
                override fun onItemClick(position: Int, item: AceMoreItem) {
                    // The generated directions carry the item title and its ordinal arg to the
                    // manual viewer.
                    val arg = AceMoreUserManualFragmentDirections.actionAceMoreUserManualFragmentToAceMoreManualViewerFragment(
                        item.title,
                        item.arg
                    )
                    findNavController().navigate(arg)
                }
            }
            submitList(moreItems)
        }
        // When dataBinding is null, nothing is attached, and the list stays empty until a later
        // brand state.
        dataBinding?.rvItemList?.adapter = moreListAdapter
    }
}
