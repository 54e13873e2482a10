/*
 * Fragment that names its layout resource for a data-binding base class and offers a static
 * factory that creates a new instance.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentNavHostRecodingsBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceNavHostRecodingsFragment :
    AceBaseDataBindingFragment<AceFragmentNavHostRecodingsBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_nav_host_recodings

    companion object {
        /**
         * Lets Java code call newInstance() on the class itself rather than through Companion.
         */
        @JvmStatic
        fun newInstance(): AceNavHostRecodingsFragment {

            return AceNavHostRecodingsFragment()
        }
    }

}
