/*
 * Returns a fragment's argument bundle on demand, or throws IllegalStateException naming the
 * fragment when no arguments are set.
 */
package com.torvatec.ace3.scene.recodings

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke() = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
