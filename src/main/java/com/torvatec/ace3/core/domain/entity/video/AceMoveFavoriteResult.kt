/*
 * Three outcomes of a favorite move, keeping lack of space apart from other failures.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceMoveFavoriteResult {
    SUCCESS, FAILURE, NOT_ENOUGH_SPACE
}
