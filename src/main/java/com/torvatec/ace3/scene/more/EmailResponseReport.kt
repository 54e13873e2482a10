/*
 * Passes an HTTP response's outcome to the fragment with no message; only status 200 counts as
 * success, so a 204 reports failure.
 */
package com.torvatec.ace3.scene.more

import okhttp3.Response

internal class EmailResponseReport(
    private val fragment: AceMoreEmailInquiryFragment,
    private val response: Response
) {

    fun report() = fragment.onResponse(response.code == 200, -1, null)
}
