/*
 * Shows the manual from the fragment's temp URI and dismisses the current dialog only when
 * showManual returns true; otherwise the dialog stays open.
 */
package com.torvatec.ace3.scene.more

import kotlinx.coroutines.CoroutineScope

class ShowManualAndDismissDialog(private val fragment: AceMoreManualViewerFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.showManual(fragment.tempUri)) {
            fragment.dialogFragment?.dismissAllowingStateLoss()
        }
    }
}
