/*
 * Receives the tapped bottom-sheet row: index 0 to 3 for an item, or -1 for cancel.
 */
package com.torvatec.ace3.scene.common.fragment

interface AceBottomSheetFragmentListener {
    fun onBottomSheetClick(position: Int)
}
