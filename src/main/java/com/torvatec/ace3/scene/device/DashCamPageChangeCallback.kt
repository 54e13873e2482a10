/*
 * Pager callback that gives each newly selected page position to the fragment so it can select
 * that dash cam.
 */
package com.torvatec.ace3.scene.device

import androidx.viewpager2.widget.ViewPager2

internal class DashCamPageChangeCallback(
    private val fragment: AceConnectedFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.selectDashCam(position)
    }
}
