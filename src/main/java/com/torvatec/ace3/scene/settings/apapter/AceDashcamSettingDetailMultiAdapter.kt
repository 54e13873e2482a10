/*
 * Shows setting items as a multi-choice checklist whose rows bind each item's title and checked
 * flag, reading only from the constructor list itemList. A tap flips only that row's own flag, so
 * any number of items can be checked at once. It then reports the item to listenerMulti and
 * rebinds every row.
 */
package com.torvatec.ace3.scene.settings.apapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AceItemChecklistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.callback.AceDashcamSettingDetailDiffCallback

class AceDashcamSettingDetailMultiAdapter constructor(
    private var itemList: List<AceDashcamSettingItem>,
) :
    ListAdapter<AceDashcamSettingItem, AceDashcamSettingDetailMultiAdapter.ViewHolder>(
        AceDashcamSettingDetailDiffCallback()
    ) {

    var listenerMulti: OnDashcamSettingDetailMultiClickListener? = null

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
                tvCheckText.text = item.title
                cbCheck.isChecked = item.checked
                clChecklist.setTimeIntervalClickListener {
                    // This line and the next both negate the old flag, so the box and the flag
                    // agree: false becomes true in each.
                    cbCheck.isChecked = !item.checked
                    item.checked = !item.checked
                    // The listener receives the flag already flipped, with the position captured
                    // at bind time.
                    listenerMulti?.onItemSelect(position, item)
                    // Rebinds all rows, not only the one that was tapped.
                    notifyDataSetChanged()
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: AceItemChecklistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val viewDataBinding = AceItemChecklistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(viewDataBinding)
            }
        }
    }
}
