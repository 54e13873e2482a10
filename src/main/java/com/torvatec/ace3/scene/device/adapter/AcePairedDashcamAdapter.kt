/*
 * Lists the paired dashcams as product images in a RecyclerView, fed through ListAdapter so that
 * new lists are diffed off the main thread. Each bind reads the current listener, and only an item
 * flagged isLast becomes clickable, forwarding its position and item.
 */
package com.torvatec.ace3.scene.device.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AcePairedDashcamItemBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.device.entity.AcePairedDashcamItem

class AcePairedDashcamAdapter: ListAdapter<AcePairedDashcamItem, AcePairedDashcamAdapter.ViewHolder>(
    AcePairedDashcamDiffCallback()
) {
    /**
     * Read at bind time, so rows bound before it is set keep no callback until they are rebound.
     */
    var listener: OnPairedDashcamItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        // The position passed here is captured at bind time and later reaches the click callback
        // unchanged.
        holder.bind(position, data, listener)
    }

    /**
     * The private constructor forces creation through from().
     */
    class ViewHolder private constructor(val binding: AcePairedDashcamItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: AcePairedDashcamItem, clickListenerPaired: OnPairedDashcamItemClickListener? = null) {
            binding.ivDashcam.setImageResource(item.productImageId)
            // Holders are recycled, so the else branch must clear the listener and clickability,
            // or a reused row would keep the previous item's tap handler.
            if (item.isLast) {
                binding.ivDashcam.setTimeIntervalClickListener() {
                    clickListenerPaired?.onItemClick(position, item)
                }
            } else {
                binding.ivDashcam.setOnClickListener(null)
                binding.ivDashcam.isClickable = false
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself.
                val binding = AcePairedDashcamItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Using equals for both checks means an item whose content changes counts as a different item,
     * so it is removed and inserted rather than rebound in place.
     */
    class AcePairedDashcamDiffCallback : DiffUtil.ItemCallback<AcePairedDashcamItem>() {
        override fun areItemsTheSame(oldItem: AcePairedDashcamItem, newItem: AcePairedDashcamItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AcePairedDashcamItem, newItem: AcePairedDashcamItem): Boolean {
            return oldItem == newItem
        }

    }
}
