package com.torvatec.ace3.core.domain.entity

/**
 * Ace 연결 차량 위치/영상 정보
 */
data class AceCarLocationInfo(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val frontImage: String? = null,
    val rearImage: String? = null,
    val channel: String? = "1",
    val time: String? = null,
)
