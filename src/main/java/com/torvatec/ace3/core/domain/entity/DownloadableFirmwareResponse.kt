/*
 * Holds a firmware download reply decoded by kotlinx.serialization, mapping the RCode, RMsg,
 * FirmVer, FirmUrl and FirmSize keys onto properties.
 */
package com.torvatec.ace3.core.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownloadableFirmwareResponse(
    @SerialName("RCode")
    val code: String,
    @SerialName("RMsg")
    val message: String,
    @SerialName("FirmVer")
    val version: String,
    @SerialName("FirmUrl")
    val url: String,
    @SerialName("FirmSize")
    val size: Long,
)
