/*
 * Builds the permission screen when its view is created. One row is inflated per permission, in
 * the order location, Bluetooth, storage, and gets an icon from a theme attribute plus its title
 * and description strings. The privacy-policy and terms-of-use texts open their screens. Confirm
 * stores the shown flag through AceCommonDataUtil, dispatches SetPermission(true) to the view
 * model and then takes the global action to main. All three clicks go through
 * setTimeIntervalClickListener.
 */
package com.torvatec.ace3.scene.main

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.viewmodel.AcePermissionAction
import com.torvatec.ace3.core.viewmodel.AcePermissionViewModel
import com.torvatec.ace3.databinding.AceFragmentPermissionBinding
import com.torvatec.ace3.databinding.AceItemPermissionlistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.util.AceCommonDataUtil

import org.kodein.di.instance

/**
 * The permission screen of the main graph: what each permission is for, links to the privacy
 * policy and the terms of use, and a confirm that records the screen as shown and returns to main.
 */
class AcePermissionFragment : AceBaseDataBindingFragment<AceFragmentPermissionBinding>() {
    /**
     * Kodein resolves this on first use, not when the fragment is constructed.
     */
    private val permissionViewModel by instance<AcePermissionViewModel>()

    override fun getLayoutRes(): Int = R.layout.ace_fragment_permission

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If dataBinding is null, no rows are built and no click is wired.
        dataBinding?.run {
            listOf(
                Triple(R.attr.devicePermissionFragment_locationIcon, R.string.permission_location_title, R.string.permission_location_description),
                Triple(R.attr.devicePermissionFragment_bluetoothIcon, R.string.permission_bluetooth_title, R.string.permission_bluetooth_description),
                Triple(R.attr.devicePermissionFragment_storageIcon, R.string.permission_storage_title, R.string.permission_storage_description),
            ).forEach { (icon, title, description) ->
                AceItemPermissionlistBinding.inflate(layoutInflater, llPermissionList, true).apply {
                    // The icon is a theme attribute id rather than a drawable id; getAttrDrawable
                    // turns it into a drawable with the fragment's context.
                    ivIcon.background = icon.getAttrDrawable(requireContext())
                    tvItemTitle.setText(title)
                    tvItemDescription.setText(description)
                }
            }
            tvPrivacyPolicy.setTimeIntervalClickListener {
                findNavController().navigate(AcePermissionFragmentDirections.actionPermissionFragmentToAceMorePrivatePolicyFragment())
            }
            tvTermsOfUse.setTimeIntervalClickListener {
                findNavController().navigate(AcePermissionFragmentDirections.actionPermissionFragmentToAceMoreTermsOfUseFragment())
            }
            tvPermissionConfirm.setTimeIntervalClickListener {
                // The flag is saved and the action dispatched before navigating away, so both
                // happen even though the screen is left at once.
                AceCommonDataUtil.savePermissionScene(requireContext(), true)
                permissionViewModel.dispatch(AcePermissionAction.SetPermission(true))
                findNavController().navigate(AcePermissionFragmentDirections.aceActionGlobalMainFragment())
            }
        }
    }
}
