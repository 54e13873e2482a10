/*
 * Groups a name with the list of its manual download entries.
 */
package com.torvatec.ace3.core.domain.entity

data class ManualInfo(
    val name: String,
    val list: List<ManualDownloadInfo>
)
