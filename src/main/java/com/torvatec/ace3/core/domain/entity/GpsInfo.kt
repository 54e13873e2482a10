/*
 * Holds GPS status values as strings; only connection and sensitivity can be reassigned.
 */
package com.torvatec.ace3.core.domain.entity

class GpsInfo(
    val extgps: Int,
    var connection: String,
    var sensitivity: String,
    val time: String,
    val speed: String,
    val altitude: String,
    val hdop: String
)
