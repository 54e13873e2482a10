/*
 * Callbacks for retry, play and pause taps on a download entry, each given the entry's position
 * and item.
 */
package com.torvatec.ace3.scene.recodings.adapter

import com.torvatec.ace3.scene.recodings.entity.AceVideoDownloadItem

interface OnVideoDownloadClickListener {
    fun onItemRetryClick(position: Int, item: AceVideoDownloadItem)
    fun onItemPlayClick(position: Int, item: AceVideoDownloadItem)
    fun onItemPauseClick(position: Int, item: AceVideoDownloadItem)
}
