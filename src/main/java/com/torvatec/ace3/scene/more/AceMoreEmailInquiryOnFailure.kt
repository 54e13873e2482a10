package com.torvatec.ace3.scene.more

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports a failed e-mail request to the fragment.
 */
internal fun AceMoreEmailInquiryFragment.reportEmailFailure(e: IOException): suspend CoroutineScope.() -> Unit = {
    onResponse(false, -1, e.toString())
}
