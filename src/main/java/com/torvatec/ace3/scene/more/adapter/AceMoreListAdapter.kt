/*
 * Renders the main list of AceMoreItem entries, supplied through submitList and diffed by
 * AceMoreDiffCallback. onBindViewHolder hands the item, its position and the current listener to
 * ViewHolder.bind. bind fills the title and optional subtitle, shows the next arrow only for
 * actionable items and wires the row click. An item is actionable when action is greater than 0,
 * and taps on other rows do nothing.
 */
package com.torvatec.ace3.scene.more.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvatec.ace3.databinding.AceItemSimplelistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.more.callback.AceMoreDiffCallback
import com.torvatec.ace3.scene.more.entity.AceMoreItem

class AceMoreListAdapter :
    ListAdapter<AceMoreItem, AceMoreListAdapter.ViewHolder>(AceMoreDiffCallback()) {
    /**
     * Read at bind time, so a listener set after rows are bound reaches them only once they
     * rebind.
     */
    var listener: OnMoreItemClickListener? = null

    class ViewHolder private constructor(val binding: AceItemSimplelistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            position: Int,
            item: AceMoreItem,
            clickListener: OnMoreItemClickListener? = null
        ) {
            binding.tvSimpleTitle.text = item.title
            // isNullOrEmpty treats a null subtitle the same as an empty one and hides the text.
            if (item.subTitle.isNullOrEmpty()) {
                binding.tvSimpleState.visibility = View.GONE
            } else {
                binding.tvSimpleState.visibility = View.VISIBLE
                binding.tvSimpleState.text = item.subTitle
            }

            // isGone removes the arrow from the layout entirely, whereas the info list keeps its
            // space with isInvisible.
            binding.ivSimpleNext.isGone = (item.action <= 0)

            binding.clSimplelist.setTimeIntervalClickListener {
                if (item.action <= 0) {
                    return@setTimeIntervalClickListener
                }
                clickListener?.onItemClick(position, item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AceItemSimplelistBinding.inflate(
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item, listener)
    }

}
