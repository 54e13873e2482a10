/*
 * Downloads the fixed settings file path through the injected GetFileCommand and reports the
 * outcome to the caller's block as a CommonResult<Boolean>. The listener decides the result from
 * the download callbacks.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.toHexString
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.DI
import org.kodein.di.instance

class GetSetupFileCommand(di: DI) {
    private val TAG = this::class.simpleName.toString()
    /**
     * Kodein resolves this lazily on first access, which is the first call to execute.
     */
    private val getFileCommand: GetFileCommand by di.instance()

    /**
     * Gives block one of three outcomes: Failure for a null payload, Success(true) for received
     * bytes, and Success(false) when the download reports an error.
     */
    fun execute(block: (result: CommonResult<Boolean>) -> Unit) {
        getFileCommand.execute(path = "/tmp/SD0/SETTING/setup.cfg", listener = object : CommandConnector.GetFileListener {
            override fun onStart() {
                Logger.d(TAG, "Start to download setup.cfg")
            }

            // Progress is ignored, so block gets no intermediate updates.
            override fun onProgress(current: Int, total: Int) {
            }

            override fun onDone(bytes: ByteArray?) {
                if (bytes == null) {
                    block(CommonResult.Failure())
                    return
                }
                // Logs the whole payload as hex before reporting success; the bytes themselves are
                // not passed on to block.
                Logger.d(TAG, "Done to download setup.cfg " + bytes.toHexString())
                block(CommonResult.Success(true))
            }

            override fun onError(message: String?, cause: Exception?) {
                // The error is reported as Success(false), not Failure, so callers can tell it
                // apart from the null-payload case.
                block(CommonResult.Success(false))
            }
        })
    }
}
