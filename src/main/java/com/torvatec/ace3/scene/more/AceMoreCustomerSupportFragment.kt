/*
 * Builds the customer support menu and routes each tap either to a navigation action or to a dial
 * prompt. setListItem always adds the user manual and FAQ entries. It adds a telephone inquiry
 * entry only when the cell country code is KR or CN, and it keeps that code in countryCode for
 * later use by the dialog. Entries that carry navigation action ids go to
 * findNavController().navigate. The telephone entry carries callInquiryID instead and opens a
 * confirmation dialog, whose positive button opens the dialer with a number taken from server
 * info.
 */
package com.torvatec.ace3.scene.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreCustomerSupportBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.more.adapter.AceMoreListAdapter
import com.torvatec.ace3.scene.more.adapter.OnMoreItemClickListener
import com.torvatec.ace3.scene.more.entity.AceMoreItem
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.util.AceCommonDataUtil

class AceMoreCustomerSupportFragment : AceBaseDataBindingFragment<AceFragmentMoreCustomerSupportBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_more_customer_support
    }

    private val callFaqTemp: Int = 9000
    /**
     * Marker action value for the telephone entry. onItemClick matches it before the navigate
     * branch, so it is never passed to the nav controller.
     */
    private val callInquiryID: Int = 6000
    /**
     * Set in setListItem and read again in the dialog's positive handler. setListItem runs in
     * onViewCreated, before any tap can open the dialog.
     */
    private var countryCode: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        setListItem()
    }


    override fun onResume() {
        super.onResume()

        // StatusBar setting
        setStatusBar(R.color.color_f2f2f2)

        requireActivity().findChildMainFragment()?.setVisibleTabLayout(false)

    }




    private fun initLayout() {
        // Returns early when the binding is absent, so no title or listeners are set.
        val binding = dataBinding ?: return

        binding.let { dataBinding ->
            dataBinding.clMoreTitle.tvTitleText.text = "${getString(R.string.support)}${getString(R.string.full_stop)}"
            dataBinding.clMoreTitle.leftButton.setTimeIntervalClickListener { back() }
            dataBinding.clMoreTitle.rightButton.isVisible = false

            dataBinding.clMainRootLayout.setTimeIntervalClickListener {  }
        }

    }


    private fun setListItem() {

        val items = mutableListOf<AceMoreItem>().apply {
            add(AceMoreItem(getString(R.string.user_manual), "", action = R.id.action_aceMoreCustomerSupportFragment_to_aceMoreUserManualFragment))
            add(AceMoreItem(getString(R.string.faq), "", action = R.id.action_aceMoreCustomerSupportFragment_to_aceMoreFAQFragment))


            // 고객센터 전화문의 메뉴 (한국, 중국 선택시에만 뜸.)
            countryCode = AceAppInfoUtil.getCellCountryCode()

            // Example: a device reporting "US" gets an empty list here, which leaves only the
            // manual and FAQ entries.
            val csMenu = if (countryCode in listOf("KR", "CN")) {
                mutableListOf(AceMoreItem(getString(R.string.telephone_inquiry), "", action =  callInquiryID))
            } else {
                mutableListOf<AceMoreItem>()
            }

            addAll(csMenu)
        }


        val adapter = AceMoreListAdapter().apply {
            listener = object : OnMoreItemClickListener {
                override fun onItemClick(position: Int, item: AceMoreItem) {
                    // The marker values must be matched before else, which passes any other value
                    // to navigate as an action id.
                    when (item.action) {
                        callInquiryID -> {
                            showCallGuideDlg()
                        }
                        callFaqTemp -> {
                            toast(R.string.unimplemented_function)
                        }
                        else -> {
                            findNavController().navigate(item.action)
                        }
                    }
                }
            }

            submitList(items)
        }

        // The list is submitted before the adapter is attached. If the binding is null, the
        // adapter is built but never shown.
        dataBinding?.rvItemList?.adapter = adapter

    }




    private fun showCallGuideDlg() {

        // The two message strings are joined with a blank line between them.
        val contents = String.format("%s\n\n%s", getString(R.string.launch_phone_app), getString(R.string.charges_smartphone_plan))
        val btnLabel = getString(R.string.ok)


        AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog("", contents, "", btnLabel)
        ).also { dialogFragment ->
            dialogFragment.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {


                    val telstr = if (countryCode == "CN" || "cnProd".contains("cn")) {
                        // Uses the first csPhoneNumber from server info when that list is
                        // non-empty. A null serverInfo or list counts as size 0 and gives the
                        // fixed fallback.
                        val list = AceCommonDataUtil.serverInfo?.csPhoneNumber
                        if ((list?.size ?: 0) > 0) {
                            list?.first()
                        } else "+860000000000"
                    } else "+82000000000"


                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${telstr}"))
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    dialogFragment.startActivity(intent)

                }
            }
        }.show(childFragmentManager, null)

    }

}
