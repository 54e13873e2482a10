/*
 * Receives the sheet's tapped row index: 0 to 2, or -1 on cancel.
 */
package com.torvatec.ace3.scene.common.fragment

interface AceFeedbackBottomSheetFragmentListener {
    fun onBottomSheetClick(position: Int)
}
