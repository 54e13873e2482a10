package com.torvatec.ace3.scene.more.adapter

import com.torvatec.ace3.scene.more.entity.Value

/**
 * Receives FAQ row clicks after the row has toggled its answer.
 */
interface OnMoreFaqItemClickListener {

    /**
     * Faq item click
     *
     * @param position the position
     * @param item     the item
     */
    fun onItemClick(position: Int, item: Value)
}
