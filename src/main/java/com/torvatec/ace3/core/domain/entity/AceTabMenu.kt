/*
 * Four serializable tab entries, with DASH_CAM as the default and a fixed key string.
 */
package com.torvatec.ace3.core.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class AceTabMenu {
    DASH_CAM,
    RECORDINGS,
    SETTINGS,
    MORE,
    ;

    companion object {
        val defaultValue = DASH_CAM
        const val SerializableKey = "AceTabMenu"
    }
}
