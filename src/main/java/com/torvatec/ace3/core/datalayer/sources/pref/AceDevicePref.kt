/*
 * Serializable device identity record whose text fields all default to empty, with a constant key
 * for storing it.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

import kotlinx.serialization.Serializable

@Serializable
data class AceDevicePref(
    val address: String = "",
    val micomVer: String = "",
    val serialNum: String = "",
    val firmVer: String = ""
) {
    companion object {
        const val SerializableKey = "AceDevicePref"
    }
}
