/*
 * Callback the rate adapter invokes with the tapped item and its position.
 */
package com.torvatec.ace3.scene.main.adapter

interface OnNpsRateClickListener {
    fun onItemClick(position: Int, item: AceNpsItem)
}
