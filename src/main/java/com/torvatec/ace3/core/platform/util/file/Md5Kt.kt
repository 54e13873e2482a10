/*
 * Adds an md5 property to ByteArray that gives the MD5 digest formatted by toHexString, or null if
 * computing it throws.
 */
@file:JvmName("Md5Kt")

package com.torvatec.ace3.core.platform.util.file

import com.torvatec.ace3.core.extension.toHexString

import java.security.MessageDigest

val ByteArray.md5: String?
    get() {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5").apply {
                update(this@md5)
            }.digest()
            return messageDigest.toHexString()
        } catch (e: Exception) {
            null
        }
    }
