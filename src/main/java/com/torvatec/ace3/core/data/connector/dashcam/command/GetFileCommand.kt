/*
 * Wraps CommandConnector.getFile, taken from the DI container, so callers can fetch a file at a
 * path either with a callback listener or, through the suspend extensions below, by suspending
 * until the listener reports done or error. The extensions bridge the callback into a coroutine
 * with suspendCoroutine, turning onDone and onError into a Boolean or into the received bytes.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.kodein.di.DI
import org.kodein.di.instance

class GetFileCommand(di: DI) {
    internal val TAG : String = this::class.simpleName.toString()

    /**
     * Resolved lazily by Kodein on first use, so a CommandConnector binding must exist in the
     * container passed in.
     */
    private val commandConnector by di.instance<CommandConnector>()

    /**
     * target defaults to an empty string; getFileList relies on that default and passes only the
     * path.
     */
    fun execute(target: String = "", path: String, listener: CommandConnector.GetFileListener) {
        commandConnector.getFile(target, path, listener)
    }
}

/**
 * Suspends until the listener fires, returning true on onDone and false on onError; the received
 * bytes are dropped.
 */
suspend fun GetFileCommand.executeBlocking(target: String, path: String): Boolean {
    return suspendCoroutine {
        this.execute(target, path, object : CommandConnector.GetFileListener {
            override fun onStart() {

            }

            override fun onProgress(current: Int, total: Int) {
            }

            override fun onDone(bytes: ByteArray?) {
                it.resume(true)
            }

            override fun onError(message: String?, cause: Exception?) {
                it.resume(false)
            }
        })
    }
}

suspend fun GetFileCommand.executeBlocking(
    target: String,
    path: String,
    block: ((current: Int, total: Int) -> Boolean)?
): Boolean {
    return suspendCoroutine {
        this.execute(target, path, object : CommandConnector.GetFileListener {
            override fun onStart() {

            }

            override fun onProgress(current: Int, total: Int) {
                // Forwards each progress report to the optional block, so a null block behaves
                // like the first overload.
                block?.invoke(current, total)
            }

            override fun onDone(bytes: ByteArray?) {
                it.resume(true)
            }

            override fun onError(message: String?, cause: Exception?) {
                it.resume(false)
            }
        })
    }
}

suspend fun GetFileCommand.getFileList(path: String): ByteArray? {
    return suspendCoroutine {
        execute(path = path, listener = object : CommandConnector.GetFileListener {
            override fun onStart() {
                Logger.d(TAG, "onStart")
            }

            override fun onProgress(current: Int, total: Int) {
                Logger.d(TAG, "onProgress")
            }

            override fun onDone(bytes: ByteArray?) {
                Logger.d(TAG, "onDone")
                it.resume(bytes)
            }

            override fun onError(message: String?, cause: Exception?) {
                Logger.d(TAG, "onError")
                // An error and a null payload from onDone both reach the caller as null.
                it.resume(null)
            }

        })
    }
}
