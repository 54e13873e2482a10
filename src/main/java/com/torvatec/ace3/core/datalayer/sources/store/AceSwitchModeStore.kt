package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.AceSwitchMode

/**
 * isAvailableThumbnail is derived, so only implementations decide its value.
 */
internal interface AceSwitchModeStore{
    var switchMode: AceSwitchMode

    /**
     * 썸네일을 가져올수 없는 상태에서는 false 로 내려간다.
     */
    fun isAvailableThumbnail(): Boolean

    /**
     * switchMode 가 진행중인지 상태값
     */
    var changingMode: Boolean
}
