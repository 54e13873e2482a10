/*
 * Pairs the version AceFwFile with a single other file, and also passes the version file to
 * AceFwPkg.
 */
package com.torvatec.ace3.core.viewmodel

data class Ace31FwPkg(
    override val version: AceFwFile,
    val file: AceFwFile,
) : AceFwPkg(version)
