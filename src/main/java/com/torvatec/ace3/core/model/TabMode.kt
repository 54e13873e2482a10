/*
 * Names which tab is selected, with TAB_NONE for no tab.
 */
package com.torvatec.ace3.core.model

enum class TabMode {
    TAB_NONE,
    TAB_ALL,
    TAB_FAVORITE,
    TAB_DOWNLOADED
}
