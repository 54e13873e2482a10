/*
 * Lets DiffUtil match More rows by title alone and rebind one only when equals fails; rows that
 * share a title count as one row.
 */
package com.torvatec.ace3.scene.more.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.more.entity.AceMoreItem

class AceMoreDiffCallback : DiffUtil.ItemCallback<AceMoreItem>() {
    override fun areItemsTheSame(oldItem: AceMoreItem, newItem: AceMoreItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: AceMoreItem, newItem: AceMoreItem): Boolean {
        return oldItem == newItem
    }
}
