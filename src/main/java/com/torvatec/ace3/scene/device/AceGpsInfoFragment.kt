/*
 * Shows a device's GPS status in six label/value rows and keeps it current by polling.
 * onViewCreated starts collecting the view model's state flow through GpsInfoStateCollector, binds
 * the row value views, and launches a loop that requests GPS info every second until onDestroyView
 * cancels it. Each GetGpsInfoState either fills the rows or blanks them with dashes, depending on
 * the connection string. A reset from the title's right button shows a loading dialog. The
 * ResetGpsState result hides that dialog and, on success, sets a flag that the next connected
 * update consumes.
 */
package com.torvatec.ace3.scene.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceGpsInfoAction
import com.torvatec.ace3.core.viewmodel.AceGpsInfoState
import com.torvatec.ace3.core.viewmodel.AceGpsInfoViewModel
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.databinding.AceFragmentGpsInfoBinding
import com.torvatec.ace3.scene.common.fragment.AceLoadingDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceGpsInfoFragment : AceBaseDataBindingFragment<AceFragmentGpsInfoBinding>() {

    private val gpsInfoViewModel: AceGpsInfoViewModel by instance()
    /**
     * Handle of the polling loop, kept so onDestroyView can cancel it.
     */
    private var getGpsInfoJob: Job? = null
    private lateinit var connectionStateTextView: TextView
    private lateinit var sensitivityStrengthTextView: TextView
    private lateinit var timeTextView: TextView
    private lateinit var speedTextView: TextView
    private lateinit var altitudeTextView: TextView
    private lateinit var hdopTextView: TextView

    /**
     * Set by renderResetState when a reset succeeds. The next connected update shows the toast
     * once and clears the flag, so the confirmation waits until data arrives again.
     */
    private var success = false

    override fun getLayoutRes() = R.layout.ace_fragment_gps_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderState()
        loadingDialogFragment = AceLoadingDialogFragment.newInstance()

        //view initialization
        dataBinding?.run {
            titleView.run {
                tvTitleText.text = getString(R.string.gps_info) + getString(R.string.full_stop)

                leftButton.setTimeIntervalClickListener { back() }
                // The loading dialog stays up until a ResetGpsState arrives and renderResetState
                // hides it.
                rightButton.setTimeIntervalClickListener {
                    showLoadingDialog()
                    toast(R.string.request_gps_reset)
                    gpsInfoViewModel.dispatch(AceGpsInfoAction.ResetGpsAction)
                }
            }
            // Each row reuses the same item layout: set its title, hide ivSimpleNext, and keep its
            // state view as the field that renderGetGpsInfoState and setNotConnected write to.
            liGpsConnection.apply {
                tvSimpleTitle.text = getString(R.string.gps_connection)
                ivSimpleNext.visibility = View.GONE

                connectionStateTextView = tvSimpleState
            }
            liSignalStrength.apply {
                tvSimpleTitle.text = getString(R.string.signal_strength)
                ivSimpleNext.visibility = View.GONE

                sensitivityStrengthTextView = tvSimpleState
            }
            liTime.apply {
                tvSimpleTitle.text = getString(R.string.time)
                ivSimpleNext.visibility = View.GONE

                timeTextView = tvSimpleState
            }
            liSpeed.apply {
                tvSimpleTitle.text = getString(R.string.speed)
                ivSimpleNext.visibility = View.GONE

                speedTextView = tvSimpleState
            }
            liAltitude.apply {
                tvSimpleTitle.text = getString(R.string.altitude)
                ivSimpleNext.visibility = View.GONE

                altitudeTextView = tvSimpleState
            }
            liHdop.apply {
                tvSimpleTitle.text = getString(R.string.hdop)
                ivSimpleNext.visibility = View.GONE

                hdopTextView = tvSimpleState
            }
        }

        lifecycleScope.launchWhenCreated {
            getGpsInfo()
        }
    }


    /**
     * Collection runs in the view's lifecycle scope, so it ends with the view. Every state goes to
     * GpsInfoStateCollector, which calls back into the render methods below.
     */
    private fun renderState() {
        viewLifecycleOwner.lifecycleScope.launch {
            gpsInfoViewModel.observeState().collect(GpsInfoStateCollector(this@AceGpsInfoFragment))
        }
    }


    /**
     * Only the exact strings "connected" and "connecting" are recognised. Any other value,
     * including an empty one, shows connection_failed with dashes.
     */
    internal fun renderGetGpsInfoState(state: AceGpsInfoState.GetGpsInfoState) {
        val gpsInfo = state.gpsInfo
        when (gpsInfo.connection) {
            "connected" -> {
                connectionStateTextView.setText(R.string.connected)
                // Any sensitivity other than "strong" or "weak", such as "", shows normal.
                when (gpsInfo.sensitivity) {
                    "strong" -> sensitivityStrengthTextView.setText(R.string.strong)
                    "weak" -> sensitivityStrengthTextView.setText(R.string.weak)
                    else -> sensitivityStrengthTextView.setText(R.string.normal)
                }
                // Only time gets a dash when empty. Speed, altitude and hdop are shown as
                // received, so an empty value leaves that row blank.
                timeTextView.text = gpsInfo.time.ifEmpty { "-" }
                speedTextView.text = gpsInfo.speed
                altitudeTextView.text = gpsInfo.altitude
                hdopTextView.text = gpsInfo.hdop

                if (success) {
                    toast(R.string.comfirm_gps_reset)
                    success = false
                }
            }
            "connecting" -> {
                setNotConnected(R.string.connecting)
            }
            else -> {
                setNotConnected(R.string.connection_failed)
            }
        }
    }

    /**
     * Writes the given status to the connection row and a dash to the other five, so values from
     * an earlier connected state don't linger.
     */
    private fun setNotConnected(statusRes: Int) {
        connectionStateTextView.setText(statusRes)
        sensitivityStrengthTextView.text = "-"
        timeTextView.text = "-"
        speedTextView.text = "-"
        altitudeTextView.text = "-"
        hdopTextView.text = "-"
    }


    /**
     * The first request goes out only after the first one-second delay. Requests then repeat every
     * second, each answered by a GetGpsInfoState through the flow.
     */
    private fun getGpsInfo() {
        getGpsInfoJob = lifecycleScope.launch {
            while (isActive) {
                delay(1000)
                gpsInfoViewModel.dispatch(AceGpsInfoAction.GetGpsInfoAction)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loop runs in the fragment's lifecycleScope, not the view's, so without this cancel
        // it would keep dispatching after the views are gone.
        getGpsInfoJob?.cancel()
    }


    /**
     * On failure the toast shows at once. On success it is deferred through success until the next
     * connected GetGpsInfoState.
     */
    internal fun renderResetState(isSuccess: Boolean) {
        hideLoadingDialog()
        if (!isSuccess) {
            toast(R.string.comfirm_gps_reset)
        }

        this.success = isSuccess
    }

    override fun onResume() {
        super.onResume()

        setStatusBar(R.color.color_f2f2f2)
        // Hides the main fragment's tab layout, if that fragment is found, while this screen is
        // shown.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
    }
}
