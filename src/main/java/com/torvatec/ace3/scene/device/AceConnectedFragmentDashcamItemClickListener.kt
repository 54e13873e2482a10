/*
 * Handles taps in the paired dash cam list; only the item flagged as last starts dash cam
 * registration, and other taps do nothing.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.scene.device.adapter.OnPairedDashcamItemClickListener
import com.torvatec.ace3.scene.device.entity.AcePairedDashcamItem

class AceConnectedFragmentDashcamItemClickListener(private val fragment: AceConnectedFragment) : OnPairedDashcamItemClickListener {
    override fun onItemClick(position: Int, item: AcePairedDashcamItem) {
        if (item.isLast) {
            fragment.doRegistDashCamAction()
        }
    }
}
