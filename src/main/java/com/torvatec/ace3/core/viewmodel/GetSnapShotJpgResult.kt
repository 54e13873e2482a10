/*
 * Outcome of a snapshot JPEG request: either a file path or a failure reason.
 */
package com.torvatec.ace3.core.viewmodel

sealed class GetSnapShotJpgResult {
    data class SUCCESS(val jpgPath: String) : GetSnapShotJpgResult()
    data class FAILURE(val reason: String) : GetSnapShotJpgResult()
}
