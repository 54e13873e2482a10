/*
 * Integer codes for seek bar tick mark styles, where zero means none.
 */
package com.torvatec.ace3.scene.common.view.seekbar

interface TickMarkType {
    companion object {
        const val NONE = 0
        const val OVAL = 1
        const val SQUARE = 2
        const val DIVIDER = 3
    }
}
