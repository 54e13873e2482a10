/*
 * Displays an expandable FAQ list of Value entries, each with a question row and an answer area
 * that is shown or hidden. Rows come from the constructor list: getItemCount, getCurrentList and
 * onBindViewHolder read itemList rather than ListAdapter's submitted list. Each Value's isOpened
 * flag holds the expanded state, so the state survives recycling. onBindViewHolder restores the
 * answer visibility and the drop-down icon from that flag, and a click on the question flips it,
 * updates the views directly and reports to listener. nContext resolves the themed icon
 * attributes.
 */
package com.torvatec.ace3.scene.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.databinding.AceItemFaqlistBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.more.callback.AceMoreFaqDiffCallback
import com.torvatec.ace3.scene.more.entity.Value

/**
 *  description：AceMoreFaqAdapter
 */
class AceMoreFaqAdapter(
    private var itemList: List<Value>,
    private val nContext: Context
) : ListAdapter<Value, AceMoreFaqAdapter.ViewHolder>(AceMoreFaqDiffCallback()) {
    var listener: OnMoreFaqItemClickListener? = null

    /**
     * Gives a new mutable list holding the same Value objects, so isOpened changes made through it
     * are seen by the adapter.
     */
    override fun getCurrentList(): List<Value> {
        return itemList.toMutableList()
    }
    class ViewHolder private constructor(val binding: AceItemFaqlistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    AceItemFaqlistBinding.inflate(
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
        val item = itemList.getOrNull(position) ?: return
        with(holder.binding) {
            tvFaqQuestion.text = item.question
            tvFaqAnswer.text = item.answer
            // Both branches set visibility and icon, because a recycled holder keeps the previous
            // item's state.
            if (item.isOpened) {
                clFaqAnswerArea.visibility = View.VISIBLE
                ivFaqImage.background =
                    R.attr.moreFaqFragment_dropDownIcon_c.getAttrDrawable(nContext)

            } else {
                clFaqAnswerArea.visibility = View.GONE
                ivFaqImage.background =
                    R.attr.moreFaqFragment_dropDownIcon.getAttrDrawable(nContext)
            }

            // The click updates the views itself instead of calling notifyItemChanged, so the row
            // changes without a rebind. The position reported is the one captured at bind time.
            clFaqQuestionArea.setTimeIntervalClickListener {
                if (!item.isOpened) {
                    item.isOpened = true
                    clFaqAnswerArea.visibility = View.VISIBLE
                    ivFaqImage.background =
                        R.attr.moreFaqFragment_dropDownIcon_c.getAttrDrawable(
                            nContext
                        )
                } else {
                    item.isOpened = false
                    clFaqAnswerArea.visibility = View.GONE
                    ivFaqImage.background =
                        R.attr.moreFaqFragment_dropDownIcon.getAttrDrawable(nContext)
                }
                listener?.onItemClick(position, item)
            }


        }
    }
}
