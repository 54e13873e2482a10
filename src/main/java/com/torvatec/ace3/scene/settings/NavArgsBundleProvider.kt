/*
 * Returns the fragment's arguments Bundle on demand and throws IllegalStateException if none were
 * set.
 */
package com.torvatec.ace3.scene.settings

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : (() -> Bundle) {

    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
