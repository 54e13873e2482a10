/*
 * Maps recording types to numeric codes and filename prefixes, and turns a prefix back into a
 * category.
 */
package com.torvatec.ace3.core.domain.entity

enum class VideoCategory(val type: Int, val prefixes: List<String>) {
    Continuous(0, listOf("REC")),
    Event(1, listOf("EVT")),
    Manual(2, listOf("MAN")),
    ParkEvent(3, listOf("PAK")),
    ParkMotion(4, listOf("MOT", "TIM")),
    SosRec(5, listOf("SOS_REC")),
    All(1000, listOf("All")),
    Unknown(1001, listOf("Unknown"));

    companion object {
        fun getVideoCategory(prefix: String): VideoCategory {
            // Scans in declaration order and returns the first exact, case-sensitive match: "TIM"
            // gives ParkMotion, "rec" gives Unknown.
            VideoCategory.values().forEach {
                if (it.prefixes.contains(prefix))
                    return it
            }

            // Reached when no category lists the prefix.
            return VideoCategory.Unknown
        }
    }
}
