/*
 * Displays a static data security notice. initLayout fills the shared title bar with the data
 * security title and a full stop, wires the left button to back, hides the right button, and sets
 * the body text from a string resource. onResume reapplies the status bar colour and hides the
 * main tab layout each time the screen comes to the front.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreDataSecurityBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceMoreDataSecurityFragment : AceBaseDataBindingFragment<AceFragmentMoreDataSecurityBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_data_security
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }


    override fun onResume() {
        super.onResume()

        // StatusBar setting
        setStatusBar(R.color.color_f2f2f2)

        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

    }




    private fun initLayout() {
        // Returns early when the binding is absent, leaving the title and body unset.
        val binding = dataBinding ?: return

        binding.let { dataBinding ->
            dataBinding.clMoreTitle.tvTitleText.text = "${getString(R.string.data_security)}${getString(R.string.full_stop)}"
            dataBinding.clMoreTitle.leftButton.setTimeIntervalClickListener { back() }
            dataBinding.clMoreTitle.rightButton.isVisible = false

            dataBinding.tvContents.text = getString(R.string.info_body_data_security)

            // An empty handler on the root layout means taps on the background do nothing.
            dataBinding.clMainRootLayout.setTimeIntervalClickListener {  }
        }
    }
}
