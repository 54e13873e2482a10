/*
 * When invoked, shows the given bottom sheet dialog through the main fragment's child fragment
 * manager with no tag.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment

class CnStoreDlgShower(

    private val dialog: AceBottomSheetDialogFragment,

    private val fragment: AceMainFragment

) {

    suspend operator fun invoke() {
        dialog.show(fragment.childFragmentManager, null)
    }

}
