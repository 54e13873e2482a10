package com.torvatec.ace3.core.viewmodel

/**
 * ACE 固件包
 */
data class AceFwPkg(
    val version: AceFwFile,
    val boot: AceFwFile,
    val sys: AceFwFile,
    val lnx: AceFwFile,
    val rom: AceFwFile
)
