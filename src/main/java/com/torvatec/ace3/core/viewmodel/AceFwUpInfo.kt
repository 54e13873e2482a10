package com.torvatec.ace3.core.viewmodel

/**
 * ACE 分区升级信息
 */
data class AceFwUpInfo(
    val firmwarePath: String,
    val ace30: AceFwPkg,
    val ace30Mini: AceFwPkg,
    val ace30Pro: AceFwPkg,
    val ace30ProMini: AceFwPkg
)
