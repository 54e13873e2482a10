/*
 * Callback for a tap on a filter menu entry, given its position and item.
 */
package com.torvatec.ace3.scene.recodings.adapter

import com.torvatec.ace3.scene.recodings.entity.AceVideoFilterItem

interface OnVideoFilterMenuClickListener {
    fun onItemClick(position: Int, item: AceVideoFilterItem)
}
