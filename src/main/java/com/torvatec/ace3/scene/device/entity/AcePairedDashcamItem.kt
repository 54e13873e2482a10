/*
 * Plain value holder whose two fields both have defaults, so AcePairedDashcamItem() needs no
 * arguments.
 */
package com.torvatec.ace3.scene.device.entity

data class AcePairedDashcamItem(
    val isLast: Boolean = false,
    val productImageId: Int = 0,
)
