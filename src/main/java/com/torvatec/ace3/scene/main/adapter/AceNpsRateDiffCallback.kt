/*
 * Tells DiffUtil that two rating items are the same entry when seq matches, and unchanged when all
 * fields are equal.
 */
package com.torvatec.ace3.scene.main.adapter

import androidx.recyclerview.widget.DiffUtil

class AceNpsRateDiffCallback : DiffUtil.ItemCallback<AceNpsItem>() {
    override fun areItemsTheSame(oldItem: AceNpsItem, newItem: AceNpsItem): Boolean {
        return oldItem.seq == newItem.seq
    }

    override fun areContentsTheSame(oldItem: AceNpsItem, newItem: AceNpsItem): Boolean {
        return oldItem == newItem
    }
}
