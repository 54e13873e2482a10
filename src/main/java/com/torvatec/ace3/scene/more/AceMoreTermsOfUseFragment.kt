/*
 * Shows the terms-of-use text screen. Once the view exists, it fills the shared title bar, makes
 * the left button go back, hides the right button and sets the body text. Each time the fragment
 * resumes, it recolours the status bar and hides the main tab bar.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreTermsOfUseBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

class AceMoreTermsOfUseFragment : AceBaseDataBindingFragment<AceFragmentMoreTermsOfUseBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_terms_of_use
    }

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
        dataBinding?.apply {
            // The title is two string resources joined with no space between them.
            clMoreTitle.tvTitleText.text = getString(R.string.terms_of_use)+getString(R.string.full_stop)
            clMoreTitle.leftButton.setTimeIntervalClickListener {
                back()
            }
            clMoreTitle.rightButton.isVisible = false
            // Build flavor check: larger text for the "cn" flavor
            if ("cnProd".contains("cn")) {
                // The literal always contains "cn", so the 16dp size and 1.2 line-spacing
                // multiplier apply on every run, and they are set before the text is assigned.
                tvContents.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tvContents.setLineSpacing(0f, 1.2f)
            }
            tvContents.text = getString(R.string.info_body_terms_of_use)
            clMainRootLayout.setTimeIntervalClickListener {
                // Ignore click listener
            }
        }
    }
}
