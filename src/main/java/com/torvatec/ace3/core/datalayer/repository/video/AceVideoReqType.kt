package com.torvatec.ace3.core.datalayer.repository.video

import com.torvatec.ace3.core.domain.entity.video.AceStorageType

/**
 * dash cam과 통신하여 video list를 받아와야 하는 경우, 어떤 필드를 읽어와야 하는지 지정하기 위함.
 * AceVideoRepository.getDashCamVideoList()의 인자값으로 지정되어야 함.
 *
 * */
enum class AceVideoReqType(val storageTypes: List<AceStorageType>) {
    /**
     * ALL_TAB_BLE_ONLY is deliberately absent here.
     */
    ALL(listOf(AceStorageType.DRIVING, AceStorageType.INCIDENT, AceStorageType.SNAPSHOT, AceStorageType.PARKING, AceStorageType.MARKED, AceStorageType.PICTURE_SNAPSHOT)),
    /**
     * The BLE-only request asks for just the combined tab type plus MARKED.
     */
    ALL_BLE_ONLY(listOf(AceStorageType.ALL_TAB_BLE_ONLY, AceStorageType.MARKED)),
    /**
     * Only MARKED is requested here, and the other two types include it as well.
     */
    Favorite(listOf(AceStorageType.MARKED)),
}
