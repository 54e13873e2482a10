/*
 * Models recording-list rows as a header with two titles, a checkable video-file row, or a titled
 * row for more files.
 */
package com.torvatec.ace3.scene.recodings.entity

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile

sealed class AceVideoListItem {
    abstract val title: String
    data class VideoHeaderItem(
        override val title: String,
        val secondTitle: String
    ) : AceVideoListItem()

    data class VideoContentsItem(
        override val title: String,
        val videoFile: AceVideoFile,
        var checked: Boolean
    ) : AceVideoListItem()

    data class VideoMoreFileItem(override val title: String) : AceVideoListItem()
}
