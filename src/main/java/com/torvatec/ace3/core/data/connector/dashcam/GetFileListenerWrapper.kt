package com.torvatec.ace3.core.data.connector.dashcam

/**
 * Forwards every callback unchanged. After onDone or onError returns, it also clears the
 * connector's get-file container.
 */
class GetFileListenerWrapper internal constructor(
    private val listener: CommandConnector.GetFileListener,
    private val connector: CommandConnector
) : CommandConnector.GetFileListener {
    override fun onStart() {
        listener.onStart()
    }

    override fun onProgress(current: Int, total: Int) {
        listener.onProgress(current, total)
    }

    override fun onDone(bytes: ByteArray?) {
        listener.onDone(bytes)
        connector.clearGetFileContainer()
    }

    override fun onError(message: String?, cause: Exception?) {
        listener.onError(message, cause)
        connector.clearGetFileContainer()
    }
}
