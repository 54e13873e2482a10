/*
 * Builds a menu screen of six rows, each filled in the same way: an icon taken from a theme
 * attribute, a label, a hidden secondary text and a click on the row container that navigates to
 * that row's own destination. It also waits for results under the key "reqAceMoreFragment". A
 * result from "BrandSelect" switches the main fragment to the device tab, and one from
 * "AppLanguage" opens a one-button dialog whose confirmation asks the main activity to finish the
 * application. On resume it sets the status bar colour and shows the bottom tabs again, and back
 * press sends FINISH_APP through handler.
 */
package com.torvatec.ace3.scene.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.databinding.AceFragmentMoreBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.main.AceMainActivity
import com.torvatec.ace3.scene.main.BottomTabs
import kotlinx.coroutines.launch

class AceMoreFragment : AceBaseDataBindingFragment<AceFragmentMoreBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_more

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()

        // The listener is registered in onViewCreated, so a recreated view registers it again. A
        // missing "from" key returns null and matches neither branch, and so does any other value,
        // so the result is ignored. If findChildMainFragment returns null, the tab switch is
        // skipped.
        setFragmentResultListener("reqAceMoreFragment") { _, result ->
            if (result.getString("from") == "BrandSelect") {
                requireActivity().findChildMainFragment()?.changeBottomTab(BottomTabs.TAB_DEVICE.resID)
            } else if (result.getString("from") == "AppLanguage") {
                afterChangeLanguageProcess()
            }
        }
    }

    // After a language change the app must be restarted; ask the user and close the app on confirm.
    private fun afterChangeLanguageProcess() {


        // The coroutine runs in this fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val messageText: String =
                getString(R.string.run_app_again)


            val okText: String = getString(R.string.ok)


            AceMaterialDialogFragment.newInstance(
                item = AceDialogFragmentItem.TextDialog(
                    title = "",
                    contents = messageText,
                    negative = "",
                    positive = okText
                )
            ).apply {

                // Only the positive click is overridden, and the other callbacks keep the base
                // listener's behaviour. The safe cast means that a host activity which is not
                // AceMainActivity makes the OK button do nothing beyond the dialog's own handling.
                dialogFragmentListener = object : AceBaseDialogFragmentListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        (activity as? AceMainActivity)?.finishApplication()
                    }
                }
                // launchWhenResumed suspends until this fragment is at least RESUMED, so show is
                // never called while the fragment is paused or stopped. Using childFragmentManager
                // attaches the dialog to this fragment rather than to the activity.
                this@AceMoreFragment.lifecycleScope.launchWhenResumed {
                    show(this@AceMoreFragment.childFragmentManager, null)
                }

            }
        }


    }

    /**
     * This runs on every resume, including the return from any screen opened from this menu, so
     * the status bar colour and tab visibility are applied again each time.
     */
    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)

        requireActivity().findChildMainFragment()?.setVisibleTabLayout(true)

    }


    /**
     * Back on this screen does not navigate up; it only sends the empty message FINISH_APP to
     * handler.
     */
    override fun onBackPressed() {
        handler.sendEmptyMessage(FINISH_APP)
    }


    private fun initLayout() {
        // dataBinding is nullable; when it is null, the whole setup below is skipped without
        // error.
        dataBinding?.apply {
            // The title is two string resources joined: the "more" text followed by the full stop
            // text.
            clMoreTitle.tvTitleText.text =
                getString(R.string.more) + getString(R.string.full_stop)
            clMoreTitle.leftButton.visibility = View.GONE
            clMoreTitle.rightButton.visibility = View.GONE

            // The icon is resolved from a theme attribute with the current context rather than
            // taken from a fixed drawable resource.
            clMoreVehicleBrand.ivIcon.background = R.attr.moreFragment_main_vehicle_brandIcon.getAttrDrawable(
                requireContext()
            )
            clMoreVehicleBrand.tvItemName.text = getString(R.string.brand_selection)
            clMoreVehicleBrand.tvItemText.visibility = View.GONE

            // Every row puts its click on clMenulist, the row container, and each row uses a
            // different navigation action id starting from this fragment.
            clMoreVehicleBrand.clMenulist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceMoreFragment_to_aceMoreBrandSelectFragment)
            }

            clMoreAppInfo.ivIcon.background = R.attr.moreFragment_main_app_infoIcon.getAttrDrawable(
                requireContext()
            )
            clMoreAppInfo.tvItemName.text = getString(R.string.app_info)
            clMoreAppInfo.tvItemText.visibility = View.GONE

            clMoreAppInfo.clMenulist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceMoreFragment_to_aceMoreAppInfoFragment)
            }

            clMoreAppLang.ivIcon.background =
                R.attr.moreFragment_main_app_langIcon.getAttrDrawable(
                    requireContext()
                )
            clMoreAppLang.tvItemName.text = getString(R.string.app_language)
            clMoreAppLang.tvItemText.visibility = View.GONE

            clMoreAppLang.clMenulist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceMoreFragment_to_aceMoreAppLanguageFragment)
            }
            // This row follows the same pattern as the rows above: icon attribute, label, hidden
            // secondary text, then navigation on click.
            clMoreDevicePermission.ivIcon.background = R.attr.moreFragment_main_device_permissionIcon.getAttrDrawable(
                requireContext()
            )
            clMoreDevicePermission.tvItemName.text = getString(R.string.device_permission)
            clMoreDevicePermission.tvItemText.visibility = View.GONE

            clMoreDevicePermission.clMenulist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceMoreFragment_to_aceMoreDevicePermissionFragment)
            }

            clMoreCustomerSupport.ivIcon.background = R.attr.moreFragment_main_customer_supportIcon.getAttrDrawable(
                requireContext()
            )
            clMoreCustomerSupport.tvItemName.text = getString(R.string.support)
            clMoreCustomerSupport.tvItemText.visibility = View.GONE

            clMoreCustomerSupport.clMenulist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceMoreFragment_to_aceMoreCustomerSupportFragment)
            }

            clMoreTermOfUsePolicy.ivIcon.background =
                R.attr.moreFragment_main_term_of_useIcon.getAttrDrawable(
                    requireContext()
                )
            clMoreTermOfUsePolicy.tvItemName.text = getString(R.string.terms_of_use_and_privacy)
            clMoreTermOfUsePolicy.tvItemText.visibility = View.GONE

            clMoreTermOfUsePolicy.clMenulist.setTimeIntervalClickListener {
                findNavController().navigate(R.id.action_aceMoreFragment_to_aceMoreTermOfUsePolicyFragment)
            }

            // Consumes clicks on the root layout so they do nothing.
            clMainRootLayout.setTimeIntervalClickListener {

            }
        }
    }
}
