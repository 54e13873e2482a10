/*
 * Handles taps in the paired dash cam list. Only the item flagged isLast starts registration, and
 * taps on other items do nothing.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.scene.device.adapter.OnPairedDashcamItemClickListener
import com.torvatec.ace3.scene.device.entity.AcePairedDashcamItem

internal class DashCamItemClickListener(
    private val fragment: AceConnectedFragment
) : OnPairedDashcamItemClickListener {
    override fun onItemClick(position: Int, item: AcePairedDashcamItem) {
        if (item.isLast) {
            fragment.doRegistDashCamAction()
        }
    }
}
