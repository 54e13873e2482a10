/*
 * Serializable media file metadata: the serialized key media_type fills type, and duration falls
 * back to 0 when the input omits it.
 */
package com.torvatec.ace3.core.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileInfo(
    val size: Long,
    val duration: Int = 0,
    @SerialName("media_type") val type: String,
    val date: String,
    val resolution: String
)
