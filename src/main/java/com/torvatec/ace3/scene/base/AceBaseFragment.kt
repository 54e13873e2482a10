/*
 * Gives screen fragments one instance each of the loading, Wi-Fi, BLE and firmware-upgrade
 * dialogs, all created in onCreate. Each dialog is shown in the child fragment manager under a
 * fixed tag, and it is shown only when no fragment with that tag is present. The loading dialog is
 * reference-counted through loadingCount, so nested show and hide calls must balance. The class
 * also provides the same wake lock pair, status bar helper and forced portrait orientation as the
 * dialog base, plus up-navigation and string lookup in a given locale.
 */
package com.torvatec.ace3.scene.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.extension.isLocationEnabled
import com.torvatec.ace3.extension.locationEnable
import com.torvatec.ace3.scene.common.fragment.AceBleConnectionDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceBleConnectionDialogFragmentCB
import com.torvatec.ace3.scene.common.fragment.AceFirmwareUpgradeDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceLoadingDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceLoadingFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceWifiConnectionDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceWifiConnectionListener
import com.torvatec.ace3.scene.common.fragment.CBLoadingCommander
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

open class AceBaseFragment : Fragment(), DIAware {

    override val di by closestDI()

    protected var loadingDialogFragment: AceLoadingDialogFragment? = null
    protected var wifiConnectionFragment: AceWifiConnectionDialogFragment? = null
    protected var bleConnectionFragment: AceBleConnectionDialogFragment? = null
    protected var firmwareUpgradeFragment: AceFirmwareUpgradeDialogFragment? = null

    /**
     * This counts show calls made while the loading dialog was already visible. For example, show,
     * show, hide leaves the dialog up, and a second hide then dismisses it.
     */
    private var loadingCount = 0
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialogFragment = AceLoadingDialogFragment.newInstance()
        wifiConnectionFragment = AceWifiConnectionDialogFragment.newInstance()
        bleConnectionFragment = AceBleConnectionDialogFragment.newInstance()
        firmwareUpgradeFragment = AceFirmwareUpgradeDialogFragment.newInstance()
    }

    override fun onResume() {
        super.onResume()

        // Portrait is applied again on every resume, so a screen that was rotated goes back to
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun showLoadingDialog(listener: AceLoadingFragmentListener? = null, darkMode: Boolean = false): CBLoadingCommander? {
        // After the state is saved, showing a dialog is not allowed, so null is returned and
        // nothing is counted. A matching hide would then consume another caller's count or dismiss
        // the dialog early.
        if (childFragmentManager.isStateSaved) return null

        val fragment = childFragmentManager.findFragmentByTag(AceLoadingDialogFragment.DIALOG_TAG)
        if (fragment == null) {
            loadingDialogFragment?.darkMode = darkMode
            // showNow adds the fragment synchronously, so a later findFragmentByTag call sees it
            // straight away and counts instead of showing it again.
            loadingDialogFragment?.showNow(childFragmentManager, AceLoadingDialogFragment.DIALOG_TAG)

            // The cancel button appears only when a listener is given to receive the cancel.
            loadingDialogFragment?.showCancelButton(listener != null)
            loadingDialogFragment?.dialogFragmentListener = listener
        } else {
            loadingCount++
        }

        // Repeat callers get the same commander as the first caller. The result is null only in
        // the state-saved case or if the dialog was never created.
        return loadingDialogFragment?.commander
    }

    fun hideLoadingDialog() {
        if (loadingCount > 0) {
            loadingCount--
        } else {
            if (childFragmentManager.findFragmentByTag(AceLoadingDialogFragment.DIALOG_TAG) != null) {
                // Dismissal is allowed after the state is saved, so hiding still works during
                // teardown.
                loadingDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }

    protected fun showBleConnectionDialog(resultCallback: AceBleConnectionDialogFragmentCB) {
        // When location is off, the user is asked to enable it instead, and the caller has to show
        // the dialog again afterwards. A detached fragment gives null here, which is not equal to
        // false, so the dialog branch runs.
        if (activity?.isLocationEnabled() == false) {
            locationEnable()
        } else {
            if (childFragmentManager.findFragmentByTag("AceBleConnectionDialogFragment") == null) {
                bleConnectionFragment?.showNow(childFragmentManager, "AceBleConnectionDialogFragment")
                // The callback is attached after the dialog is shown, and only when the dialog was
                // newly shown.
                bleConnectionFragment?.resultCallback = resultCallback
            }
        }
    }

    protected fun showWifiConnectionDialog(listener: AceWifiConnectionListener? = null) {
        // The location check applies only from Android Q onward. On older versions the dialog is
        // shown whatever the location setting is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (activity?.isLocationEnabled() == false) {
                locationEnable()
                return
            }
        }

        if (childFragmentManager.findFragmentByTag("AceWifiConnectionDialogFragment") == null) {
            wifiConnectionFragment?.showNow(childFragmentManager, "AceWifiConnectionDialogFragment")
            // When the dialog is already present, a new listener is ignored and the earlier one
            // stays.
            wifiConnectionFragment?.wifiListener = listener
        }
    }

    protected fun showFirmwareUpgradeDialog() {
        if (childFragmentManager.findFragmentByTag("AceFirmwareUpgradeDialogFragment") == null) {
            firmwareUpgradeFragment?.showNow(childFragmentManager, "AceFirmwareUpgradeDialogFragment")
        }
    }

    protected fun hideWifiConnectionDialog() {
        if (childFragmentManager.findFragmentByTag("AceWifiConnectionDialogFragment") != null) {
            wifiConnectionFragment?.dismissAllowingStateLoss()
        }
    }

    protected fun setStatusBar(@ColorRes colorResID: Int) {
        // the status bar colour is only applied if the colour could be resolved
        val color: Int? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                resources.getColor(colorResID, requireContext().theme)
            } else {
                resources.getColor(colorResID)
            }
        } catch(e: Exception) {
            null
        }

        color?.let { requireActivity().window.statusBarColor = it }
    }

    /**
     * This is open so that subclasses can replace it. Up-navigation is launched in lifecycleScope,
     * which ties it to this fragment's lifecycle.
     */
    open fun back() {
        lifecycleScope.launch {
            findNavController().navigateUp()
        }
    }

    @Suppress("DEPRECATION")
    protected fun acquireWakeLock() {
        if (wakeLock?.isHeld == true) return

        (requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            // The tag differs from the dialog base class, so locks from the two classes can be
            // told apart.
            val wl = newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Ace::BaseFragmentTag")
            wl.acquire()

            wakeLock = wl
        }

        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Suppress("DEPRECATION")
    protected fun releaseWakeLock() {
        if (wakeLock != null && wakeLock?.isHeld == true) {
            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            wakeLock?.release()
            wakeLock = null
        }
    }

    /**
     * A copy of the current configuration with the requested locale is used to build a separate
     * context, so a string can be read in another language without changing the app locale. For
     * example, passing Locale.GERMAN returns the German resource if one exists, or the default one
     * otherwise. When the fragment has no context, the result is an empty string.
     */
    protected fun getStringLocale(resID: Int, locale: Locale): String {
        context?.let { context ->
            context.resources?.let {
                val config = Configuration(it.configuration)
                config.setLocale(locale)
                return context.createConfigurationContext(config).resources.getString(resID) ?: ""
            }
            return ""
        }
        return ""
    }
}
