/*
 * Compares items through compareValues on title, following the title type's natural order; nulls
 * sort first if title is nullable.
 */
package com.torvatec.ace3.scene.settings.convertor

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

/** Orders setting items by their title. */
class SystemCountryRegionComparator1 : Comparator<AceDashcamSettingItem> {
    override fun compare(o: AceDashcamSettingItem, o1: AceDashcamSettingItem) =
        compareValues(o.title, o1.title)
}
