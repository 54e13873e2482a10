/*
 * Callbacks for click, more-file click, select-mode click and long click on a video list entry,
 * each given its position and item.
 */
package com.torvatec.ace3.scene.recodings.adapter

import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem

interface OnVideoListClickListener {
    fun onItemClick(position: Int, item: AceVideoListItem)
    fun onItemMoreFileClick(position: Int, item: AceVideoListItem)
    fun onItemSelectModeClick(position: Int, item: AceVideoListItem)
    fun onItemLongClick(position: Int, item: AceVideoListItem)
}
