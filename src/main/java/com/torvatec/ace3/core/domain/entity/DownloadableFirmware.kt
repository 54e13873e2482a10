/*
 * Pairs a dash cam model with the firmware versions known locally for it.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel

/**
 * Because localVersions is a var, reassigning it changes equals and hashCode.
 */
data class DownloadableFirmware(
    val dashCamModel: DashCamModel,
    var localVersions: List<FirmwareLocalVersion>,
)
