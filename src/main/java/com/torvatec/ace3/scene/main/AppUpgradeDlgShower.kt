/*
 * When invoked, shows the given material dialog through the main fragment's child fragment manager
 * with no tag.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment

class AppUpgradeDlgShower(

    private val dialog: AceMaterialDialogFragment,

    private val fragment: AceMainFragment

) {

    suspend operator fun invoke() {
        dialog.show(fragment.childFragmentManager, null)
    }

}
