package com.torvatec.ace3.core.viewmodel

/**
 * ACE 固件包文件
 */
data class AceFwFile(
    val srcFileName: String,
    val targetFileName: String
)
