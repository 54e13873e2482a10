/*
 * Click handler that connects to a bonded dash cam only after the fragment's runtime permission
 * check passes.
 */
package com.torvatec.ace3.scene.device

import android.os.Build
import android.view.View

internal class BondedDashCamClick(private val fragment: AceConnectedFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // From Android 12 (API 31) the Bluetooth permission is checked, and on older releases
        // location is checked.
        val canAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            fragment.checkBTPermission()
        } else {
            fragment.checkLocationPermission()
        }
        if (!canAction) return
        fragment.doConnectBondedDashCamAction()
    }
}
