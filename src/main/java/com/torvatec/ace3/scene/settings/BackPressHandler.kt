/*
 * Extension that triggers the fragment's back-press handling by delegating to onBackPressed.
 */
package com.torvatec.ace3.scene.settings

internal fun AceDashcamSettingSystemFragment.returnToPrevious() {
    onBackPressed()
}
