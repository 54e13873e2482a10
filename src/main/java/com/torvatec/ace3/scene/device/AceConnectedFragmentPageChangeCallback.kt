/*
 * Keeps the fragment's selected dash cam in step with the pager by passing each newly selected
 * page index to selectDashCam.
 */
package com.torvatec.ace3.scene.device

import androidx.viewpager2.widget.ViewPager2

class AceConnectedFragmentPageChangeCallback(private val fragment: AceConnectedFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.selectDashCam(position)
    }
}
