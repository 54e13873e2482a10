package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

/**
 * GPS 정보 조회 및 초기화 처리를 위한 Action의 집합
 */
sealed class AceGpsInfoAction : AceAction(
    AceJob.DEFAULT
) {
    /**
     * These are parameterless singletons, so every dispatch shares one instance.
     */
    object ResetGpsAction : AceGpsInfoAction()
    object GetGpsInfoAction : AceGpsInfoAction()
}
