/*
 * Forwards a back-press request to the owning settings fragment's onBackPressed.
 */
package com.torvatec.ace3.scene.settings

class BackPressAction(private val owner: AceDashcamSettingSystemFragment) {
    fun run() {
        owner.onBackPressed()
    }
}
