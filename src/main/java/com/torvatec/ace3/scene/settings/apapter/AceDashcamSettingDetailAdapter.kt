/*
 * Shows setting items as a single-choice radio list, binding each item's title and checked flag to
 * an inflated row and reporting taps to listenerSingle. Row contents, the item count and
 * getCurrentList all come from itemList, the constructor list, not from any list given to
 * submitList. A tap clears every item's flag, sets the tapped one and then triggers a rebind.
 */
package com.torvatec.ace3.scene.settings.apapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AceItemRadiolistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.callback.AceDashcamSettingDetailDiffCallback

class AceDashcamSettingDetailAdapter constructor(
    private var itemList: List<AceDashcamSettingItem>,
) :
    ListAdapter<AceDashcamSettingItem, AceDashcamSettingDetailAdapter.ViewHolder>(
        AceDashcamSettingDetailDiffCallback()
    ) {

    var listenerSingle: OnDashcamSettingDetailClickListener? = null

    /**
     * Returns a fresh list on each call, so changes to the result do not reach itemList, though
     * the items in it are the same objects.
     */
    override fun getCurrentList(): MutableList<AceDashcamSettingItem> {
        return itemList.toMutableList()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemList.getOrNull(position)?.also { item ->
            holder.binding.apply {
                tvRadioText.text = item.title
                rbRadio.isSelected = item.checked
                clRadiolist.setTimeIntervalClickListener {
                    // Example with three items and row 1 tapped: rows 0, 1 and 2 are cleared and
                    // notified, then row 1 is set and notified again, leaving exactly one checked.
                    // The lambda's item hides the bound one only inside this loop, so the next
                    // statement sets the tapped row.
                    itemList.forEachIndexed { index, item ->
                        item.checked = false
                        notifyItemChanged(index)
                    }

                    item.checked = true
                    // Called after the flag is set, with the position captured at bind time, so
                    // the listener sees the chosen item already checked.
                    listenerSingle?.onItemSelect(position, item)
                    notifyItemChanged(position)
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: AceItemRadiolistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val viewDataBinding = AceItemRadiolistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(viewDataBinding)
            }
        }
    }
}
