/*
 * Routes app log messages to Logger.i under a tag that defaults to "ACE". All three overloads end
 * in the tag/message one, which can append a filtered stack trace of the call.
 */
package com.torvatec.ace3.core.platform.logger

interface AceLogIF {

    companion object {
        fun log(msg: String, withStackTrace: Boolean = false) {
            log("ACE", msg, withStackTrace)
        }

        fun log(tag: String, msg: String, withStackTrace: Boolean = false) {
            if (withStackTrace) {
                // A fresh Throwable captures the current call stack. Frames from AceViewModel.log
                // are dropped, and only frames containing either of two fixed substrings are kept,
                // one per line.
                val msgStackTrace = Throwable().stackTrace.map { it.toString() }
                    .filter { !it.contains("com.torvatec.ace3.core.viewmodel.AceViewModel.log") }
                    .filter { it.contains("bmw") || it.contains("thinkware") }.joinToString("\n")
                Logger.i(tag) { "$msg\n$msgStackTrace" }
            } else {
                Logger.i(tag) { msg }
            }
        }

        fun log(withStackTrace: Boolean = false, tag: String = "ACE", msg: () -> String) {
            // Exceptions thrown while building the message in the lambda, or while logging, are
            // swallowed and do not reach the caller.
            try {
                log(tag, msg(), withStackTrace)
            } catch (e: Exception) {
                // For suppress exception
            }
        }
    }
}
