/*
 * Bundles the version file and five other AceFwFile parts, and also passes the version file to
 * AceFwPkg's constructor.
 */
package com.torvatec.ace3.core.viewmodel

data class Ace30FwPkg(
    override val version: AceFwFile,
    val boot: AceFwFile,
    val sys: AceFwFile,
    val mcm: AceFwFile,
    val lnx: AceFwFile,
    val rom: AceFwFile,
) : AceFwPkg(version)
