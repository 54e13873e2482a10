/*
 * Read from JSON by kotlinx.serialization, where the modelNm and downPath keys fill name and
 * endPoint.
 */
package com.torvatec.ace3.core.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManualDownloadInfo(
    @SerialName("modelNm") val name: String,
    val language: String,
    @SerialName("downPath") val endPoint: String
)
