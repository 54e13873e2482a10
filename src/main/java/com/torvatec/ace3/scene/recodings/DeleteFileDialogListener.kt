package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

// 비디오 파일 삭제 DialogFragment의 Listener
internal class DeleteFileDialogListener(
    private val item: AceVideoFile,
    private val selectList: List<AceVideoFile>,
    private val fragment: AceVideoPlayerFragment
) : AceBaseDialogFragmentListener() {

    /**
     * Only item's isDownloaded picks the action. The whole selectList goes with it, so every
     * selected file is handled as local or as dash cam memory to match item.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // 로컬 비디오 파일 삭제면 AceVideoBMWAction.DeleteLocalFileAction을, 대쉬캠 내부메모리 파일 삭제면 AceVideoBMWAction.DeleteDashCamFileAction 호출
        fragment.processAction(if (!item.isDownloaded) AceVideoBMWAction.DeleteDashCamFileAction(
            selectList
        ) else AceVideoBMWAction.DeleteLocalFileAction(selectList)
        )
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // 전에 비디오가 재생되고 있었던 경우에만 실행
        if (fragment.prevPlaying) fragment.playVideo()
    }
}
