/*
 * When invoked, makes the main fragment check the bottom tab that matches the held menu item's ID.
 */
package com.torvatec.ace3.scene.main

import android.view.MenuItem

class InitUiWithTabAction(

    private val fragment: AceMainFragment,

    private val item: MenuItem

) {

    suspend operator fun invoke() {
        fragment.checkBottomTab(item.itemId)
    }

}
