/*
 * Gives its layout resource to the data-binding base class and offers a factory that takes no
 * arguments.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentNavHostDeviceBinding
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

/**
 * 设备页的导航宿主 Fragment。
 */
class AceNavHostDeviceFragment : AceBaseDataBindingFragment<AceFragmentNavHostDeviceBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_nav_host_device

    companion object {
        /**
         * JvmStatic lets Java callers use AceNavHostDeviceFragment.newInstance() without the
         * Companion qualifier.
         */
        @JvmStatic
        fun newInstance(): AceNavHostDeviceFragment = AceNavHostDeviceFragment()
    }
}
