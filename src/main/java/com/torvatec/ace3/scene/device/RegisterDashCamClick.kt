/*
 * Click handler that always starts dash cam registration through the fragment.
 */
package com.torvatec.ace3.scene.device

import android.view.View

internal class RegisterDashCamClick(private val fragment: AceConnectedFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.doRegistDashCamAction()
    }
}
