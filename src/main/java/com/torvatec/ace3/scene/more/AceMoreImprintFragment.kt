/*
 * Shows a static imprint screen: it fills the title bar and body text from string resources,
 * leaves only the back button visible, and on every resume sets the status bar color and hides the
 * main fragment's tab layout.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreImprintBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceMoreImprintFragment: AceBaseDataBindingFragment<AceFragmentMoreImprintBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_imprint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // Repeated on each resume, so returning to this screen hides the tabs again; nothing
        // happens when findChildMainFragment returns null.
        requireActivity().let { activity ->
            activity.findChildMainFragment()?.setVisibleTabLayout(false)
        }
    }

    private fun initLayout() {
        // When the binding is null, no view is set up.
        dataBinding?.let { dataBinding ->
            dataBinding.clMoreTitle.tvTitleText.text = getString(R.string.imprint) + getString(R.string.full_stop)
            dataBinding.clMoreTitle.leftButton.setTimeIntervalClickListener {
                // The left title button is the screen's only way back.
                back()
            }
            dataBinding.clMoreTitle.rightButton.visibility = View.GONE

            dataBinding.tvContents.text = getString(R.string.info_body_imprint)

            // Consumes clicks on the root layout without doing anything
            dataBinding.clMainRootLayout.setTimeIntervalClickListener { }
        }
    }
}
