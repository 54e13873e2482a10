/*
 * Callback contract for loading dialog dismissal and cancel clicks.
 */
package com.torvatec.ace3.scene.common.fragment

interface AceLoadingFragmentListener {
    fun onDismissWhenDisconnectedBle()
    fun onLoadingCancelClick()
}
