package com.torvatec.ace3.scene.more

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A provider of the fragment's navigation arguments bundle.
 */
class AceMoreManualViewerNavArgsProvider(private val fragment: Fragment) : () -> Bundle {

    /**
     * A missing arguments bundle fails fast instead of yielding an empty bundle.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
