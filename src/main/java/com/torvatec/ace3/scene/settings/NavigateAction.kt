/*
 * Sends the owning fragment's NavController along the settings-system navigation action from
 * ResourceIds.
 */
package com.torvatec.ace3.scene.settings

import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.ResourceIds

class NavigateAction(private val owner: AceDashcamSettingSystemFragment) {
    fun run() {
        owner.findNavController().navigate(ResourceIds.settingSystemNavAction)
    }
}
