/*
 * Bottom navigation tabs, each paired with the resource ID of its navigation menu item.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.R

enum class BottomTabs(val resID: Int) {

    TAB_DEVICE(R.id.nav_bottom_device),

    TAB_RECODINGS(R.id.nav_bottom_recodings),

    TAB_SETTINGS(R.id.nav_bottom_settings),

    TAB_MORE(R.id.nav_bottom_more)

}
