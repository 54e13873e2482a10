/*
 * Shows a non-cancelable loading dialog that tracks a shared connection view model and closes
 * itself when the link drops. In onCreate it picks a theme from the dark flag and starts two
 * collectors on the lifecycle scope, one for connection phase states and one for side effects. It
 * then dispatches a subscribe action, and onDestroy dispatches the matching unsubscribe. Callers
 * change the title and the cancel button through the commander and showCancelButton, and they hear
 * about dismissals and cancel clicks through the listener.
 */
package com.torvatec.ace3.scene.common.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionEffect
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.databinding.AceFragmentLoadingBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingDialogFragment
import kotlinx.coroutines.launch
import org.kodein.di.instance

@Suppress("unused")
class AceLoadingDialogFragment : AceBaseDataBindingDialogFragment<AceFragmentLoadingBinding>() {

    /**
     * Resolved through the Kodein container, so it is the view model the container provides rather
     * than one this fragment creates.
     */
    private val connectionViewModel: AceConnectionViewModel by instance()

    /**
     * Read only in onCreate for the style and in onViewCreated for the background, so a change
     * after those points has no effect on an open dialog.
     */
    private var darkTheme = false

    var dialogFragmentListener: AceLoadingFragmentListener? = null

    /**
     * Each call posts to the main looper, so any thread may call it; the null-safe binding access
     * skips the update if the view is already gone.
     */
    var commander: CBLoadingCommander = object : CBLoadingCommander {
        override fun setLoadingText(text: String) {
            Handler(Looper.getMainLooper()).post {
                // An empty string hides the title as well as clearing it; any non-empty text makes
                // it visible again.
                if (text.isEmpty()) {
                    dataBinding?.loadingTitle?.visibility = View.GONE
                    dataBinding?.loadingTitle?.text = ""
                } else {
                    dataBinding?.loadingTitle?.visibility = View.VISIBLE
                    dataBinding?.loadingTitle?.text = text
                }
            }
        }

        override fun enableLoadingCancel(enable: Boolean) {
            Handler(Looper.getMainLooper()).post {
                dataBinding?.loadingCancel?.isEnabled = enable
            }
        }
    }

    companion object {
        val DIALOG_TAG = "AceLoadingDialogFragment"
        @JvmStatic
        fun newInstance(): AceLoadingDialogFragment {
            // No arguments are attached, so dark mode must be set through darkMode on the returned
            // instance before it is shown.
            val ac = AceLoadingDialogFragment()
            return ac
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (darkTheme) {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AceUISizeLoadingDialogDarkTheme
            )
        } else {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AceUISizeLoadingDialogTheme
            )
        }
        // Back presses and outside touches cannot close the dialog, leaving only the disconnect
        // paths below or the caller to dismiss it.
        setCancelable(false)

        lifecycleScope.launch {
            connectionViewModel.observeState()
                .collect {
                    // All other state types on the shared flow are ignored here.
                    if (it is AceConnectionState.ConnectionPhaseState) {
                        renderConnectionPhaseState(it)
                    }
                }
        }

        lifecycleScope.launch {
            connectionViewModel.observeSideEffect()
                .collect {
                    when (it) {
                        is AceConnectionEffect.WifiDisabledDisconnect -> {
                            Logger.w("BONA"){"LoadingDialog collect WifiDisabledDisconnect - $it"}
                            // Only a visible dialog is dismissed. If dismissal throws, the
                            // exception is logged and the listener is not notified.
                            if (this@AceLoadingDialogFragment.isVisible) {
                                val dialog = this@AceLoadingDialogFragment
                                try {
                                    dialog.dismissAllowingStateLoss()
                                    Logger.w("LOADING") {"AceLoadingDialogFragment call onDismissWhenWifiDisabled"}
                                    dialogFragmentListener?.onDismissWhenDisconnectedBle()
                                } catch (e : Exception) {
                                    Logger.e("LOADING") {"AceLoadingDialogFragment call onDismissWhenWifiDisabled onException : $e"}
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }

        // Dispatched after both collectors are launched and paired with the unsubscribe in
        // onDestroy.
        connectionViewModel.dispatch(AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        connectionViewModel.dispatch(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    fun renderConnectionPhaseState(phaseState: AceConnectionState.ConnectionPhaseState) {
        Logger.w("LOADING") {"AceLoadingDialogFragment check conn - current isVisible(${this@AceLoadingDialogFragment.isVisible}) - ${phaseState.previousState.name} => ${phaseState.state.name}"}
        // A drop from connected to not connected triggers dismissal, and the listener is notified
        // only after dismissal succeeds. Staying connected, or moving between two disconnected
        // states, does nothing.
        if (phaseState.previousState.isConnected() && !phaseState.state.isConnected() && this@AceLoadingDialogFragment.isVisible) {
            val dialog = this@AceLoadingDialogFragment
            try {
                dialog.dismissAllowingStateLoss()
                Logger.w("LOADING") {"AceLoadingDialogFragment call onDismissWhenDisconnectedBle"}
                dialogFragmentListener?.onDismissWhenDisconnectedBle()
            } catch (e : Exception) {
                Logger.e("LOADING") {"AceLoadingDialogFragment call onDismissWhenDisconnectedBle onException : $e"}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title stays hidden until the commander supplies non-empty text.
        dataBinding?.loadingTitle?.visibility = View.GONE

        // A click is forwarded to the listener; with no listener set it does nothing.
        dataBinding?.loadingCancel?.setTimeIntervalClickListener {
            dialogFragmentListener?.onLoadingCancelClick()
        }

        dataBinding?.clMainRoot?.background = if (darkTheme) {
            R.attr.loadingFragment_backgroundColor_dark.getAttrDrawable(
                requireContext()
            )
        } else {
            R.attr.loadingFragment_backgroundColor.getAttrDrawable(
                requireContext()
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The setter only stores the flag, so it must be called before onCreate to affect the style.
     */
    var darkMode: Boolean
        get() = darkTheme
        set(enable) {
            darkTheme = enable
        }

    /**
     * Posted to the main looper like the commander calls, so it is callable from any thread.
     */
    fun showCancelButton(show: Boolean) {
        Handler(Looper.getMainLooper()).post {
            dataBinding?.loadingCancel?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_loading
    }

}
