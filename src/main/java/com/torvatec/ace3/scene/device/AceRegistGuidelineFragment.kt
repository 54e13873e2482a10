/*
 * Runs the dash cam registration screen. Tapping the connect button checks the location service
 * and runtime permissions, then shows a loading dialog and starts pairing. A pairing result from
 * the pairing view model starts a bonded connection on the connection view model. The connection
 * result either reports that only pairing succeeded, or it posts a fragment result and leaves the
 * screen. The collectors started in renderState must be running before any action is dispatched;
 * loadingFragment and isConnected are shared by the render methods.
 */
package com.torvatec.ace3.scene.device

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceBleConnBleStateEnum
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionEffect
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AcePairingAction
import com.torvatec.ace3.core.viewmodel.AcePairingState
import com.torvatec.ace3.core.viewmodel.AcePairingViewModel
import com.torvatec.ace3.core.viewmodel.PairingResultState
import com.torvatec.ace3.databinding.AceFragmentRegistGuidelineBinding
import com.torvatec.ace3.extension.isLocationEnabled
import com.torvatec.ace3.extension.locationEnable
import com.torvatec.ace3.extension.needBTPermission
import com.torvatec.ace3.extension.needLocationPermission
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.common.fragment.AceBleConnectionDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceLoadingFragmentListener
import com.torvatec.ace3.scene.common.fragment.CBLoadingCommander
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceRegistGuidelineFragment : AceBaseDataBindingFragment<AceFragmentRegistGuidelineBinding>() {

    /**
     * Resolved through the Kodein instance() delegate; only its state stream is collected, and
     * only PairingAction is sent to it.
     */
    private val paringViewModel: AcePairingViewModel by instance()
    /**
     * Both its state stream and its side-effect stream are collected in renderState, and
     * connection and cancel actions are dispatched to it.
     */
    internal val connectionViewModel: AceConnectionViewModel by instance()

    /**
     * Stays null until connectBle runs the first time, so the ?. calls in the render methods do
     * nothing before then.
     */
    private var loadingFragment: CBLoadingCommander? = null

    companion object {
        /**
         * Request key under which the caller gets a bundle whose RESULT_KEY_REQUIRED_PROVISIONING
         * entry holds the Boolean isProvisioning from a successful connection.
         */
        const val REQUEST_KEY = "AceRegistGuidelineFragment_RESULT"
        const val RESULT_KEY_REQUIRED_PROVISIONING = "RESULT_KEY_REQUIRED_PROVISIONING"
    }

    override fun getLayoutRes(): Int = R.layout.ace_fragment_regist_guideline

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the collectors before the click listeners are attached, so every state caused by
        // a tap has a collector to receive it.
        renderState()

        dataBinding?.run {
            // The title is the registration string followed by the full-stop string.
            clGuideTitle.tvTitle.text = getString(R.string.dash_cam_registration).plus(getString(R.string.full_stop))
            clGuideTitle.tvClose.setTimeIntervalClickListener {
                findNavController().navigateUp()
            }

            tvConnection.setTimeIntervalClickListener {
                // The check is == false, so a null activity does not count as a disabled location
                // service and the flow goes on to the permission checks.
                if (activity?.isLocationEnabled() == false) {
                    locationEnable()
                    return@setTimeIntervalClickListener
                }

                // On Android 12 (API 31) and later, the Bluetooth permission is checked before
                // location; on older versions only location is checked. A false result stops the
                // tap, and onRequestPermissionsResult takes up the flow for request codes 0 and 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!checkBTPermission()) return@setTimeIntervalClickListener
                    if (!checkLocationPermission()) return@setTimeIntervalClickListener
                } else {
                    if (!checkLocationPermission()) return@setTimeIntervalClickListener
                }
                connectBle()
            }

            //---- 가이드 텍스트 중간 정렬을 위해 padding value setting
            val guideLineList = arrayListOf<TextView>(tvNumFirst, tvNumSecond, tvNumThird, tvNumFourth)
            guideLineList.forEach {
                // Each number view gets a one-shot pre-draw listener, because textSize and
                // lineHeight are only final once the view is about to draw.
                it.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Example: textSize 48.0 and lineHeight 40 give a distance of 8.0, so the
                        // padding is 4 pixels at the top and 4 at the bottom. Float-to-Int
                        // truncation and integer division drop any fraction.
                        val distance = it.textSize - it.lineHeight.toFloat()
                        val padding = distance.toInt() / 2

                        it.setPadding(0, padding, 0, padding)
                        // Removing the listener here applies the padding once and stops it being
                        // set again on every later frame.
                        it.viewTreeObserver.removeOnPreDrawListener(this)

                        // Returning true lets the current draw pass go ahead.
                        return true
                    }
                })
            }

        }
    }

    private fun renderState() {
        // Each stream needs its own coroutine because collect suspends until its flow ends. All
        // three run in lifecycleScope, so they stop when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            paringViewModel.observeState().collect {
                // The when is the receiver of .exhaustive, which makes it an expression, so every
                // subtype of the sealed state must have a branch.
                when (it) {
                    is AcePairingState.PairingState -> {
                        renderPairingState(it)
                    }
                }.exhaustive
            }
        }
        lifecycleScope.launch {
            // Only ConnectionResult is acted on here; the branches for the other connection states
            // are empty.
            connectionViewModel.observeState().collect {
                when (it) {
                    is AceConnectionState.ConnectionResult -> {
                        renderConnectionResult(it)
                    }
                    is AceConnectionState.ConnectionPhaseState -> {
                    }
                    is AceConnectionState.DisconnectState -> {
                    }
                    is AceConnectionState.ConnectWifiState -> {
                    }
                    is AceConnectionState.DisconnectWifiState -> {
                    }
                    is AceConnectionState.GetDashCamListState -> {
                    }
                    AceConnectionState.DeleteUnknownDevicesState -> {
                    }
                }.exhaustive
            }
        }
        lifecycleScope.launch {
            // Only BleConnStateEffect updates the loading dialog; all other effects fall into else
            // and are ignored.
            connectionViewModel.observeSideEffect().collect {
                when (it) {
                    is AceConnectionEffect.BleConnStateEffect -> {
                        renderBleConnStateEffect(it)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * An empty state string keeps the text already shown. Whether the cancel button is enabled
     * follows the BLE state through the dialog helper.
     */
    internal fun renderBleConnStateEffect(effect: AceConnectionEffect.BleConnStateEffect) {
        val strState =
            AceBleConnectionDialogFragment.getStringBleConnStateStr(activity, effect.connBleStateEnum)
        if (strState.isNotEmpty()) {
            loadingFragment?.setLoadingText(strState)
        }

        val isEnableCancel =
            AceBleConnectionDialogFragment.isEnabledCancel(effect.connBleStateEnum)
        loadingFragment?.enableLoadingCancel(isEnableCancel)
    }

    /**
     * Failure results hide the dialog and show a long toast. CancelPairing hides it silently.
     * BtOff leaves the dialog up while Bluetooth enable is requested. Both success results pass
     * the dash cam on to the connection step.
     */
    internal fun renderPairingState(state: AcePairingState.PairingState) {
        when (state.result) {
            PairingResultState.BtOff -> {
                requestBtEnable()
            }
            PairingResultState.NotSupportedBT -> {
                hideLoadingDialog()
                toast(R.string.bt_not_supported, Toast.LENGTH_LONG)
            }
            PairingResultState.NotFoundDashCam -> {
                hideLoadingDialog()
                toast(R.string.bt_not_found_cam, Toast.LENGTH_LONG)
            }
            PairingResultState.FoundMultiDashCam -> {
                hideLoadingDialog()
                toast(R.string.bt_multiple_devices_detected_pair, Toast.LENGTH_LONG)
            }
            PairingResultState.PairingFail -> {
                hideLoadingDialog()
                toast(R.string.bt_pairing_failure, Toast.LENGTH_LONG)
            }
            PairingResultState.CancelPairing -> {
                hideLoadingDialog()
            }
            is PairingResultState.PairingSuccess -> {
                // The cast is needed to read dashCam from the result.
                renderPairedState((state.result as PairingResultState.PairingSuccess).dashCam)
            }
            is PairingResultState.AlreadyBonded -> {
                renderPairedState((state.result as PairingResultState.AlreadyBonded).dashCam)
            }
        }.exhaustive
    }

    internal fun renderConnectionResult(it: AceConnectionState.ConnectionResult) {
        // NotFoundDashCam and ConnectionFail both come after pairing, so they are reported as
        // pairing-only success. NoDashCamRegistered does nothing and leaves the loading dialog
        // showing.
        when (it.result) {
            AceConnectionResultState.BtOff -> {
                requestBtEnable()
            }
            AceConnectionResultState.NotSupportedBT -> {
                renderNotSupportedBT()
            }
            AceConnectionResultState.NotFoundDashCam -> {
                onlyPairingSuccess()
            }
            AceConnectionResultState.ConnectionFail -> {
                onlyPairingSuccess()
            }
            is AceConnectionResultState.ConnectionSuccess -> {
                val state = (it.result as AceConnectionResultState.ConnectionSuccess)
                renderConnectedState(state.isFirstConnection, state.isProvisioning)
            }
            AceConnectionResultState.AlreadyConnected -> {
                // An already connected dash cam counts as a finished registration that needs no
                // provisioning.
                renderConnectedState(isFirstConnection = false, isProvisioning = false)
            }
            AceConnectionResultState.CancelConnection -> {
                renderCancelConnection()
            }
            AceConnectionResultState.NoDashCamRegistered -> {
            }
        }.exhaustive
    }

    private fun renderCancelConnection() {
        hideLoadingDialog()
        findNavController().navigateUp()
    }

    private fun renderNotSupportedBT() {
        hideLoadingDialog()
        val messageId = R.string.bt_not_supported
        toast(messageId)
    }

    /**
     * Closes the dialog and the screen after telling the user that only pairing worked. No
     * fragment result is posted, so the caller gets no provisioning flag.
     */
    private fun onlyPairingSuccess() {
        hideLoadingDialog()
        val messageId = R.string.bt_pairing_only_successful
        toast(messageId)
        findNavController().navigateUp()
    }

    private fun renderPairedState(dashcam: AcePairedDashCam) {
        lifecycleScope.launch {
            // The result of this action comes back through the connection state collector as a
            // ConnectionResult.
            connectionViewModel.dispatch(
                AceConnectionAction.ConnectBondedDashCamAction(
                    dashcam,
                    true
                )
            )
        }
    }

    /**
     * 연결 및 등록 완료 상태
     */
    private var isConnected = false
    /**
     * Posts the provisioning flag under REQUEST_KEY before navigating up, so the previous screen
     * can read it. isConnected is set last, after navigation has been requested.
     */
    private fun renderConnectedState(isFirstConnection: Boolean, isProvisioning: Boolean) {
        hideLoadingDialog()
        lifecycleScope.launch {
            val messageId = R.string.registration_is_complete
            toast(messageId)
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_KEY_REQUIRED_PROVISIONING to isProvisioning)
            )
            findNavController().navigateUp()
            isConnected = true
        }
    }

    /**
     * 완료 처리 후 라이프사이클 메소드 내에서 fragment 닫기
     */
    override fun onResume() {
        super.onResume()
        // Once registration has finished, any later return to the resumed state pops this screen
        // again.
        if(isConnected) {
            findNavController().navigateUp()
        }
    }

    private fun connectBle() {
        lifecycleScope.launch {
            loadingFragment = showLoadingDialog(object : AceLoadingFragmentListener {
                override fun onLoadingCancelClick() {
                    // The ConnectionResult that follows a cancel hides the dialog and closes the
                    // screen through renderCancelConnection.
                    connectionViewModel.dispatch(AceConnectionAction.CancelConnectionAction)
                }

                override fun onDismissWhenDisconnectedBle() {}

            }, true)
            // Shows the Scanning text before the first BLE state effect arrives.
            loadingFragment?.setLoadingText(
                AceBleConnectionDialogFragment.getStringBleConnStateStr(
                    activity,
                    AceBleConnBleStateEnum.Scanning
                )
            )
            // Pairing starts only after loadingFragment is assigned, so the failure branches of
            // the pairing render can hide the dialog.
            paringViewModel.dispatch(AcePairingAction.PairingAction)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 is location and 1 is Bluetooth. An empty grantResults array, as from an
        // interrupted request, counts as a denial.
        when (requestCode) {
            // location permission
            0 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    connectBle()
                } else {
                    needLocationPermission()
                }
            }
            // Bluetooth permission
            1 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // After Bluetooth is granted, the location check runs again 300 ms later on
                    // the main thread. If it fails, this callback stops, and a later code 0 result
                    // resumes the connection.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (checkLocationPermission()) {
                            connectBle()
                        }
                    }, 300)
                } else {
                    needBTPermission()
                }
            }
        }
    }

}
