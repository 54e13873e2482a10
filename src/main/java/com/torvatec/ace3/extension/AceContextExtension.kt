/*
 * Context helpers for showing a toast, checking whether location services or the GPS provider are
 * on, and converting dp to pixels. Both location checks return false when the location system
 * service cannot be obtained, rather than throwing.
 */
package com.torvatec.ace3.extension

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import com.torvatec.ace3.scene.common.view.seekbar.SizeUtils

internal fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Returns true if location services are enabled.
 * Uses LocationManager on API 28+ and the location mode setting below that.
 */
internal fun Context.isLocationEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        locationManager.isLocationEnabled
    } else {
        // A missing setting falls back to LOCATION_MODE_OFF and so counts as disabled; any other
        // mode, for example sensors only, counts as enabled.
        val locationMode: Int = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        locationMode != Settings.Secure.LOCATION_MODE_OFF
    }
}

/**
 * Unlike isLocationEnabled, this checks only the GPS provider, so location served by the network
 * provider alone still returns false.
 */
internal fun Context.isProviderEnabled(): Boolean {
    val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/** dp to px on the context's display. */
fun Int.toPixel(context: Context?): Int = SizeUtils.dp2px(context, toFloat())
