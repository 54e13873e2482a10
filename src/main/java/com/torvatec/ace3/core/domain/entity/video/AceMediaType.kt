/*
 * Maps each media kind to its upper-case file extension string.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceMediaType(
    val ext: String
) {
    Photo("JPG"), Video("MP4")
}
