/*
 * Shows a dialog that connects to the selected dash cam over BLE through the injected
 * AceConnectionViewModel. A child loading dialog with a cancel button stays up while an attempt
 * runs. Collectors started in onCreate listen to two streams: side effects update the loading text
 * and whether cancel is enabled, and ConnectionResult states end the attempt. Success,
 * Bluetooth-off and no-registered-camera results close the dialog and pass the last result to
 * resultCallback. Failures and cancellation leave this dialog open with a retry button, which
 * checks location services and permissions before dispatching a new connect action.
 */
package com.torvatec.ace3.scene.common.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceBleConnBleStateEnum
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionEffect
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.databinding.AceFragmentBleConnectionBinding
import com.torvatec.ace3.extension.isLocationEnabled
import com.torvatec.ace3.extension.locationEnable
import com.torvatec.ace3.extension.needBTPermission
import com.torvatec.ace3.extension.needLocationPermission
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingDialogFragment
import kotlinx.coroutines.launch
import org.kodein.di.instance

class AceBleConnectionDialogFragment :
    AceBaseDataBindingDialogFragment<AceFragmentBleConnectionBinding>() {

    companion object {
        const val DIALOG_TAG = "AceBleConnectionDialogFragment"

        /**
         * Tag for the child loading dialog in childFragmentManager.
         */
        private const val LOADING_TAG =
            "${DIALOG_TAG}_LOADING"

        @JvmStatic
        fun newInstance(): AceBleConnectionDialogFragment {
            return AceBleConnectionDialogFragment()
        }

        /**
         * Returns an empty string when context is null and for Disconnecting, Initializing,
         * Canceling and Connected; updateStateText ignores empty text, so the loading label keeps
         * its previous message in those states.
         */
        fun getStringBleConnStateStr(context: Context?, state: AceBleConnBleStateEnum): String {

            if (context == null)
                return ""

            var msg = ""
            when (state) {
                AceBleConnBleStateEnum.Scanning -> msg = context.getString(R.string.bt_searching_for_bb)
                AceBleConnBleStateEnum.Pairing -> msg = context.getString(R.string.bt_preparing_register_connect)
                AceBleConnBleStateEnum.Connecting -> msg = context.getString(R.string.bt_connecting)
                AceBleConnBleStateEnum.Disconnecting -> msg = ""    // NA
                AceBleConnBleStateEnum.ReConnecting -> msg = context.getString(R.string.bt_retrying_connection)
                AceBleConnBleStateEnum.Initializing -> msg = ""     // NA
                AceBleConnBleStateEnum.Canceling -> msg = ""        // NA
                AceBleConnBleStateEnum.Connected -> msg = ""        // NA
            }

            return msg
        }

        /**
         * Cancel is allowed only while Scanning, Pairing, Connecting or ReConnecting; every other
         * state disables it.
         */
        fun isEnabledCancel(state: AceBleConnBleStateEnum): Boolean {

            var isEnableCancel = false
            when (state) {
                AceBleConnBleStateEnum.Scanning -> isEnableCancel = true
                AceBleConnBleStateEnum.Pairing -> isEnableCancel = true
                AceBleConnBleStateEnum.Connecting -> isEnableCancel = true
                AceBleConnBleStateEnum.Disconnecting -> isEnableCancel = false    // NA
                AceBleConnBleStateEnum.ReConnecting -> isEnableCancel = true
                AceBleConnBleStateEnum.Initializing -> isEnableCancel = false     // NA
                AceBleConnBleStateEnum.Canceling -> isEnableCancel = false         // NA
                AceBleConnBleStateEnum.Connected -> isEnableCancel = false         // NA
            }

            return isEnableCancel
        }
    }

    private val connectionViewModel: AceConnectionViewModel by instance()

    /**
     * Latest result since the last connect attempt; dispatchConnAction clears it, and
     * dismissInternal passes it to resultCallback only when it is non-null.
     */
    private var result: AceConnectionResultState? = null
    var resultCallback: AceBleConnectionDialogFragmentCB? = null

    /**
     * One loading fragment per dialog instance, reused on every retry; the isAdded checks below
     * keep it from being shown or dismissed twice.
     */
    private val loadingDialogFragment = AceLoadingDialogFragment.newInstance()
    private val loadingCommander: CBLoadingCommander = loadingDialogFragment.commander

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AceUISizeBleConnectionDialogTheme)

        // Back and outside touches therefore do not close the dialog on their own; back is handled
        // by the key listener set in onViewCreated, so closing always goes through
        // dismissInternal.
        isCancelable = false

        // Collection starts here, before onViewCreated dispatches the first connect action.
        // lifecycleScope follows the fragment's lifecycle, not the view's.
        renderState()

        // Cancel in the loading dialog dispatches the cancel action to the view model. The dialog
        // closes only when the CancelConnection result comes back through renderConnectionResult.
        loadingDialogFragment.dialogFragmentListener = object : AceLoadingFragmentListener {
            override fun onLoadingCancelClick() {
                dispatchCancelAction()
            }

            override fun onDismissWhenDisconnectedBle() {}
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.run {
            clBleConnFailContents.clGuideTitle.tvClose.setTimeIntervalClickListener {
                dismissInternal()
            }

            // Retry path: location services must be on first. On API 31 and above the Bluetooth
            // permission is checked, and below that the location permission. Any failed check
            // returns without connecting. Grant results for request codes 0 and 1 come back in
            // onRequestPermissionsResult, which can start the connection itself.
            clBleConnFailContents.tvConnection.setTimeIntervalClickListener {
                context?.let { ctx ->
                    if (!ctx.isLocationEnabled()) {
                        this@AceBleConnectionDialogFragment.locationEnable()
                        return@let
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!checkBTPermission()) {
                            return@let
                        }
                    } else if (!checkLocationPermission()) {
                        return@let
                    }
                    dispatchConnAction()
                }
            }

            clBleConnFailContents.clGuideTitle.tvTitle.text =
                getString(R.string.connect_to_dash_cam) + getString(R.string.full_stop)
            clBleConnFailContents.run {
                // The four number labels get the same one-time fix: half of (textSize -
                // lineHeight) becomes top and bottom padding. For example, textSize 40 and
                // lineHeight 53 give offset -13, and -13 / 2 truncates to -6 on each side. Each
                // listener removes itself so it runs on the first draw only, when the metrics are
                // known. Returning true lets that draw go ahead.
                tvNumFirst.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val offset = (tvNumFirst.textSize - tvNumFirst.lineHeight).toInt()
                        tvNumFirst.setPadding(0, offset / 2, 0, offset / 2)
                        tvNumFirst.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
                tvNumSecond.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val offset = (tvNumSecond.textSize - tvNumSecond.lineHeight).toInt()
                        tvNumSecond.setPadding(0, offset / 2, 0, offset / 2)
                        tvNumSecond.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
                tvNumThird.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val offset = (tvNumThird.textSize - tvNumThird.lineHeight).toInt()
                        tvNumThird.setPadding(0, offset / 2, 0, offset / 2)
                        tvNumThird.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
                tvNumFourth.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val offset = (tvNumFourth.textSize - tvNumFourth.lineHeight).toInt()
                        tvNumFourth.setPadding(0, offset / 2, 0, offset / 2)
                        tvNumFourth.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                })
            }
            // While the loading dialog is visible, keys are not consumed here. Back acts only on
            // ACTION_UP so one press closes once; ACTION_DOWN falls through unconsumed.
            dialog?.setOnKeyListener { _, keyCode, event ->
                if (loadingDialogFragment.isVisible) {
                    return@setOnKeyListener false
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        dismissInternal()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }

        // The first connect attempt starts as soon as the view exists, without the location or
        // permission checks that the retry button performs.
        dispatchConnAction()
    }

    /**
     * The result is reset so that a close before the new result arrives reports nothing from an
     * earlier attempt. The loading dialog is shown before the action is dispatched.
     */
    private fun dispatchConnAction() {
        result = null
        renderConnectionLoading()
        connectionViewModel.dispatch(AceConnectionAction.ConnectSelectedDashCamAction)
    }

    private fun dispatchCancelAction() {
        connectionViewModel.dispatch(AceConnectionAction.CancelConnectionAction)
        // Cancel stays disabled after one tap until a later BleConnStateEffect enables it again
        // through setCancelEnabled.
        loadingCommander.enableLoadingCancel(false)
    }

    private fun renderState() {
        // Of all connection states, only ConnectionResult is acted on; the others are listed so
        // the when stays complete.
        lifecycleScope.launch {
            connectionViewModel
                .observeState()
                .collect { state ->
                    when (state) {
                        is AceConnectionState.ConnectWifiState,
                        is AceConnectionState.ConnectionPhaseState,
                        AceConnectionState.DisconnectState,
                        AceConnectionState.DeleteUnknownDevicesState,
                        is AceConnectionState.DisconnectWifiState,
                        is AceConnectionState.GetDashCamListState -> {
                        }
                        is AceConnectionState.ConnectionResult -> {
                            renderConnectionResult(state)
                        }
                    }.exhaustive
                }
        }

        // Only BleConnStateEffect is used from the side-effect stream; every other effect is
        // dropped.
        lifecycleScope.launch {
            connectionViewModel
                .observeSideEffect()
                .collect { effect ->
                    when (effect) {
                        is AceConnectionEffect.BleConnStateEffect -> renderBleConnStateEffect(effect)
                        else -> {}
                    }
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderBleConnStateEffect(effect: AceConnectionEffect.BleConnStateEffect) {
        updateStateText(getStringBleConnStateStr(activity, effect.connBleStateEnum))
        setCancelEnabled(isEnabledCancel(effect.connBleStateEnum))
    }

    private fun updateStateText(text: String) {
        if (text.isNotEmpty())
            this@AceBleConnectionDialogFragment.loadingCommander.setLoadingText(text)
    }

    private fun setCancelEnabled(enabled: Boolean) {
        this@AceBleConnectionDialogFragment.loadingCommander.enableLoadingCancel(enabled)
    }

    /**
     * Shows the retry button and removes the loading dialog, but keeps this dialog and the stored
     * result, so closing it later still reports the failure.
     */
    private fun renderConnectionFail() {
        dataBinding?.run {
            clBleConnFailContents.tvConnection.visibility = View.VISIBLE
        }
        if (loadingDialogFragment.isAdded) {
            loadingDialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * darkMode is set before the show. showNow commits synchronously, so showCancelButton runs on
     * a fragment that is already added.
     */
    private fun renderConnectionLoading() {
        if (!loadingDialogFragment.isAdded) {
            loadingDialogFragment.darkMode = true
            loadingDialogFragment.showNow(childFragmentManager, LOADING_TAG)
            loadingDialogFragment.showCancelButton(true)
        }
    }

    /**
     * The result is stored before branching so that dismissInternal can hand it to the callback.
     * Success and AlreadyConnected show a toast and close. BtOff calls requestBtEnable and then
     * closes. CancelConnection shows the retry state without a toast. The three failure results
     * show a toast and the retry state. NoDashCamRegistered closes without a message.
     */
    private fun renderConnectionResult(state: AceConnectionState.ConnectionResult) {
        result = state.result
        when (state.result) {
            is AceConnectionResultState.ConnectionSuccess -> {
                toast(getString(R.string.dash_cam_connected))
                dismissInternal()
            }
            AceConnectionResultState.AlreadyConnected -> {
                toast(getString(R.string.dash_cam_connected))
                dismissInternal()
            }
            AceConnectionResultState.BtOff -> {
                requestBtEnable()
                dismissInternal()
            }
            AceConnectionResultState.CancelConnection -> renderConnectionFail()
            AceConnectionResultState.ConnectionFail -> {
                toast(R.string.bt_pairing_failure)
                renderConnectionFail()
            }
            AceConnectionResultState.NotFoundDashCam -> {
                toast(R.string.bt_not_found_cam)
                renderConnectionFail()
            }
            AceConnectionResultState.NotSupportedBT -> {
                toast(R.string.bt_not_supported)
                renderConnectionFail()
            }
            AceConnectionResultState.NoDashCamRegistered -> dismissInternal()
        }.exhaustive
    }

    /**
     * Order matters here. The loading dialog goes first, then the callback gets the last result,
     * unless no result has arrived since the last connect attempt. The fragment itself is
     * dismissed last.
     */
    private fun dismissInternal() {
        if (loadingDialogFragment.isAdded) {
            loadingDialogFragment.dismissAllowingStateLoss()
        }

        // A null resultCallback simply drops the result.
        result?.let { resultCallback?.onResult(it) }

        dismissAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // location permission request
            0 -> {
                // An empty grantResults array is treated the same as a denial, and only the first
                // entry is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchConnAction()
                } else {
                    needLocationPermission()
                }
            }
            // Bluetooth permission request
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After the Bluetooth permission is granted, the location permission is
                    // checked on the main looper after 300 ms, and a connect action is dispatched
                    // only if that check passes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (checkLocationPermission()) {
                            dispatchConnAction()
                        }
                    }, 300)
                } else {
                    needBTPermission()
                }
            }
        }
    }

    /**
     * Layout inflated for the data binding used by this dialog.
     */
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_ble_connection
    }

}
