/*
 * Immutable record pairing a firmware's currentVersion and lastedVersion with its download url,
 * size and isDownloadable flag.
 */
package com.torvatec.ace3.core.domain.entity

data class FirmwareLocalVersion(
    val localId: String,
    val isDownloadable: Boolean,
    val currentVersion: String,
    val lastedVersion: String,
    val url: String,
    val size: Long
)
