/*
 * Supplies a fragment's arguments bundle as a function, throwing instead of returning null.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are read on each call, so a bundle set after construction is still found.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
