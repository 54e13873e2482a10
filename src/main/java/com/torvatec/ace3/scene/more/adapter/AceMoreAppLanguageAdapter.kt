/*
 * Shows a single-choice list of AceMoreLanguageItem rows with a radio mark, backed by the
 * constructor list rather than submitList. getItemCount, getCurrentList and onBindViewHolder all
 * read itemList, so ListAdapter's own diffed list is not used. A row click clears every item's
 * checked flag, marks the tapped item, reports it to listenerSingle and refreshes the affected
 * rows.
 */
package com.torvatec.ace3.scene.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvatec.ace3.databinding.AceItemTwoLineRadiolistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.more.callback.AceMoreAppLanguageDiffCallback
import com.torvatec.ace3.scene.more.entity.AceMoreLanguageItem

class AceMoreAppLanguageAdapter(
    private var itemList: List<AceMoreLanguageItem>
) : ListAdapter<AceMoreLanguageItem, AceMoreAppLanguageAdapter.ViewHolder>(
    AceMoreAppLanguageDiffCallback()
) {
    var listenerSingle: OnMoreLanguageClickListener? = null
    /**
     * Returns a new mutable list that holds the same item objects. Reordering the result does not
     * alter the rows, but changing an item's checked flag through it does.
     */
    override fun getCurrentList(): List<AceMoreLanguageItem> {
        return itemList.toMutableList()
    }

    class ViewHolder private constructor(val binding: AceItemTwoLineRadiolistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AceItemTwoLineRadiolistBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside itemList binds nothing instead of throwing.
        val item = itemList.getOrNull(position) ?: return
        with(holder.binding) {
            tvRadioText.text = item.title
            tvRadioSubText.text = item.subTitle
            rbRadio.isSelected = item.checked

            clRadiolist.setTimeIntervalClickListener {
                // Clears every item, not only the previous choice, and notifies each index so
                // bound rows redraw unchecked. The position used below is the value captured when
                // this row was bound.
                itemList.forEachIndexed { index, aceMoreLanguageItem ->
                    aceMoreLanguageItem.checked = false
                    notifyItemChanged(index)
                }
                item.checked = true
                listenerSingle?.onItemSelect(position, item)
                notifyItemChanged(position)
            }
        }
    }
}
