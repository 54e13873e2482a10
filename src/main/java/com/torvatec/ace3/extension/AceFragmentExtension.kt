/*
 * Fragment helpers for toasts with a fixed 13dp text size and for dialogs that send the user to
 * system settings. Each dialog helper builds a TextDialog with an empty title, a cancel button and
 * a settings button, attaches a listener and shows it on the fragment's child fragment manager.
 * The three permission helpers share one flow: the positive button opens this app's details page
 * in Settings, and both buttons then ask the host AceMainActivity, if it is one, to hide its
 * permission-purpose view.
 */
package com.torvatec.ace3.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.main.AceMainActivity

/**
 * Does nothing when the fragment is detached, since activity is then null; the message is wrapped
 * so a size span can cover all of it.
 */
internal fun Fragment.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    activity?.let {
        val spannableString = SpannableStringBuilder(message).apply {
            // The span runs from index 0 to length, so the whole text is 13 with the dip flag
            // true, giving the same physical size on any screen density.
            setSpan(AbsoluteSizeSpan(13, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        Toast.makeText(it, spannableString, duration).show()
    }
}

/**
 * The resource is resolved inside the activity check, so a detached fragment shows nothing and
 * never calls getString.
 */
internal fun Fragment.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    activity?.let {
        val spannableString = SpannableStringBuilder(getString(resId)).apply {
            setSpan(AbsoluteSizeSpan(13, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        Toast.makeText(it, spannableString, duration).show()
    }
}

/**
 * Shows the GPS dialog; its positive button picks the settings screen depending on whether the GPS
 * provider is on.
 */
fun Fragment.locationEnable() {
    val message = resources.getString(R.string.dialog_gps_body)
    val cancel = resources.getString(R.string.cancel)
    val confirm = resources.getString(R.string.settings)
    AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog("", message, cancel, confirm)).also {
        // Without an attached context, the early return skips both the listener and show, so no
        // dialog appears.
        val context = context ?: return@also
        it.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                // With GPS on, the button opens Wi-Fi settings; with GPS off, it opens location
                // source settings so the user can turn it on.
                if (context.isProviderEnabled()) {
                    startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                } else {
                    startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
        it.show(childFragmentManager, null)
    }
}

/**
 * Picks the intent by API level: from 26 the notification settings action with EXTRA_APP_PACKAGE,
 * from 21 to 25 the same action string with package and uid extras, and below 21 the app details
 * page.
 */
internal fun openAppNotificationSettings(context: Context) {
    val intent = Intent()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8.0 (26)
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // android 5.0
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo?.uid)
    } else { // sdk <= 20
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
    }
    // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
    context.startActivity(intent)
}

/**
 * OS 화면설정 이동
 */
fun openOSSettings(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_SETTINGS
    // As above, no new-task flag is set, so an Activity context is expected.
    context.startActivity(intent)
}

/**
 * The positive button opens this app's details page in Settings, where location permission can be
 * granted; either button then hides the host's permission-purpose view.
 */
internal fun Fragment.needLocationPermission() {
    val message = resources.getString(R.string.dialog_gps_body)
    val cancel = resources.getString(R.string.cancel)
    val confirm = resources.getString(R.string.settings)
    AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog("", message, cancel, confirm)).also {
        // The captured context supplies the package name for the settings URI when the button is
        // clicked later.
        val context = context ?: return@also
        it.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
                (activity as? AceMainActivity)?.hidePermissionPurpose()
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                // The base negative handling runs before the purpose view is hidden.
                super.onDialogNegativeClick(dialog)
                (activity as? AceMainActivity)?.hidePermissionPurpose()
            }
        }
        it.show(childFragmentManager, null)
    }
}

internal fun Fragment.needStorePermission() {
    // The body is the media store requirement, a blank line, then the prompt to check these
    // permissions.
    val body = StringBuilder()
    body.append(getString(R.string.access_media_store_required))
    body.append("\n\n")
    body.append(getString(R.string.check_these_permissions))

    val cancel = resources.getString(R.string.cancel)
    val confirm = resources.getString(R.string.settings)
    AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog("", body.toString(), cancel, confirm)).also {
        val context = context ?: return@also
        it.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
                (activity as? AceMainActivity)?.hidePermissionPurpose()
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                super.onDialogNegativeClick(dialog)
                (activity as? AceMainActivity)?.hidePermissionPurpose()
            }
        }
        it.show(childFragmentManager, null)
    }
}

/**
 * Same settings flow as needLocationPermission, but with the nearby devices message for Bluetooth
 * permission.
 */
internal fun Fragment.needBTPermission() {
    val message = getString(R.string.need_permission_nearby_devices_from_settings)
    val cancel = resources.getString(R.string.cancel)
    val confirm = resources.getString(R.string.settings)
    AceMaterialDialogFragment.newInstance(AceDialogFragmentItem.TextDialog("", message, cancel, confirm)).also {
        val context = context ?: return@also
        it.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
                (activity as? AceMainActivity)?.hidePermissionPurpose()
            }

            override fun onDialogNegativeClick(dialog: DialogFragment) {
                super.onDialogNegativeClick(dialog)
                (activity as? AceMainActivity)?.hidePermissionPurpose()
            }
        }
        it.show(childFragmentManager, null)
    }
}
