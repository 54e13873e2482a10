/*
 * Setting rows count as the same row only when both type and seq match, so one type can appear at
 * several seqs; contents are compared with equals.
 */
package com.torvatec.ace3.scene.settings.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

class AceDashcamSettingDetailDiffCallback : DiffUtil.ItemCallback<AceDashcamSettingItem>() {
    override fun areItemsTheSame(oldItem: AceDashcamSettingItem, newItem: AceDashcamSettingItem): Boolean {
        return oldItem.type == newItem.type && oldItem.seq == newItem.seq
    }

    override fun areContentsTheSame(oldItem: AceDashcamSettingItem, newItem: AceDashcamSettingItem): Boolean {
        return oldItem == newItem
    }
}
