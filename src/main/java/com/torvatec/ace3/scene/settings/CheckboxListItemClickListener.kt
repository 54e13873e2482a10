/*
 * Builds a bit mask by ORing the seq values of every checked item in the multi-select list. It
 * then sends that mask to the fragment, together with the clicked item's type.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailMultiAdapter
import com.torvatec.ace3.scene.settings.apapter.OnDashcamSettingDetailMultiClickListener

/**
 * 다중 선택 아이템 클릭 리스너.
 */
internal class CheckboxListItemClickListener(
    private val adapter: AceDashcamSettingDetailMultiAdapter,
    private val fragment: AceDashcamSettingDetailFragment
) :
    OnDashcamSettingDetailMultiClickListener {


    override fun onItemSelect(position: Int, item: AceDashcamSettingItem) {

        // 모든 아이템이 check 상태인 아이템의 seq 값을 연산하여 할당 처리.
        var selectedSeq = 0

        adapter.currentList.forEach {
            if (it.checked) {
                // For example, checked items with seq 1 and 4 give 5; if nothing is checked, 0 is
                // sent.
                selectedSeq = selectedSeq or it.seq
            }
        }

        // Only the clicked item's type is used here; its position is ignored.
        fragment.setSettingsState(item.type, selectedSeq)
    }
}
