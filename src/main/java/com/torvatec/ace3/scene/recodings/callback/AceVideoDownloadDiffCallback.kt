/*
 * Decides for RecyclerView list diffing when two download rows are the same row and when their
 * content is unchanged. It compares titles, and for two download rows it also compares the file's
 * state.
 */
package com.torvatec.ace3.scene.recodings.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.recodings.entity.AceVideoDownloadItem

class AceVideoDownloadDiffCallback : DiffUtil.ItemCallback<AceVideoDownloadItem>() {
    override fun areItemsTheSame(oldItem: AceVideoDownloadItem, newItem: AceVideoDownloadItem): Boolean {
        // The state is compared only when both rows are download rows. A header and a download row
        // with equal titles still match.
        return if (oldItem is AceVideoDownloadItem.DownloadContentsItem && newItem is AceVideoDownloadItem.DownloadContentsItem) {
            oldItem.videoFile.state == newItem.videoFile.state &&
                    oldItem.title == newItem.title
        }else {
            oldItem.title == newItem.title
        }
    }

    override fun areContentsTheSame(oldItem: AceVideoDownloadItem, newItem: AceVideoDownloadItem): Boolean {
        // This is the same test as areItemsTheSame, so every matched pair also counts as
        // unchanged.
        return if (oldItem is AceVideoDownloadItem.DownloadContentsItem && newItem is AceVideoDownloadItem.DownloadContentsItem) {
            oldItem.videoFile.state == newItem.videoFile.state &&
                    oldItem.title == newItem.title
        }else {
            oldItem.title == newItem.title
        }
    }
}
