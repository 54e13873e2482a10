/*
 * Click handler that asks the fragment to disconnect, with no checks.
 */
package com.torvatec.ace3.scene.device

import android.view.View

internal class DisconnectClick(private val fragment: AceConnectedFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.disconnect()
    }
}
