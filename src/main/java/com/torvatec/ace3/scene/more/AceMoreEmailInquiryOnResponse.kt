package com.torvatec.ace3.scene.more

import kotlinx.coroutines.CoroutineScope

import okhttp3.Response

/**
 * Coroutine body that reports the e-mail request result; only HTTP 200 counts as success.
 */
internal fun AceMoreEmailInquiryFragment.reportEmailResponse(response: Response): suspend CoroutineScope.() -> Unit = {
    onResponse(response.code == 200, -1, null)
}
