/*
 * A singleton no-op click handler that receives the clicked view and does nothing.
 */
package com.torvatec.ace3.scene.device

import android.view.View

/**
 * [AceLiveViewFragment.onViewCreated] 中的空点击回调，不做任何处理。
 */
internal object AceLiveViewFragmentOnViewCreated13 : (View) -> Unit {
    override fun invoke(it: View) { }
}
