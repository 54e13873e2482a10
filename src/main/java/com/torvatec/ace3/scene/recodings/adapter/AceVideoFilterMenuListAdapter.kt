/*
 * Shows a filter menu of group headers and checkable entries in a RecyclerView. The adapter keeps
 * its own itemList instead of ListAdapter's differ list: item count, getCurrentList and binding
 * all read itemList, and updateList swaps that list and redraws everything. Tapping an entry
 * toggles its checked flag, then fixes up its group so that either the "key_all_item" entry or a
 * mixed selection is checked. It then reports the tap to listener and rebinds every row.
 */
package com.torvatec.ace3.scene.recodings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.databinding.AceVideoFilterContentsBinding
import com.torvatec.ace3.databinding.AceVideoFilterHeaderBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.recodings.callback.AceVideoFilterDiffCallback
import com.torvatec.ace3.scene.recodings.entity.AceVideoFilterItem

class AceVideoFilterMenuListAdapter(
    private val context: Context,
    private var itemList: List<AceVideoFilterItem>,
) : ListAdapter<AceVideoFilterItem, RecyclerView.ViewHolder>(AceVideoFilterDiffCallback()) {

    /**
     * While this is null, taps still change the check flags, but nobody is notified.
     */
    var listener: OnVideoFilterMenuClickListener? = null

    /**
     * Redraws every row. The diff callback passed to ListAdapter plays no part in this path.
     */
    fun updateList(list: List<AceVideoFilterItem>) {
        itemList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    /**
     * Returns a copy of itemList. Resizing or reordering the result leaves the adapter untouched,
     * but the items themselves are shared.
     */
    override fun getCurrentList(): List<AceVideoFilterItem> {
        return itemList.toMutableList()
    }

    /**
     * Out-of-range positions get the header type instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList.getOrNull(position)) {
            is AceVideoFilterItem.HeaderItem -> FilterViewType.HEADER.value
            is AceVideoFilterItem.ContentsItem -> FilterViewType.CONTENTS.value

            null -> FilterViewType.HEADER.value
        }.exhaustive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FilterViewType.HEADER.value -> HeaderViewHolder.from(parent)

            FilterViewType.CONTENTS.value -> ContentsViewHolder.from(parent, context)

            else -> HeaderViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts rely on getItemViewType and onCreateViewHolder pairing headers with HeaderItem
        // and contents with ContentsItem; a mismatch throws ClassCastException.
        itemList.getOrNull(position)?.let {
            when (holder) {
                is HeaderViewHolder -> {
                    bindView(holder, it as AceVideoFilterItem.HeaderItem)
                }

                is ContentsViewHolder -> {
                    bindView(holder, it as AceVideoFilterItem.ContentsItem, position)
                }

                else -> {}
            }.exhaustive
        }
    }

    private fun bindView(holder: HeaderViewHolder, item: AceVideoFilterItem.HeaderItem) {
        val binding = holder.binding
        binding?.let {
            it.tvListName.text = item.title
            it.clListArea.setTimeIntervalClickListener { }
        }
    }

    private fun bindView(
        holder: ContentsViewHolder,
        item: AceVideoFilterItem.ContentsItem,
        position: Int,
    ) {
        val binding = holder.binding
        binding?.let {
            it.tvListName.text = item.title
            it.ivSymbolIcon.background = item.iconRes.getAttrDrawable(context)
            it.ivCheckboxIcon.isChecked = item.checked
            it.clListArea.setOnClickListener { view ->

                val allItemCheck = item.enumKey == "key_all_item"

                // The "all" entry cannot be unchecked directly
                if (allItemCheck && item.checked) {
                    // Tapping an already checked all-entry does nothing: no flag changes, no
                    // listener call and no redraw.
                    return@setOnClickListener
                }

                // The checkbox is flipped at once; the notifyItemChanged loop below rebinds every
                // row from the flags set here.
                it.ivCheckboxIcon.isChecked = !item.checked
                item.checked = !item.checked

                // Only entries with the tapped item's groupName are adjusted, and that group
                // includes the tapped item itself.
                val contentItems = itemList.filterIsInstance<AceVideoFilterItem.ContentsItem>()
                val collectItems = contentItems.filter { collect ->
                    collect.groupName == item.groupName
                }

                // Checking the all-entry clears every other entry of its group.
                if (allItemCheck) {
                    val unCheckList = collectItems.filter { checked ->
                        checked.enumKey != "key_all_item"
                    }
                    unCheckList.forEach { uncheck ->
                        uncheck.checked = false
                    }
                } else {
                    val others = collectItems.filter { checked ->
                        checked.enumKey != "key_all_item"
                    }
                    val allItem = collectItems.filter { checked ->
                        checked.enumKey == "key_all_item"
                    }.getOrNull(0)

                    // Example with all-entry A and entries B, C, D: checking only B is a mixed
                    // state, so A is unchecked. Checking C and D as well makes B, C and D all
                    // checked, so they are all cleared and A is rechecked. Unchecking the last
                    // checked entry also rechecks A.
                    val isAllCheck = others.all { all -> all.checked }
                    val isAllUnCheck = others.all { all -> !all.checked }

                    // When every other entry of the group shares one state, fall back to the "all" entry
                    if (isAllCheck || isAllUnCheck) {
                        // When the group has no all-entry, allItem is null, yet the other entries
                        // are still cleared.
                        allItem?.checked = true
                        others.forEach { otherItem ->
                            otherItem.checked = false
                        }
                    } else {
                        allItem?.checked = false
                    }
                }

                // The listener sees the item after the group's flags have been adjusted.
                listener?.onItemClick(position, item)

                // Every row is rebound, not just the tapped one, because several entries of the
                // group may have changed.
                itemList.forEachIndexed { index, _ ->
                    notifyItemChanged(index)
                }
            }
        }
    }

    class HeaderViewHolder private constructor(
        val binding: AceVideoFilterHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The binding is inflated without attaching to the parent, because RecyclerView adds
             * the view itself.
             */
            fun from(parent: ViewGroup): HeaderViewHolder {
                val binding = AceVideoFilterHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HeaderViewHolder(binding)
            }
        }
    }

    class ContentsViewHolder private constructor(
        val binding: AceVideoFilterContentsBinding,
        val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup, context: Context): ContentsViewHolder {
                val binding = AceVideoFilterContentsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ContentsViewHolder(binding, context)
            }
        }
    }

    /**
     * Each value is the view type that getItemViewType returns and onCreateViewHolder matches.
     */
    enum class FilterViewType(val value: Int) {
        HEADER(0),
        CONTENTS(1)
    }
}
