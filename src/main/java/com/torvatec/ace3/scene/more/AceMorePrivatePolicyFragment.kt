/*
 * Shows the privacy policy from a string resource under a title bar whose left button goes back
 * and whose right button is hidden, with larger body text in one branch. Setup runs once for each
 * view in onViewCreated. onResume sets the status bar colour and hides the main tab layout each
 * time the screen is shown, and does nothing to the tab layout when no main fragment is found.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMorePrivatePolicyBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceMorePrivatePolicyFragment : AceBaseDataBindingFragment<AceFragmentMorePrivatePolicyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
    }

    private fun initLayout() {
        dataBinding?.let { binding ->
            binding.clMoreTitle.tvTitleText.text = getString(R.string.privacy_policy) + getString(R.string.full_stop)
            binding.clMoreTitle.leftButton.setTimeIntervalClickListener { back() }
            binding.clMoreTitle.rightButton.visibility = View.GONE
            // Unit 1 is the density independent pixel unit, so in this branch the body becomes
            // 16dp text with lines spaced at 1.2 times their normal height.
            if ("cnProd".contains("cn")) {
                binding.tvContents.setTextSize(1, 16f)
                binding.tvContents.setLineSpacing(0f, 1.2f)
            }
            binding.tvContents.text = getString(R.string.info_body_private_policy)

            // Set the touch event block
            binding.clMainRootLayout.setTimeIntervalClickListener { }
        }
    }

    override fun getLayoutRes() = R.layout.ace_fragment_more_private_policy
}
