/*
 * Shows a read-only ETC status screen for the dashcam: row titles are set once the view exists,
 * and row values come from device state. Collection of the view model's state stream starts in
 * onCreate, and each onResume dispatches a new request, so a GetDashCamEtcState sent in reply is
 * drawn by renderGetEtcState. Tapping the application row opens a deny/allow dialog whose allow
 * button calls openEtc.
 */
package com.torvatec.ace3.scene.device

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.databinding.AceFragmentDashcamEtcBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceDashcamEtcFragment : AceBaseDataBindingFragment<AceFragmentDashcamEtcBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_dashcam_etc
    /**
     * Resolved from the Kodein container, this view model's state stream is what links the
     * dispatch in onResume to the collector started in renderState.
     */
    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before the view exists, so renderGetEtcState may run while dataBinding
        // is null, and its ?. call then skips the update.
        renderState()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // Dispatching on every resume refreshes the rows each time the screen returns to the
        // foreground, for example after coming back from the opened app.
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamEtcAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row gets only its title here and has its chevron hidden, because these rows show
        // values and do not navigate; their state text is left to renderGetEtcState.
        dataBinding?.apply {
            titleView.tvTitleText.text = getString(R.string.other_information)
                .plus(getString(R.string.full_stop))
            titleView.leftButton.setTimeIntervalClickListener {
                back()
            }
            titleView.rightButton.visibility = View.INVISIBLE


            liOpenStatus.tvSimpleTitle.text = getString(R.string.open_status)
            liOpenStatus.ivSimpleNext.visibility = View.GONE

            liEsam.tvSimpleTitle.text = getString(R.string.esam)
            liEsam.ivSimpleNext.visibility = View.GONE

            liRf.tvSimpleTitle.text = getString(R.string.rf)
            liRf.ivSimpleNext.visibility = View.GONE

            liEtcMemory.tvSimpleTitle.text = getString(R.string.etc_memory)
            liEtcMemory.ivSimpleNext.visibility = View.GONE

            liAntiTemperButton.tvSimpleTitle.text = getString(R.string.anti_tamper_button)
            liAntiTemperButton.ivSimpleNext.visibility = View.GONE

            clApplication.setTimeIntervalClickListener {
                agreeEtc()
            }
        }
    }

    private fun agreeEtc() {
        lifecycleScope.launch {
            val fragment =
                AceMaterialDialogFragment.newInstance(
                    AceDialogFragmentItem.TextDialog(
                        "",
                        getString(R.string.etc_app_allow_dialog),
                        getString(R.string.deny),
                        getString(R.string.allow)
                    )
                ).apply {
                    // Only the positive click is handled, so a deny tap triggers nothing in this
                    // fragment.
                    dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                        override fun onDialogPositiveClick(dialog: DialogFragment) {
                            openEtc()
                        }
                    })
                }
            // Showing through childFragmentManager ties the dialog to this fragment, and the null
            // tag means it is never looked up by tag.
            fragment.show(childFragmentManager, null)
        }
    }

    // Opens the ETC app, falling back to its website when the app is not installed
    fun openEtc() {
        // A custom-scheme ACTION_VIEW intent resolves only if some installed app handles that
        // scheme; otherwise startActivity throws ActivityNotFoundException, which the catch turns
        // into a browser intent.
        val launchIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse("yigaosu://")
        )
        try {
            startActivity(launchIntent)
        } catch (e: ActivityNotFoundException) {
            val intentWeb = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://www.yigaosu.com"
                )
            )
            startActivity(intentWeb)
        }
    }

    private fun renderState() {
        lifecycleScope.launch {
            // Only GetDashCamEtcState is acted on, and every other state on the shared stream is
            // ignored, so results meant for other screens leave these rows alone.
            deviceInfoViewModel.observeState().collect {
                when (it) {
                    is AceDeviceInfoState.GetDashCamEtcState -> {
                        renderGetEtcState(it)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun renderGetEtcState(action: AceDeviceInfoState.GetDashCamEtcState) {
        dataBinding?.apply {
            // When dev_valid is 0, open status reads non-registered, and the other four rows show
            // a dash because their flags are never read.
            if (action.state.dev_valid == 0) {
                liOpenStatus.tvSimpleState.text = getString(R.string.non_registered)
                liEsam.tvSimpleState.text = "-"
                liRf.tvSimpleState.text = "-"
                liEtcMemory.tvSimpleState.text = "-"
                liAntiTemperButton.tvSimpleState.text = "-"
            } else {
                // Open status follows active, where 0 maps to normally registered and any other
                // value to non-registered. The four remaining rows share one rule: 0 is normal and
                // anything else is an error. For example, dev_valid 1, active 0 and esam 2 give
                // normally registered for open status and error for the ESAM row.
                liOpenStatus.tvSimpleState.text =
                    if (action.state.active == 0) {
                        getString(R.string.normally_registered)
                    } else {
                        getString(R.string.non_registered)
                    }
                liEsam.tvSimpleState.text =
                    if (action.state.esam == 0) {
                        getString(R.string.normal_status)
                    } else {
                        getString(R.string.error)
                    }
                liRf.tvSimpleState.text =
                    if (action.state.rf == 0) {
                        getString(R.string.normal_status)
                    } else {
                        getString(R.string.error)
                    }
                liEtcMemory.tvSimpleState.text =
                    if (action.state.mem == 0) {
                        getString(R.string.normal_status)
                    } else {
                        getString(R.string.error)
                    }
                liAntiTemperButton.tvSimpleState.text =
                    if (action.state.tamperbtn == 0) {
                        getString(R.string.normal_status)
                    } else {
                        getString(R.string.error)
                    }
            }
        }
    }
}
