/*
 * Shows a list of dashcam setting guide items that arrive as navigation arguments, and leaves the
 * screen once the connection is reported as lost. Connection states are collected from onCreate
 * for the fragment's lifetime. onResume subscribes to connection-phase updates and onDestroyView
 * unsubscribes. Each update that is a ConnectionPhaseState and not connected calls back(). The
 * item list is read in onViewCreated before the title, close button and adapter are set up.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionPhaseState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamSettingGuideBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingGuideAdapter
import com.torvatec.ace3.scene.settings.convertor.AceSettingGuideConvertor
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamSettingGuideFragment : AceBaseDataBindingFragment<AceFragmentDashcamSettingGuideBinding>() {

    private val connectionViewModel by instance<AceConnectionViewModel>()
    private val args: AceDashcamSettingGuideFragmentArgs by navArgs()
    /**
     * Assigned only in onViewCreated. setupView and setList read it, so they must not run before
     * that assignment.
     */
    private lateinit var detailItemList: MutableList<AceDashcamSettingGuideItem>

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_dashcam_setting_guide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If reading the argument throws, back() is called and setupView is skipped, which leaves
        // this list unassigned.
        try {
            detailItemList = args.settingGuideItem.toMutableList()
        } catch (e: Exception) {
            back()
            return
        }
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the subscribe dispatched in onResume.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    private fun setupView() {
        dataBinding?.let {
            with(it) {
                // The title depends only on the first item's type, so an empty list passes a null
                // type to getTitle.
                titleView.let { titleView ->
                    titleView.tvTitle.text = StringBuilder()
                        .append(AceSettingGuideConvertor.getTitle(detailItemList.firstOrNull()?.type, requireContext()))
                        .append(getString(R.string.full_stop))
                        .toString()

                    titleView.tvClose.setTimeIntervalClickListener {
                        findNavController().navigateUp()
                    }
                }

                // Swallow clicks on the root so they don't reach views underneath
                clMainRootLayout.setTimeIntervalClickListener { }
            }
        }

        setList()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_ffffff)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

        // Dispatched on every resume, and updates then reach the collector started in onCreate.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    private fun renderState() {
        // Uses the fragment's lifecycleScope, not the view's, so collection survives view
        // recreation and continues until the fragment is destroyed.
        lifecycleScope.launch {
            // The safe cast skips any emitted state that is not a ConnectionPhaseState.
            connectionViewModel.observeState().collect { connectionState ->
                (connectionState as? ConnectionPhaseState)?.let { renderConnectionState(it) }
            }
        }
    }

    private fun processAction(connectionAction: AceConnectionAction) {
        connectionViewModel.dispatch(connectionAction)
    }

    private fun setList() {
        dataBinding?.rvSettingGuide?.let { rvSettingGuide ->
            rvSettingGuide.adapter = AceDashcamSettingGuideAdapter(detailItemList)
        }
    }

    private fun renderConnectionState(connectionState: ConnectionPhaseState) {
        // Every disconnected emission calls back(), including repeated ones.
        if (connectionState.state.isConnected().not()) {
            back()
        }
    }
}
