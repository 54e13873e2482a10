/*
 * Lists the serializable brands NONE, BMW and MINI, with NONE as the default and the key string
 * AceBrand.
 */
package com.torvatec.ace3.core.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class AceBrand {
    NONE,
    BMW,
    MINI;

    companion object {
        const val SerializableKey = "AceBrand"
        val defaultValue: AceBrand = NONE
    }
}
