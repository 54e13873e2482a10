/*
 * Models filter-list rows as a titled header or a checkable entry that carries a group, a key and
 * an icon resource.
 */
package com.torvatec.ace3.scene.recodings.entity

sealed class AceVideoFilterItem {
    abstract val title: String
    data class HeaderItem(override val title: String) : AceVideoFilterItem()
    data class ContentsItem(
        override val title: String,
        val groupName: String,
        val enumKey: String,
        val iconRes: Int,
        var checked: Boolean
    ) : AceVideoFilterItem()
}
