package com.torvatec.ace3.scene.recodings

import android.view.View

// 아무 동작도 하지 않는 클릭 리스너.
internal object ClickNoopListener : (View) -> Unit {
    /**
     * One shared stateless object, so every use gets the same instance.
     */
    override fun invoke(v: View) {}
}
