package com.torvatec.ace3.core.domain.entity

/**
 * Ace 연결 디바이스 정보
 */
data class AceConnDeviceInfo(
    val deviceAddress: String,
    val deviceName : String,
    val modelName: String? = null,
    val modelUUID: String? = null,
    val nickName: String? = null,
    val connCnt: Long? = null
 )
