/*
 * Suspending callable that shows the given bottom-sheet dialog through the fragment's child
 * fragment manager and ignores its scope.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

class AceMainFragmentShowCnStoreDlgLambda(
    private val dialog: AceBottomSheetDialogFragment,
    private val fragment: AceMainFragment
) {
    /**
     * dialog 화면 표시
     * */
    suspend operator fun invoke(scope: CoroutineScope){
        // The dialog is added with no tag.
        dialog.show(fragment.childFragmentManager, null)
    }
}
