/*
 * Immutable snapshot of a dash cam's system state; as a data class, equality covers all seven
 * fields.
 */
package com.torvatec.ace3.core.domain.entity

data class DashCamSystemInfo(
    val isSdcardInserted: Boolean,
    val isRtspOn: Boolean,
    val power: String,
    val recStatus: String,
    val recType: AceDashCamRecType,
    val languages: List<String>,
    val serialNumber: String
)
