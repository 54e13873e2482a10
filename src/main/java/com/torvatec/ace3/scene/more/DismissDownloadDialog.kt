/*
 * A suspending block, given a scope it does not use, that dismisses the fragment's current dialog
 * if one exists, allowing state loss.
 */
package com.torvatec.ace3.scene.more

import kotlinx.coroutines.CoroutineScope

class DismissDownloadDialog(private val fragment: AceMoreManualViewerFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dialogFragment?.dismissAllowingStateLoss()
    }
}
