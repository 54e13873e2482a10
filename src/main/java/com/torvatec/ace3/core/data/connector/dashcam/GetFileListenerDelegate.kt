/*
 * Wraps a GetFileListener so each callback is forwarded unchanged, and each of cancel, error and
 * done then clears the connector's get-file container.
 */
package com.torvatec.ace3.core.data.connector.dashcam

internal class GetFileListenerDelegate(
    private val listener: CommandConnector.GetFileListener,
    private val connector: CommandConnector
) : CommandConnector.GetFileListener {

    /**
     * Start and progress leave the container in place, since the transfer is still running.
     */
    override fun onStart() {
        listener.onStart()
    }

    override fun onProgress(progress: Int, total: Int) {
        listener.onProgress(progress, total)
    }

    override fun onCancel() {
        listener.onCancel()
        connector.clearGetFileContainer()
    }

    override fun onError(message: String?, exception: Exception?) {
        listener.onError(message, exception)
        connector.clearGetFileContainer()
    }

    override fun onDone(bytes: ByteArray) {
        listener.onDone(bytes)
        connector.clearGetFileContainer()
    }

}
