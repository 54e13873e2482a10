/*
 * Finds the AceMainFragment among the child fragments of the navigation host fragment, returning
 * null when the host or a matching child is absent.
 */
package com.torvatec.ace3.extension

import androidx.fragment.app.FragmentActivity

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.main.AceMainFragment

fun FragmentActivity.findChildMainFragment(): AceMainFragment? {
    return supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
        ?.fragments
        ?.firstOrNull { it is AceMainFragment } as? AceMainFragment
}
