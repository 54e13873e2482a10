/*
 * Shows two-line setting items, title and subtitle, as a single-choice radio list read only from
 * the constructor list itemList. A tap unchecks all items, checks the tapped one, tells
 * listenerSingle and rebinds the affected rows. As a result, exactly one item is checked after any
 * tap.
 */
package com.torvatec.ace3.scene.settings.apapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.databinding.AceItemTwoLineRadiolistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.device.entity.AceDashcamTwoLineSettingItem
import com.torvatec.ace3.scene.settings.callback.AceDashcamSettingTwoLineDiffCallback

class AceDashcamSettingTwoLineAdapter constructor(
    private var itemList: List<AceDashcamTwoLineSettingItem>,
) :
    ListAdapter<AceDashcamTwoLineSettingItem, AceDashcamSettingTwoLineAdapter.ViewHolder>(
        AceDashcamSettingTwoLineDiffCallback()
    ) {

    var listenerSingle: OnDashcamSettingTwoLineClickListener? = null

    override fun getCurrentList(): MutableList<AceDashcamTwoLineSettingItem> {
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
                tvRadioSubText.text = item.subTitle
                rbRadio.isSelected = item.checked
                clRadiolist.setTimeIntervalClickListener {
                    // With four items and row 2 tapped, all four are cleared and notified, then
                    // row 2 is set and notified a second time. The lambda's item hides the bound
                    // one only inside this loop.
                    itemList.forEachIndexed { index, item ->
                        item.checked = false
                        notifyItemChanged(index)
                    }

                    item.checked = true
                    // Called after the flag is set, with the bind-time position, so the listener
                    // sees the chosen item checked.
                    listenerSingle?.onItemSelect(position, item)
                    notifyItemChanged(position)
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: AceItemTwoLineRadiolistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val viewDataBinding = AceItemTwoLineRadiolistBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(viewDataBinding)
            }
        }
    }
}
