/*
 * Adds each given media file to the device album through the fragment's file manager, checking
 * free space before each file. Because run suspends, it must be called from a coroutine. A space
 * shortage stops the loop at that file.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import kotlinx.coroutines.delay

// 플레이어 -> 앨범 저장.
internal class PushAlbumTask(
    private val list: List<AceVideoFile>,
    private val fragment: AceVideoPlayerFragment
) {
    suspend fun run() {
        delay(500)

        list.forEach {
            // The space requested is 200 for a video and 50 for any other media type, such as an
            // image.
            val targetVideoSize = if (it.mediaType == AceMediaType.Video) 200L else 50L
            if (!fragment.fileManager.getAvailableMemory(targetVideoSize)) {
                fragment.exportLoadingDlg?.dismissAllowingStateLoss() // 명시적 Dialog 종료 필요
                fragment.showNotEnoughAlbumDlg()
                // Returning leaves files handled earlier in the album and skips the rest of the
                // list.
                return
            }

            // 로컬 스토리지 -> 안드로이드 Media Store API를 통해 앨범에 비디오 / 이미지 추가.
            delay(100)
            fragment.fileManager.moveToFile(
                fragment.requireContext(),
                it.name,
                if (it.mediaType == AceMediaType.Video) FileManager.MediaStoreFileType.VIDEO else FileManager.MediaStoreFileType.IMAGE,
                it.localPath,
                true
            )
        }
    }
}
