/*
 * Renders a display-only list of AceMoreItem rows, each with a title, an optional subtitle and a
 * next-arrow hint. Lists arrive through ListAdapter, so AceMoreDiffCallback decides which rows
 * rebind. onCreateViewHolder inflates a row, and onBindViewHolder passes getItem(position) to
 * ViewHolder.bind. No click handling is attached.
 */
package com.torvatec.ace3.scene.more.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvatec.ace3.databinding.AceItemAppInfoBinding
import com.torvatec.ace3.scene.more.callback.AceMoreDiffCallback
import com.torvatec.ace3.scene.more.entity.AceMoreItem

class AceMoreAppInfoListAdapter :
    ListAdapter<AceMoreItem, AceMoreAppInfoListAdapter.ViewHolder>(AceMoreDiffCallback()) {

    class ViewHolder private constructor(val binding: AceItemAppInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: AceMoreItem
        ) {
            binding.tvSimpleTitle.text = item.title
            // An empty subtitle collapses the state text with GONE. The else branch must set
            // VISIBLE again, because a recycled holder may still carry GONE from an earlier item.
            if (item.subTitle.isEmpty()) {
                binding.tvSimpleState.visibility = View.GONE
            } else {
                binding.tvSimpleState.visibility = View.VISIBLE
                binding.tvSimpleState.text =
                    item.subTitle
            }

            // isInvisible hides the arrow but keeps its space in the layout. Any action of 0 or
            // below, such as -1, hides it.
            binding.ivSimpleNext.isInvisible = (item.action <= 0)

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AceItemAppInfoBinding.inflate(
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
        holder.bind(item)
    }

}
