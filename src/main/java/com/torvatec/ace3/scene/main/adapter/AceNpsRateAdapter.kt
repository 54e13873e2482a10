/*
 * Shows rating options as single-choice images and reports taps to a listener. Binding and item
 * count read the constructor's itemList directly. A tap rewrites isCheck across that same list, so
 * selection lives in the shared AceNpsItem objects.
 */
package com.torvatec.ace3.scene.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AceItemRateBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener

class AceNpsRateAdapter(
    private var itemList: MutableList<AceNpsItem>
) : ListAdapter<AceNpsItem, AceNpsRateAdapter.ViewHolder>(AceNpsRateDiffCallback()) {
    var listener: OnNpsRateClickListener? = null

    class ViewHolder private constructor (val binding: AceItemRateBinding)
        : RecyclerView.ViewHolder(binding.root){
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AceItemRateBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position returns without binding, leaving the view unchanged.
        val item = itemList.getOrNull(position) ?: return
        holder.binding.apply {
            ivRate.background = item.image
            ivRate.isSelected = item.isCheck
            ivRate.setTimeIntervalClickListener {
                // Clearing every flag first keeps exactly one item selected. The listener then
                // gets the position captured at bind time.
                itemList.forEach { it.isCheck = false }
                item.isCheck = true
                listener?.onItemClick(position, item)
                // Rebinding every row refreshes isSelected for both the previous and the new
                // choice.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = itemList.size
}
