/*
 * Holds a serializable record in which every field has a default, so decoding input that lacks
 * some keys yields zero, empty strings or empty lists instead of failing.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

import kotlinx.serialization.Serializable

@Serializable
data class AceServerInfoPref(
    val ret: Int = 0,
    val msg: String = "",

    val lastAppVer: String = "",
    val lastAppVerCode: String = "",
    val lastAppUrl: List<AppStoreUrl> = emptyList(),
    val lastFaqVer: String = "",
    val faqUrl: String = "",
    val lastManualVer: String = "",

    val fillingNumber: String = "",
    val fillingUrl: String = "",
    val csPhoneNumber: List<String> = emptyList(),
) {
    companion object {
        /**
         * A fixed literal equal to the class name, so renaming the class leaves this key
         * unchanged.
         */
        const val SerializableKey: String = "AceServerInfoPref"
    }
}
