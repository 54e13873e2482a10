package com.torvatec.ace3.scene.main

import com.torvatec.ace3.util.AceCommonDataUtil
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentOnCreateBooleanCollector(
    private val fragment: AceMainFragment
) : FlowCollector<Boolean>{
    /**
     * 값이 true 인 경우 서버 정보의 최신 앱 버전과 현재 앱 버전을 비교하여
     * 업그레이드가 필요하면 앱 업그레이드 다이얼로그를 띄워줌
     * */
    override suspend fun emit(value: Boolean) {
        // A false value does nothing, and null server info also skips the check, so no dialog
        // appears.
        if(value) AceCommonDataUtil.getServerInfo()?.let {
            if(fragment.appVersionCompare(it.lastAppVer)) fragment.showAppUpgradeDlg(it)
        }

    }
}
