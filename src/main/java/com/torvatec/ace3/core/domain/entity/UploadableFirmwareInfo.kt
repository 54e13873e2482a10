/*
 * Immutable record of a firmware file's name, path, size and MD5 string.
 */
package com.torvatec.ace3.core.domain.entity

data class UploadableFirmwareInfo(
    val name: String,
    val path: String,
    val size: Int,
    val md5: String
)
