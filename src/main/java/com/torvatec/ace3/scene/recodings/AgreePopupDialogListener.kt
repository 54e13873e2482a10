package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

// 동의 팝업의 확인 버튼 클릭 시, 비디오 Export를 실행한다.
internal class AgreePopupDialogListener(private val fragment: AceVideoPlayerFragment) :
    AceBaseDialogFragmentListener() {
    /**
     * Only the positive button starts the export. Closing the popup any other way does nothing.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.exportVideoFile()
    }
}
