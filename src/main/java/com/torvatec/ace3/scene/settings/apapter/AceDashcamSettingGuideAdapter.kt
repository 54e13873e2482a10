/*
 * Shows read-only guide entries, each row a title over its contents text, with no click handling.
 * The rows come from the constructor list itemList. The nested diff callback matches entries by
 * title and compares them with equals.
 */
package com.torvatec.ace3.scene.settings.apapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AceItemSettingGuideBinding
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem

class AceDashcamSettingGuideAdapter constructor(
    private var itemList: MutableList<AceDashcamSettingGuideItem>
) : ListAdapter<AceDashcamSettingGuideItem, AceDashcamSettingGuideAdapter.ViewHolder>(
    AceDashcamSettingGuideDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getCurrentList(): MutableList<AceDashcamSettingGuideItem> {
        return itemList.toMutableList()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // There is no null check here: an index outside itemList gives null, and both texts are
        // then set to null, which a TextView shows as empty.
        itemList.getOrNull(position).also { item ->
            holder.binding.apply {
                tvSettingGuideTitle.text = item?.title
                tvSettingGuideContents.text = item?.contents
            }
        }
    }

    class ViewHolder private constructor(val binding: AceItemSettingGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val viewDataBinding = AceItemSettingGuideBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                return ViewHolder(viewDataBinding)
            }
        }
    }

    class AceDashcamSettingGuideDiffCallback : DiffUtil.ItemCallback<AceDashcamSettingGuideItem>() {
        override fun areItemsTheSame(
            oldItem: AceDashcamSettingGuideItem,
            newItem: AceDashcamSettingGuideItem
        ): Boolean {
            // Entries that share a title count as the same row, so only their contents are
            // compared.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: AceDashcamSettingGuideItem,
            newItem: AceDashcamSettingGuideItem
        ): Boolean {
            // Uses the item type's own equals, so any difference it reports marks the row as
            // changed.
            return oldItem == newItem
        }
    }
}
