package com.torvatec.ace3.core.domain.entity

/**
 * Ace ETC 정보
 */
data class AceEtcInfo (
    val dev_valid : Int,    // dev_valid : 센서 장착 여부(0: 미장착, 1: 장착)
    val active    : Int,    // active    : 모듈 동작 여부(0: 미동작, 1: 동작)
    val esam      : Int,    // esam      : ESAM 정보 유효 여부(0: 미유효, 1: 유효)
    val rf        : Int,    // rf        : ETC 센서 장착 확인(0: 미장착, 1: 장착)
    val mem       : Int,    // mem       : 메모리 적재 여부(0: 미저장, 1: 저장)
    val tamperbtn : Int     // tamperbtn : ETC 모듈 탈착 버튼 유무 확인(0: 미장착, 1: 장착)
)
