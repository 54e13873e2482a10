/*
 * Matches video list rows by title alone; a row whose other fields change under the same title is
 * updated in place, not replaced.
 */
package com.torvatec.ace3.scene.recodings.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem

class AceVideoListDiffCallback : DiffUtil.ItemCallback<AceVideoListItem>() {
    override fun areItemsTheSame(oldItem: AceVideoListItem, newItem: AceVideoListItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: AceVideoListItem, newItem: AceVideoListItem): Boolean {
        return oldItem == newItem
    }
}
