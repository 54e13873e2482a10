/*
 * Hosts the More section's navigation layout and adds no behaviour beyond inflating it. The
 * factory returns a new instance with no arguments.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentNavHostMoreBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceNavHostMoreFragment :
    AceBaseDataBindingFragment<AceFragmentNavHostMoreBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): AceNavHostMoreFragment {
            return AceNavHostMoreFragment()
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_nav_host_more
    }
}
