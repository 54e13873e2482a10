/*
 * Turns a tap in the multi-select setting list into one combined value built from every checked
 * row, not only the tapped row, and passes it to the fragment under the tapped item's type.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailMultiAdapter
import com.torvatec.ace3.scene.settings.apapter.OnDashcamSettingDetailMultiClickListener

internal class CheckboxItemClickListener(
    private val adapter: AceDashcamSettingDetailMultiAdapter,
    private val fragment: AceDashcamSettingDetailFragment
) : OnDashcamSettingDetailMultiClickListener {
    override fun onItemSelect(position: Int, item: AceDashcamSettingItem) {
        var seq = 0
        adapter.currentList.forEach {
            if (it.checked) {
                // Bitwise OR merges the checked rows: seq values 1 and 4 give 5, and no checked
                // rows leave 0.
                seq = (seq or it.seq)
            }
        }
        fragment.setSettingsState(item.type, seq)
    }
}
