/*
 * A shared click handler that ignores the clicked view entirely.
 */
package com.torvatec.ace3.scene.settings

import android.view.View

internal object AceDashcamSettingDetailNoOpClick : (View) -> Unit {
    override fun invoke(view: View) {}
}
