/*
 * Stateless singleton click handler that does nothing, for use wherever a (View) -> Unit is
 * required.
 */
package com.torvatec.ace3.scene.settings

import android.view.View

internal object NoOpViewAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
