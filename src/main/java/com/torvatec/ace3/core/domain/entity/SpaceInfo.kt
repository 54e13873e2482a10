/*
 * Bundles freeKb and totalKb as Ints; nothing checks that freeKb stays within totalKb.
 */
package com.torvatec.ace3.core.domain.entity

data class SpaceInfo(
    val freeKb: Int,
    val totalKb: Int
)
