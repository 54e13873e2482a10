package com.torvatec.ace3.scene.more.adapter

import com.torvatec.ace3.scene.more.entity.AceMoreLanguageItem

/**
 * Called once the chosen item is checked and all others cleared.
 */
interface OnMoreLanguageClickListener {

    /**
     * Single choose item selected
     *
     * @param position the position
     * @param item     the item
     */
    fun onItemSelect(position: Int, item: AceMoreLanguageItem)

}
