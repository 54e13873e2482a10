/*
 * Splits the origin codes into driving and parked modes, and each AceOriginType name appears
 * exactly once.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceModeType(val typeList: List<String>){ // 2개
    Driving(listOf("MAN", "REC", "EVT")),
    Parked(listOf("PAKR", "PAKG"))
}
