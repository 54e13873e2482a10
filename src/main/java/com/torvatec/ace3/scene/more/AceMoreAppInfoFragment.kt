/*
 * Builds an app information screen from cached server info and the installed app. After the view
 * exists, it sets up the title bar. It shows the filing number row only when both the number and
 * the URL are present, and fills a two-row list with the current and latest version. Each resume
 * reapplies the status bar colour and hides the main tab layout.
 */
package com.torvatec.ace3.scene.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreAppInfoBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreAppInfoListAdapter
import com.torvatec.ace3.scene.more.entity.AceMoreItem
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.util.AceCommonDataUtil

class AceMoreAppInfoFragment : AceBaseDataBindingFragment<AceFragmentMoreAppInfoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // If findChildMainFragment returns null, the tab layout is left as it is.
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)
    }

    private fun initLayout() {
        val filingNumber = AceCommonDataUtil.serverInfo?.fillingNumber
        val filingUrl = AceCommonDataUtil.serverInfo?.fillingUrl
        dataBinding?.apply {
            clMoreTitle.tvTitleText.text = getString(R.string.app_info) + getString(R.string.full_stop)
            clMoreTitle.leftButton.setTimeIntervalClickListener {back()}
            clMoreTitle.rightButton.visibility = View.GONE

            // Both the number and the URL are required; if either is null or empty, the whole
            // filing block and its heading are hidden.
            if(!filingNumber.isNullOrEmpty()) {
                if(!filingUrl.isNullOrEmpty()) {
                    tvAppCaseText.text = getString(R.string.app_case_number)
                    appCaseItem.clSimplelist.visibility = View.VISIBLE
                    appCaseItem.tvSimpleTitle.text = getString(R.string.app_case_number)
                    appCaseItem.tvSimpleState.text = filingNumber
                    appCaseItem.ivSimpleNext.visibility = View.VISIBLE
                    appCaseItem.clSimplelist.setTimeIntervalClickListener {
                        // Tapping the row opens the filing URL in whichever app handles
                        // ACTION_VIEW for it.
                        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(filingUrl) })
                    }
                } else {
                    clAppCase.visibility = View.GONE
                    tvAppCaseText.visibility = View.GONE
                }
            } else {
                clAppCase.visibility = View.GONE
                tvAppCaseText.visibility = View.GONE
            }

            tvVersionHistoryText.text = getString(R.string.app_version)
        }

        setListItem()
    }

    private fun setListItem() {
        val itemList = mutableListOf<AceMoreItem>()

        itemList.add(AceMoreItem(getString(R.string.current_version), AceAppInfoUtil.getAppVersion(requireContext()), 0))
        // With server info, the latest version reads like "3.1.0 (310)" from lastAppVer and
        // lastAppVerCode. Without it, the installed version is shown, so both rows match.
        val latestVersion = AceCommonDataUtil.serverInfo?.let {
            "${it.lastAppVer} (${it.lastAppVerCode})"
        } ?: AceAppInfoUtil.getAppVersion(requireContext())
        itemList.add(AceMoreItem(getString(R.string.latest_version), latestVersion, 0))

        // A new adapter is built and attached on every call, receiving a freshly built list.
        val moreAppAdapter = AceMoreAppInfoListAdapter().apply {
            submitList(itemList)
        }

        dataBinding?.rvItemList?.adapter = moreAppAdapter
    }

    override fun getLayoutRes(): Int = R.layout.ace_fragment_more_app_info
}
