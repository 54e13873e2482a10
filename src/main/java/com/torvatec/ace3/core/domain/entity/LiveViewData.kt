/*
 * Carries live-view status as display strings plus a microphone flag.
 */
package com.torvatec.ace3.core.domain.entity

class LiveViewData(
    val micEnabled: Boolean,
    val recStatus: String,
    val gps: String,
    val speed: String,
    val voltage: String,
    val time: String
)
