/*
 * Lets DiffUtil match language rows by their language and rebind a matched row only when the items
 * are unequal; two items with one language count as the same row.
 */
package com.torvatec.ace3.scene.more.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.more.entity.AceMoreLanguageItem

class AceMoreAppLanguageDiffCallback : DiffUtil.ItemCallback<AceMoreLanguageItem>() {
    override fun areItemsTheSame(oldItem: AceMoreLanguageItem, newItem: AceMoreLanguageItem): Boolean {
        return oldItem.language == newItem.language
    }

    override fun areContentsTheSame(oldItem: AceMoreLanguageItem, newItem: AceMoreLanguageItem): Boolean {
        return oldItem == newItem
    }
}
