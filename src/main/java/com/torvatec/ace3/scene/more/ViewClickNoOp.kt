/*
 * Click handler object that accepts a View and does nothing with it.
 */
package com.torvatec.ace3.scene.more

import android.view.View

internal object ViewClickNoOp : (View) -> Unit {
    override fun invoke(view: View) {
        // Intentionally does nothing
    }
}
