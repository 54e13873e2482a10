/*
 * Shared constants: a buffer size of 65,536 bytes and a directory name.
 */
package com.torvatec.ace3.core.constant

const val BufferSize = 64 * 1024

const val firmwareDir = "firmware"
