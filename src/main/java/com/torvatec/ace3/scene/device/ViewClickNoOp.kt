/*
 * A single shared click handler that ignores the view and does nothing.
 */
package com.torvatec.ace3.scene.device

import android.view.View

internal object ViewClickNoOp : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
