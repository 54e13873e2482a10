/*
 * Holds a downloadable file reply shaped like the firmware reply, but decoded from the FileVer,
 * FileUrl and FileSize keys instead.
 */
package com.torvatec.ace3.core.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownloadableSafeCameraResponse(
    @SerialName("RCode")
    val code: String,
    @SerialName("RMsg")
    val message: String,
    @SerialName("FileVer")
    val version: String,
    @SerialName("FileUrl")
    val url: String,
    @SerialName("FileSize")
    val size: Long,
)
