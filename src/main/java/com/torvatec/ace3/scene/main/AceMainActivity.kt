/*
 * Sets the main layout through data binding and, when asked, lays a white text panel over the
 * content to explain one permission. The panel is built on the first showPermissionPurpose, kept
 * in purposeView and reused after that, so later calls only change its text and visibility.
 * finishApplication finishes this activity together with the activities below it in the task.
 */
package com.torvatec.ace3.scene.main

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceActivityMainBinding
import com.torvatec.ace3.scene.base.AceBaseActivity
import com.torvatec.ace3.util.AcePermissionUtil

/**
 * The launcher activity: hosts the main graph in nav_host_fragment (ace_activity_main). While a
 * permission is checked, a line above the screens tells what it is for.
 */
class AceMainActivity : AceBaseActivity() {
    /**
     * Null until the first showPermissionPurpose; a hidePermissionPurpose before that does
     * nothing.
     */
    private var purposeView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<AceActivityMainBinding>(this, R.layout.ace_activity_main)
    }

    fun finishApplication() {
        finishAffinity()
    }

    fun showPermissionPurpose(type: AcePermissionUtil.PermissionType) {
        // The when is used as a value and has no else, so a new PermissionType needs its own pair
        // of strings here before this compiles.
        val (title, description) = when (type) {
            AcePermissionUtil.PermissionType.STORAGE -> R.string.permission_storage_title to R.string.permission_storage_description
            AcePermissionUtil.PermissionType.LOCATION -> R.string.permission_location_title to R.string.permission_location_description
            AcePermissionUtil.PermissionType.BLUETOOTH -> R.string.permission_bluetooth_title to R.string.permission_bluetooth_description
        }
        // addContentView lays the panel full-width over the existing content; keeping it in
        // purposeView stops a second call from stacking another one.
        val view = purposeView ?: TextView(this).also {
            it.setBackgroundResource(R.color.color_ffffff)
            it.setPadding(32, 32, 32, 32)
            addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            purposeView = it
        }
        view.text = getString(title) + "\n" + getString(description)
        view.isVisible = true
    }

    fun hidePermissionPurpose() {
        purposeView?.isVisible = false
    }
}
