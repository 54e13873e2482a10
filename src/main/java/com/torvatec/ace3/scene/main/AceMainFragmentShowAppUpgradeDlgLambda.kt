/*
 * Suspending callable that shows the given material dialog through the fragment's child fragment
 * manager and ignores its scope.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import kotlinx.coroutines.CoroutineScope

class AceMainFragmentShowAppUpgradeDlgLambda(
    private val dialog: AceMaterialDialogFragment,
    private val fragment: AceMainFragment
) {
    /**
     * dialog 화면을 표시
     * */
    suspend operator fun invoke(scope: CoroutineScope){
        // The dialog is added with no tag.
        dialog.show(fragment.childFragmentManager, null)
    }
}
