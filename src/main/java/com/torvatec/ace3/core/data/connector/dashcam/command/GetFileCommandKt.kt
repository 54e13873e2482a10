/*
 * Turns GetFileCommand's listener-based execute into suspend calls. Each function starts execute
 * with a listener and suspends the caller until that listener reports done, error or cancel. Start
 * and progress callbacks only observe. The executeBlocking variants reduce the outcome to true or
 * false and drop the received bytes, while getFileList returns the bytes, or null on error or
 * cancel.
 */
@file:JvmName("GetFileCommandKt")

package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Progress counts go to the optional block; when block is null they are ignored.
 */
suspend fun GetFileCommand.executeBlocking(target: String, path: String, block: ((Int, Int) -> Boolean)?): Boolean {
    // The caller stays suspended until a terminal callback fires, and a second resume on the same
    // continuation would throw IllegalStateException.
    return suspendCoroutine { cont ->
        execute(target, path, listener = object : CommandConnector.GetFileListener {
            override fun onStart() {}
            override fun onProgress(current: Int, total: Int) {if (block != null) block(current, total) }
            override fun onDone(fileContentBytes: ByteArray?) {cont.resume(true)}
            override fun onError(reason: String?, e: Exception?) {cont.resume(false)}
            override fun onCancel() {cont.resume(false)}
        })
    }
}

suspend fun GetFileCommand.getFileList(path : String): ByteArray? {
    return suspendCoroutine { cont ->
        execute(path = path, listener = object : CommandConnector.GetFileListener {
            override fun onStart() {
                Logger.d(TAG, "onStart")
            }
            override fun onProgress(current: Int, total: Int) {
                Logger.d(TAG, "onProgress")
            }
            override fun onDone(fileContentBytes: ByteArray?) {
                Logger.d(TAG, "onDone")
                // Bytes pass through as given, so a null from onDone looks the same to the caller
                // as a failure.
                cont.resume(fileContentBytes)
            }
            override fun onError(reason: String?, e: Exception?) {
                Logger.d(TAG, "onError")
                cont.resume(null)
            }
            override fun onCancel() {
                Logger.d(TAG, "onCancel")
                cont.resume(null)
            }
        })
    }
}

/**
 * Same outcome mapping as the overload that takes a block, with no progress reporting.
 */
suspend fun GetFileCommand.executeBlocking(target: String, path: String): Boolean {
    return suspendCoroutine { cont ->
        execute(target, path, object : CommandConnector.GetFileListener {
            override fun onStart() {}
            override fun onProgress(current: Int, total: Int) {}
            override fun onDone(fileContentBytes: ByteArray?) {
                cont.resume(true)
            }

            override fun onError(reason: String?, e: Exception?) {
                cont.resume(false)
            }

            override fun onCancel() {
                cont.resume(false)
            }
        })
    }
}
