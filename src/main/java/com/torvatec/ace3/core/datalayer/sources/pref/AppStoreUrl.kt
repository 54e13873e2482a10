/*
 * Mutable serializable pair of a name and a URL string, with defaults for both fields.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

import kotlinx.serialization.Serializable

@Serializable
data class AppStoreUrl(
    var name : String = "",
    var url : String = ""
)
