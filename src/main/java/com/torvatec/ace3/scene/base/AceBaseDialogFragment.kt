/*
 * Gives dialog fragments Kodein dependency lookup, status bar colouring, a shortcut to Wi-Fi
 * settings and a paired wake lock with keep-screen-on handling. acquireWakeLock and
 * releaseWakeLock share the wakeLock field, so they are meant to be called in pairs, and both need
 * an attached activity because they call requireActivity. When the first requested permission is
 * granted, the purpose view of the main activity is hidden.
 */
package com.torvatec.ace3.scene.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.scene.main.AceMainActivity
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

open class AceBaseDialogFragment : DialogFragment(), DIAware {

    /**
     * Resolved lazily from the nearest DI container through closestDI.
     */
    override val di by closestDI()

    /**
     * Non-null only between a successful acquireWakeLock and the next releaseWakeLock.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected fun setStatusBar(@ColorRes colorResID: Int) {
        // the status bar colour is only applied if the colour could be resolved
        val color: Int? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This assigns the flag rather than or-ing it in, so any other system UI flags on
                // the decor view are replaced.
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

    protected fun requestWifiEnable() {
        // If the host is not an AppCompatActivity, or the fragment is detached, the cast gives
        // null and nothing is started.
        val activity = activity as? AppCompatActivity

        activity?.let {
            // Below Android Q the full Wi-Fi settings screen opens; on Q and later the Wi-Fi panel
            // opens over the app instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } else {
                activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
            }
        }
    }

    @Suppress("DEPRECATION")
    protected fun acquireWakeLock() {
        // A lock that is already held makes a repeat call return here, so only one lock is ever
        // created.
        if (wakeLock?.isHeld == true) return

        (requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            // A partial lock keeps only the CPU awake, and the screen is kept on separately by the
            // window flag added below.
            val wl = newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Ace::BaseDialogFragmentTag")
            wl.acquire()

            wakeLock = wl
        }

        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Suppress("DEPRECATION")
    protected fun releaseWakeLock() {
        // Nothing happens, not even clearing the screen flag, unless a held lock is present.
        if (wakeLock != null && wakeLock?.isHeld == true) {
            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            wakeLock?.release()
            wakeLock = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, and an empty array, as for a cancelled request, does
        // nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val home = activity as? AceMainActivity
            home?.hidePermissionPurpose()
        }
    }
}
