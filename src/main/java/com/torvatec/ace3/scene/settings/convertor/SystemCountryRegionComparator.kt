/*
 * Orders setting items in ascending order of title, using the title's own natural ordering.
 */
package com.torvatec.ace3.scene.settings.convertor

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

internal class SystemCountryRegionComparator : Comparator<AceDashcamSettingItem> {
    /**
     * compareValues puts a null title before any other.
     */
    override fun compare(obj1: AceDashcamSettingItem, obj2: AceDashcamSettingItem): Int =
        compareValues(obj1.title, obj2.title)
}
