/*
 * Navigation host fragment for settings. Its only customisation is the layout resource it hands to
 * the data-binding base class.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentNavHostSettingsBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceNavHostSettingsFragment : AceBaseDataBindingFragment<AceFragmentNavHostSettingsBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_nav_host_settings

    companion object {
        /**
         * JvmStatic lets Java callers write AceNavHostSettingsFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): AceNavHostSettingsFragment = AceNavHostSettingsFragment()
    }
}
