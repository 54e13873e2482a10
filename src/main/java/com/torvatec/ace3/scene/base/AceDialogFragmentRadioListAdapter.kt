/*
 * Shows a single-choice list drawn from its own itemList rather than from a list submitted to
 * ListAdapter. The item count and every bound row come from itemList. Tapping a row unchecks all
 * items and checks the tapped one, and getSelectedSeq reads the choice back.
 */
package com.torvatec.ace3.scene.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AceItemRadiolistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener

class AceDialogFragmentRadioListAdapter(
    private var itemList: ArrayList<AceDialogFragmentRadioListItem>
) :  ListAdapter<AceDialogFragmentRadioListItem, AceDialogFragmentRadioListAdapter.ViewHolder>(AceRadioListDiffCallback()) {


    override fun getItemCount() = itemList.size

    /**
     * Returns the seq of the first checked item found, or -1 when no item is checked or the list
     * is empty.
     */
    fun getSelectedSeq(): Int {
        return itemList.find { it.checked }?.seq ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside itemList returns early, so the recycled row keeps whatever it showed
        // before instead of throwing.
        val item = itemList.getOrNull(position) ?: return
        holder.binding.tvRadioText.text = item.title
        holder.binding.rbRadio.isSelected = item.checked
        // Every item, the tapped one included, is first set unchecked and its row rebound, so any
        // earlier choice is cleared; then the tapped item is checked and its row rebound again.
        // Example: three items with index 1 checked, tap index 2: all three become false, then
        // index 2 becomes true, and getSelectedSeq returns item 2's seq.
        holder.binding.clRadiolist.setTimeIntervalClickListener {
            itemList.forEachIndexed { index, aceRadioListItem ->
                aceRadioListItem.checked = false
                notifyItemChanged(index)
            }
            // item is the object captured when this row was bound, so setting it changes the entry
            // inside itemList directly.
            item.checked = true
            notifyItemChanged(position)
        }
    }

    /**
     * The private constructor means rows are made only through from, which inflates the row layout
     * against parent without attaching it, leaving RecyclerView to attach it.
     */
    class ViewHolder private constructor(val binding: AceItemRadiolistBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(AceItemRadiolistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Both checks use data-class equality over seq, title and checked, so an item whose checked
     * flag changed counts as a different item rather than a changed one.
     */
    class AceRadioListDiffCallback: DiffUtil.ItemCallback<AceDialogFragmentRadioListItem>() {
        override fun areItemsTheSame(oldItem: AceDialogFragmentRadioListItem, newItem: AceDialogFragmentRadioListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AceDialogFragmentRadioListItem, newItem: AceDialogFragmentRadioListItem): Boolean {
            return oldItem == newItem
        }
    }
}
