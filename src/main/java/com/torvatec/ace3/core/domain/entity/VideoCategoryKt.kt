@file:JvmName("VideoCategoryKt")

package com.torvatec.ace3.core.domain.entity

/**
 * 영상 category match flag
 * category type + match flag
 */
val VideoCategory.typeFlag
    get() = type shl 0x08 or 0x0021
