/*
 * Models the personal section's screens as a closed set, an Init state and a Detail state holding
 * its display texts, serializable through both kotlinx.serialization and Java serialization.
 */
package com.vallenix.collect.personal

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

sealed interface PersonalScreen : JavaSerializable {

    @Serializable
    data class Detail(
        val pageTitle: String,
        val contentHeadLine: String,
        val content: String,
        val purposeHeadLine: String,
        val purposeContent: String,
        val usageHeadLine: String,
        val usageContent: String,
        val usageTimes: String,
    ) : PersonalScreen

    /**
     * As a data object, Init stays a single instance, so equality checks against it hold.
     */
    @Serializable
    data object Init : PersonalScreen

}
