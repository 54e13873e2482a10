/*
 * A navigation host that, when created, registers itself as innerNavHostController on the fragment
 * returned by findChildMainFragment, provided the activity and that fragment both exist.
 */
package com.torvatec.ace3.scene.base

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.torvatec.ace3.extension.findChildMainFragment

class AceNavHostFragment: NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findChildMainFragment()?.innerNavHostController = this
    }
}
