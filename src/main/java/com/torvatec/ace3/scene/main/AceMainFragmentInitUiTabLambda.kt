package com.torvatec.ace3.scene.main

import android.view.MenuItem
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the tab check with the item id captured at construction; the scope is not read.
 */
class AceMainFragmentInitUiTabLambda(
    private val fragment: AceMainFragment,
    private val item: MenuItem
) {
    /**
     * 선택된 메뉴 항목의 id 로 하단 탭을 확인
     * */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.checkBottomTab(item.itemId)
    }


}
