package com.torvatec.ace3.core.domain.entity

enum class AceDashCamRecType(val value: String) {
    CONTINUOUS("continuous"), // 사용자 설정 녹화
    MANUAL("manual"),         // 사용자 강제 이벤트녹화
    EVENT("event"),           // 충격 이벤트
    MOTION("motion"),         // 주차 이벤트
    PEVENT("pevent"),         // 수동 주차 이벤트
    STOPPED("stopped"),       // 녹화 중지
    NONE("none");             // 연결되지 않은 상태

    /**
     * True only for continuous, stopped and none; every event type, including manual and parking
     * events, returns false.
     */
    fun isAvailableSwitchToSubAndThumb(): Boolean {
        return when(this) {
            CONTINUOUS, STOPPED, NONE -> true
            else -> false
        }
    }
}
