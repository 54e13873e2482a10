/*
 * Holds one hotspot entry; ssid and password are mutable, index stays fixed.
 */
package com.torvatec.ace3.core.domain.entity

class HotSpotInfo(
    val index: String,
    var ssid: String,
    var password: String
)
