/*
 * Receives the position and item of a tapped paired dashcam row.
 */
package com.torvatec.ace3.scene.device.adapter

import com.torvatec.ace3.scene.device.entity.AcePairedDashcamItem

interface OnPairedDashcamItemClickListener {
    fun onItemClick(position: Int, item: AcePairedDashcamItem)
}
