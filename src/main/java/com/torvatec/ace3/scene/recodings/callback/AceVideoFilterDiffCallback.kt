/*
 * Matches video filter rows by title, so a renamed filter shows as one row removed and another
 * inserted; a row is rebound when the items are unequal.
 */
package com.torvatec.ace3.scene.recodings.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.recodings.entity.AceVideoFilterItem

class AceVideoFilterDiffCallback : DiffUtil.ItemCallback<AceVideoFilterItem>() {
    override fun areItemsTheSame(oldItem: AceVideoFilterItem, newItem: AceVideoFilterItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: AceVideoFilterItem, newItem: AceVideoFilterItem): Boolean {
        return oldItem == newItem
    }
}
