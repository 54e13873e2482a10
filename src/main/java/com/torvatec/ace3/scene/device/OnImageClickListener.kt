/*
 * Callback for a tapped parking image; isRear tells rear from front.
 */
package com.torvatec.ace3.scene.device

interface OnImageClickListener {
    fun onImageClick(isRear: Boolean)
}
