package com.torvatec.ace3.scene.more.adapter

import com.torvatec.ace3.scene.more.entity.AceMoreItem

/**
 * Receives clicks only from rows whose action is above zero.
 */
interface OnMoreItemClickListener {

    /**
     * More item click
     *
     * @param position the position
     * @param item     the item
     */
    fun onItemClick(position: Int, item: AceMoreItem)
}
