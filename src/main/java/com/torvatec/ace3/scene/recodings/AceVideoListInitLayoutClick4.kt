/*
 * Click handler that receives a view click and does nothing with it.
 */
package com.torvatec.ace3.scene.recodings

import android.view.View

internal object AceVideoListInitLayoutClick4 : ((View) -> Unit) {
    override fun invoke(it: View) {
        // Click is ignored
    }
}
