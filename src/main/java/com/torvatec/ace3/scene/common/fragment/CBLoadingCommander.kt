/*
 * Lets a caller switch whether loading can be cancelled and set the loading notice text.
 */
package com.torvatec.ace3.scene.common.fragment

interface CBLoadingCommander {
    fun enableLoadingCancel(enable:Boolean)
    fun setLoadingText(notice: String);
}
