/*
 * Identifies two-line setting rows by the pair of type and seq, since neither one is enough alone;
 * a matched row is rebound when equals on the whole item returns false.
 */
package com.torvatec.ace3.scene.settings.callback

import androidx.recyclerview.widget.DiffUtil
import com.torvatec.ace3.scene.device.entity.AceDashcamTwoLineSettingItem

class AceDashcamSettingTwoLineDiffCallback : DiffUtil.ItemCallback<AceDashcamTwoLineSettingItem>() {
    override fun areItemsTheSame(oldItem: AceDashcamTwoLineSettingItem, newItem: AceDashcamTwoLineSettingItem): Boolean {
        return oldItem.type == newItem.type && oldItem.seq == newItem.seq
    }

    override fun areContentsTheSame(oldItem: AceDashcamTwoLineSettingItem, newItem: AceDashcamTwoLineSettingItem): Boolean {
        return oldItem == newItem
    }
}
