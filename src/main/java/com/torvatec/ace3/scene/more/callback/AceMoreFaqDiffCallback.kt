/*
 * Matches FAQ entries by their question text and redraws one only when the whole Value differs by
 * equals.
 */
package com.torvatec.ace3.scene.more.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.more.entity.Value

class AceMoreFaqDiffCallback : DiffUtil.ItemCallback<Value>() {
    override fun areItemsTheSame(oldItem: Value, newItem: Value): Boolean {
        return oldItem.question == newItem.question
    }

    override fun areContentsTheSame(oldItem: Value, newItem: Value): Boolean {
        return oldItem == newItem
    }
}
