/*
 * Presents a menu of legal documents as a list, and each entry navigates to its own document
 * screen through the action id it stores. initLayout sets up the title bar with a back button and
 * a hidden right button. It then calls setListItem, which builds the entries, creates an adapter
 * whose click listener calls the navigation controller, and attaches that adapter to the recycler
 * view. onResume sets the status bar colour and hides the main tab layout whenever the screen
 * comes back.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreTermOfUsePolicyBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreListAdapter
import com.torvatec.ace3.scene.more.adapter.OnMoreItemClickListener
import com.torvatec.ace3.scene.more.entity.AceMoreItem

class AceMoreTermOfUsePolicyFragment : AceBaseDataBindingFragment<AceFragmentMoreTermOfUsePolicyBinding>() {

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
                getString(R.string.terms_of_use_and_privacy) + getString(R.string.full_stop)
            binding.clMoreTitle.leftButton.setTimeIntervalClickListener { back() }
            binding.clMoreTitle.rightButton.visibility = View.GONE

            // Set the touch event block
            binding.clMainRootLayout.setTimeIntervalClickListener { }
        }
        // This call sits outside the binding block, so the list is built even when there is no
        // binding; in that case the adapter is simply never attached.
        setListItem()
    }

    private fun setListItem() {
        // One branch lists five entries with the privacy policy first, and the other lists the
        // same four remaining entries in the same order. Each entry has an empty second text and a
        // navigation action that starts from this screen.
        val itemList = if ("cnProd".contains("cn")) {
            arrayListOf(
                AceMoreItem(getString(R.string.privacy_policy), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMorePrivatePolicyFragment),
                AceMoreItem(getString(R.string.data_security), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreDataSecurityFragment),
                AceMoreItem(getString(R.string.terms_of_use), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreTermsOfUseFragment),
                AceMoreItem(getString(R.string.open_source_license), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreOpenSourceLicensesFragment),
                AceMoreItem(getString(R.string.imprint), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreImprintFragment),
            )
        } else {
            arrayListOf(
                AceMoreItem(getString(R.string.data_security), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreDataSecurityFragment),
                AceMoreItem(getString(R.string.terms_of_use), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreTermsOfUseFragment),
                AceMoreItem(getString(R.string.open_source_license), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreOpenSourceLicensesFragment),
                AceMoreItem(getString(R.string.imprint), "", R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreImprintFragment),
            )
        }

        val adapter = AceMoreListAdapter().apply {
            listener = object : OnMoreItemClickListener {
                override fun onItemClick(position: Int, item: AceMoreItem) {
                    // Navigates with the action id stored in the tapped item; the position
                    // argument is not used.
                    findNavController().navigate(item.action)
                }
            }
        }
        adapter.submitList(itemList)
        // A new adapter is created and set each time the view is rebuilt, and it replaces any
        // adapter from an earlier view.
        dataBinding?.rvItemList?.adapter = adapter
    }

    override fun getLayoutRes() = R.layout.ace_fragment_more_term_of_use_policy
}
