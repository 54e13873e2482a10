/*
 * Reports a failed email request to the fragment as unsuccessful, passing the exception text as
 * the message.
 */
package com.torvatec.ace3.scene.more

import java.io.IOException

internal class EmailFailureReport(
    private val fragment: AceMoreEmailInquiryFragment,
    private val e: IOException
) {

    fun report() = fragment.onResponse(false, -1, e.toString())
}
