/*
 * Moves from the system settings screen to its date-time screen by running the navigation
 * controller's action.
 */
package com.torvatec.ace3.scene.settings

import androidx.navigation.fragment.findNavController

import com.torvatec.ace3.R

internal fun AceDashcamSettingSystemFragment.navigateToDatetime() {
    findNavController().navigate(R.id.action_aceDashcamSettingSystemFragment_to_aceDashcamSettingSystemDatetimeFragment)
}
