/*
 * Shows the open source license text, read from the app asset opensourcelicense.txt, under a title
 * bar whose left button goes back and whose right button is hidden. The layout is filled once for
 * each view in onViewCreated. onResume sets the status bar colour and hides the main tab layout
 * each time the screen comes back; if no main fragment is found, the tab layout is left as it is.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreOpenSourceLicensesBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.util.AceAssetsUtil

class AceMoreOpenSourceLicensesFragment : AceBaseDataBindingFragment<AceFragmentMoreOpenSourceLicensesBinding>() {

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
            binding.clMoreTitle.tvTitleText.text =
                getString(R.string.open_source_license) + getString(R.string.full_stop)
            binding.clMoreTitle.leftButton.setTimeIntervalClickListener { back() }
            binding.clMoreTitle.rightButton.visibility = View.GONE
            // The whole asset file is read on the main thread while the view is being created, and
            // its full text goes into one text view.
            binding.tvContents.text = AceAssetsUtil.readAssetsTextFile(requireContext(), "opensourcelicense.txt")

            // Set the touch event block
            binding.clMainRootLayout.setTimeIntervalClickListener { }
        }
    }

    override fun getLayoutRes() = R.layout.ace_fragment_more_open_source_licenses
}
