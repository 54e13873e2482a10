/*
 * Holds one parking event reading, with every field defaulting to zero or false.
 */
package com.torvatec.ace3.core.domain.entity

data class AceParkingEventInfo(
    val radarSensor: Int = 0,
    val gSensor: Int = 0,
    val timestamp: Long = 0,
    val isRadarEnabled: Boolean = false,
)
