/*
 * Supplies the fragment's arguments Bundle on each invoke, throwing when none were set.
 */
package com.torvatec.ace3.scene.recodings

import android.os.Bundle
import androidx.fragment.app.Fragment

class AceVideoPlayerFragmentNavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Arguments are read at call time rather than construction, so a Bundle attached later is
        // still found.
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
