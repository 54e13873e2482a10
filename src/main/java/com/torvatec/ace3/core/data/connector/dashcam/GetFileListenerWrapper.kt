package com.torvatec.ace3.core.data.connector.dashcam

/**
 * Forwards every callback unchanged. Before onDone or onError is passed on, it clears the
 * connector's get-file container, so a listener may start the next download at once.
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
        connector.clearGetFileContainer()
        listener.onDone(bytes)
    }

    override fun onError(message: String?, cause: Exception?) {
        connector.clearGetFileContainer()
        listener.onError(message, cause)
    }
}
