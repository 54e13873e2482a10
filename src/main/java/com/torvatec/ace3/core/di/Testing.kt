/*
 * Groups compile-time delay constants and a REPO_MODE string in one shared object.
 */
package com.torvatec.ace3.core.di

object Testing {

    const val TestDelay5sec: Long = 1000

    const val TestDelayLong: Long = 1000

    const val TestDelayShort: Long = 500

    const val REPO_MODE = "NO_DASH_CAM"
}
