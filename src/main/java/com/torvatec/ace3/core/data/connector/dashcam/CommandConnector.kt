/*
 * Keeps a command channel and a raw-data channel to a dashcam open through two Connector objects
 * and runs all work as coroutines under one SupervisorJob on the IO dispatcher. Each outgoing
 * command registers a reply callback in callbacks under mutex before it is written, and a read
 * loop passes incoming command data to CommandReceiveHandler. A file download is tracked by a
 * single GetFileContainer that buffers or streams bytes until the size, the checksum and the byte
 * count all line up. disconnect answers every pending callback, cancels the loops, closes both
 * connectors and sets phase, whose setter tells listeners on the Main dispatcher.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.data.store.DashCamStore
import com.torvatec.ace3.core.domain.file.DashCamFileDownloader
import com.torvatec.ace3.core.exception.ConnectorNullException
import com.torvatec.ace3.core.extension.getInt
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.platform.file.FileDownloader
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.currentMillis
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Every launch here is a child of parentJob, and because it is a SupervisorJob, one failing child
 * does not cancel its siblings or later launches.
 */
class CommandConnector(private val di: DI) : CoroutineScope {

    private val parentJob: CompletableJob = SupervisorJob()
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * A launch that names no dispatcher runs on IO; only the listener notifications switch to
     * Main.
     */
    override val coroutineContext: CoroutineContext get() = parentJob + backgroundDispatcher

    /**
     * Listeners are called on the Main dispatcher in a separate coroutine, so this returns before
     * any listener runs.
     */
    internal fun notifyNotification(notification: Int) {
        Logger.w("BleConn", "it will notify notification ${notification}")
        launch(Dispatchers.Main) {
            listeners.forEach {
                it.onReceivedNotification(notification)
            }
        }
    }

    // listener 등록 기능 만들기
    internal fun addListener(listener: StateListener) {
        listeners.add(listener)
    }

    internal fun removeListener(listener: StateListener) {
        listeners.remove(listener)
    }

    // event listener
    interface StateListener {
        fun onConnPhaseChanged(phase: ConnectionPhase)
        fun onReceivedNotification(notification: Int)
        fun onOperationModeChanged(prevMode: AceOperationMode, mode: AceOperationMode)
    }

    // 리스너 저장 리스트 준비
    private var listeners: MutableList<StateListener> = mutableListOf()

    internal val TAG = "CommandConnector"
    /**
     * watchTimeout compares this with lastSendTime; from the initial 0, the first send makes
     * lastSendTime the larger value until a receive time is recorded.
     */
    internal var lastReceiveTime: Long = 0
    internal var commandConnector: Connector? = null
    private var lastSendTime: Long = 0
    private var rawDataSendJob : Job? =null
    private var rawDataReceiverJob : Job? =null
    private var commandReceiverJob : Job? =null
    private var watcherJob: Job? = null
    internal var rawDataConnector: Connector? = null

    private val dashCamStore by di.instance<DashCamStore>()

    /**
     * The setter only logs and notifies when the value really changes, so repeated NotConnected
     * assignments from several disconnect calls notify once.
     */
    internal var phase: ConnectionPhase = ConnectionPhase.NotConnected
        set(value) {
            if (field != value) {
                field = value
                Logger.d(TAG, "phase = $value")
                notifyPhase(value)
            }
        }

    /**
     * Guards callbacks and is also taken by GetFileContainer, so reply registration and download
     * bookkeeping never interleave.
     */
    internal val mutex = Mutex()
    /**
     * Each entry holds the sent command, its reply callback and the millisecond time it was
     * registered.
     */
    internal val callbacks = mutableListOf<Triple<CommandData, (JsonElement) -> Unit, Long>>()

    /**
     * Runs inside mutex from sendCommand, so stale entries are only swept when a new command goes
     * out. Only MAKE_THUMBNAIL entries expire: one registered at 1000 is failed with an empty
     * object at 12000 (11000 > 10000); other message ids stay however old they are.
     */
    internal fun cleanupCommandCallback() {
        val toRemove = callbacks.filter {
            (it.first.msgId == MessageID.MAKE_THUMBNAIL.value) && (System.currentTimeMillis() - it.third) > 10 * 1000
        }.onEach {
            Logger.e(TAG, "will be fail and remove callback json: ${it.first.toJsonString()}, time: ${(System.currentTimeMillis() - it.third) / 1000} sec")
            it.second.invoke(Json.parseToJsonElement("{}"))
        }

        callbacks.removeAll(toRemove)
    }

    // interface
    suspend fun connectCommand(hostIP: String, port: Int, connector: Connector, networkInterface: Int): Boolean {
        return coroutineScope {
             async {
                connectCommandBlock(connector, hostIP, port, networkInterface)(this)
            }.await()
        }
    }

    /**
     * Unlike connectCommand, the block returned by connectDataAsync is run directly with the
     * coroutineScope's own scope.
     */
    suspend fun connectData(hostIP: String, port: Int, connector: Connector, networkInterface: Int): Boolean {
        return coroutineScope {
            connectDataAsync(connector, hostIP, port, networkInterface)(this)
        }
    }

    /**
     * This does nothing when already NotConnected. Teardown errors are caught, so phase still ends
     * at NotConnected. The returned job ends when the teardown has run.
     */
    fun disconnect(): Job {
        // Teardown runs in its own child of parentJob, so cancelling the caller's coroutine, such
        // as a read loop that called disconnect, does not stop it.
        return launch {
            if (phase == ConnectionPhase.NotConnected) {
                return@launch
            }
            try {
                // Every pending reply is answered with an empty object under the lock, and whether
                // a GET_FILE was among them is noted before the list is cleared.
                val getFilePending = mutex.withLock {
                    val pending = callbacks.any { it.first.msgId == MessageID.GET_FILE.value }
                    callbacks.forEach { it.second.invoke(JsonObject(emptyMap())) }
                    callbacks.clear()
                    pending
                }
                dashCamStore.localIp = ""
                // A GET_FILE still waiting for its reply hears of the disconnect through its callback.
                if (!getFilePending) getFileContainer?.takeIf { it.isDone.not() }?.listener?.onError("wifi disconnected")
                getFileContainer = null
                putFileListener?.onError("wifi disconnected")
                putFileListener = null
                // The cancellations end the watcher and read loops at their next suspension point,
                // such as delay.
                watcherJob?.cancel()
                rawDataSendJob?.cancel()
                rawDataReceiverJob?.cancel()
                commandReceiverJob?.cancel()
                rawDataConnector?.disconnect()
                rawDataConnector = null
                commandConnector?.disconnect()
                commandConnector = null

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Placed after the try, so phase ends NotConnected even when a teardown step throws.
            phase = ConnectionPhase.NotConnected
        }
    }

    /**
     * Suspends until the reply callback fires through SendCommandCallback; only a reply, the
     * MAKE_THUMBNAIL expiry or disconnect can answer it.
     */
    suspend fun sendCommand(message: CommandData): CommonResult<JsonElement> {
        return withContext(Dispatchers.IO) {
            return@withContext sendCommandWrapper(message)
        }
    }

    private suspend fun sendCommandWrapper(message: CommandData): CommonResult<JsonElement> {
        return suspendCoroutine { continuation ->
            sendCommand(message, SendCommandCallback(continuation))
        }
    }



    /**
     * When commandConnector is null, the callback is answered at once with an empty object. The
     * callback is registered before the write, so a reply that comes back at once finds it. If
     * write throws, disconnect answers it with an empty object and clears it.
     */
    fun sendCommand(message: CommandData, callback: (JsonElement) -> Unit) {
        // The message is serialized on the caller's thread before the launch, so a serialization
        // error throws to the caller instead of disconnecting.
        val send = message.toJsonBytes()
        val json = String(send, Charsets.UTF_8)
        launch {
            if (commandConnector == null) {
                callback.invoke(JsonObject(emptyMap()))
                return@launch
            }
            try {
                val conn = commandConnector ?: throw ConnectorNullException()
                mutex.withLock {
                    callbacks.add(Triple(message, callback, System.currentTimeMillis()))
                    // lastSendTime is taken before the write, so watchTimeout measures from when
                    // the reply slot was opened.
                    lastSendTime = currentMillis()
                    cleanupCommandCallback()
                }
                conn.write(send)
            } catch (e: Exception) {
                e.message?.let { Logger.e(TAG, it) }
                Logger.e(TAG, "sendCommand")
                e.printStackTrace()
                // disconnect only launches the teardown; this coroutine does not wait for it.
                disconnect()
            }
        }
    }

    /**
     * Each read gets a new CommandReceiveHandler bound to this loop's coroutine. Any error starts
     * a disconnect, which cancels this loop through commandReceiverJob; the 20 ms delay both paces
     * reads and lets that cancellation land.
     */
    internal fun receiveCommand() {
        commandReceiverJob = launch {
            while (isActive) {
                try {
                    val conn = commandConnector ?: throw ConnectorNullException()
                    conn.read(CommandReceiveHandler(this@launch, this@CommandConnector)::invoke)
                } catch (e: Exception) {
                    e.message?.let { Logger.e(TAG, it) }
                    e.printStackTrace()
                    disconnect()
                }
                delay(20)
            }
        }
    }

    internal fun handleNotification(json: JsonElement) {
        launch {
            handleNotificationBlock(json)(this)
        }
    }

    /**
     * Writes on the calling thread. When rawDataConnector is null the safe call writes nothing and
     * the method still returns true; false comes only from a thrown write, after a disconnect has
     * been launched.
     */
    private fun sendBytes(bytes: ByteArray): Boolean {
        try {
            Logger.d(TAG, "It will send ${bytes.size}")
            rawDataConnector?.writeBlock(bytes)
            return true
        } catch (e: Exception) {
            e.message?.let { Logger.e(TAG, it) }
            e.printStackTrace()
            disconnect()
        }
        return false
    }

    /**
     * Unlike the command loop, a read error only logs and waits 20 ms before retrying, without
     * disconnecting. The delay is only in the catch, so successful reads loop back at once.
     */
    internal fun receiveBytes() {
        rawDataReceiverJob = launch {
            while (isActive) {
                try {
                    val conn = rawDataConnector ?: throw ConnectorNullException()
                    conn.read(ReceiveBytesAppender(this@CommandConnector)::invoke)
                } catch (e: Exception) {
                    e.message?.let { Logger.e(TAG, it) }
                    delay(20)
                }
            }
        }
    }


    interface GetFileListener {
        fun onStart()
        fun onProgress(current: Int, total: Int)
        fun onError(message: String? = null, cause: Exception? = null)
        fun onDone(bytes: ByteArray?)
    }

    /**
     * At most one download at a time: while this is non-null, getFile refuses new requests and
     * isDownloading is true.
     */
    internal var getFileContainer: GetFileContainer? = null

    /**
     * An inner class, so it shares the outer mutex, di and TAG.
     */
    internal inner class GetFileContainer(
        var target: String,
        var listener: GetFileListener? = null
    ) {
        var isDone: Boolean = false
        /**
         * -1 means the size is still unknown; endDownloadIfPossible fills it from bytesSend only
         * in that case.
         */
        var totalBytes: Int = -1
        var currentBytes: Int = 0

        var fileDownloader: FileDownloader? = null
        /**
         * Collects bytes while no fileDownloader exists. In memory mode the whole file builds up
         * here and goes to onDone; in file mode any bytes buffered before startDownloadIfPossible
         * are moved to the file and this becomes null.
         */
        var byteArray: ByteArray? = byteArrayOf()
        var checkSum: String? = null

        /**
         * inMemory comes from an empty target. In file mode, bytes that came in before the size
         * reply are written first, which keeps the file in order.
         */
        suspend fun startDownloadIfPossible(inMemory: Boolean, total: Int) {
            mutex.withLock {
                totalBytes = total
                Logger.d(TAG, "startDownloadIfPossible. inMemory(${inMemory}), total(${total}).")
                if (inMemory.not()) {
                    val downloader =
                        DashCamFileDownloader(di)
                    downloader.createFile(target)
                    fileDownloader = downloader
                    byteArray?.let {
                        if (it.isNotEmpty()) {
                            downloader.appendBytes(it.size.toLong(), it)
                            byteArray = null
                        }
                    }
                }
            }
        }

        /**
         * In memory only the first length bytes are kept, while the downloader gets the whole
         * array with length. With total 3000 and chunks of 1024, 1024 and 952, currentBytes
         * reaches 3000 on the third chunk, but done succeeds only if checkSum is already set.
         */
        suspend fun append(length: Int, bytes: ByteArray) {
            mutex.withLock {
                if (fileDownloader == null) {
                    byteArray = byteArray?.plus(bytes.copyOfRange(0, length))
                } else {
                    fileDownloader?.appendBytes(length.toLong(), bytes)
                }

                currentBytes += length
                listener?.onProgress(currentBytes, totalBytes)
                done()
            }
        }

        /**
         * Whichever of the last append and this call comes second finishes the download through
         * done.
         */
        suspend fun endDownloadIfPossible(checkSum: String?, bytesSend: Int?) {
            mutex.withLock {
                if (totalBytes == -1) {
                    totalBytes = bytesSend ?: -1
                    Logger.d(TAG, "endDownloadIfPossible. total(${totalBytes}).")
                }

                this.checkSum = checkSum
                done()
            }
        }

        /**
         * Does not lock; it is called from append and endDownloadIfPossible, which already hold
         * mutex. isDone makes it fire onDone once, and it does not clear getFileContainer.
         */
        fun done() {
            if (isDone.not() && checkSum != null && currentBytes == totalBytes) {
                fileDownloader?.flush()
                listener?.onDone(byteArray)
                isDone = true
                fileDownloader = null
                Logger.d(TAG, "done to get a file. ${isDone}, ${checkSum}, ${currentBytes}/${totalBytes}")
            }
        }
    }

    /**
     * The container is created before GET_FILE is sent, so raw bytes that arrive before the reply
     * are buffered. Every failure path clears it and reports to the unwrapped listener.
     */
    fun getFile(target: String = "", path: String, listener: GetFileListener) {
        launch {
            if (commandConnector == null) {
                listener.onError("Connector is not connected.")
                return@launch
            }

            if (getFileContainer != null) {
                Logger.i(TAG, "Download Task already exist. Skip ${path}, / already target path : ${getFileContainer?.target}")
                listener.onError()
                return@launch
            } else {
                clearGetFileContainer()
                getFileContainer =
                    GetFileContainer(target, GetFileListenerWrapper(listener, this@CommandConnector))
            }
            val result = sendCommand(
                CommandData(
                    messageId = MessageID.GET_FILE.value,
                    param = path,
                    fetchSize = 0,
                    offset = 0
                )
            )

            when (result) {
                is CommonResult.Failure -> {
                    clearGetFileContainer()
                    listener.onError(result.message, result.cause)
                    return@launch
                }
                is CommonResult.Success -> {
                    val rval = result.value.getRval()
                    if (rval == null) {
                        clearGetFileContainer()
                        listener.onError("rval element is null.")
                        return@launch
                    }

                    if (rval < 0) {
                        clearGetFileContainer()
                        listener.onError("rval is ${rval}")
                        return@launch
                    }

                    val size = result.value.getInt(MessageParamKey.SIZE.value)
                    if (size == null) {
                        clearGetFileContainer()
                        listener.onError("size element is null.")
                        return@launch
                    }

                    listener.onStart()
                    // onStart fires before the size is recorded, and the download is started with
                    // the size from the reply.
                    getFileContainer?.startDownloadIfPossible(target.isEmpty(), size)
                }
            }
        }
    }

    internal fun clearGetFileContainer() {
        getFileContainer = null
    }

    /**
     * disconnect reports a wifi error to this listener and clears it.
     */
    internal var putFileListener: PutFileListener? = null

    interface PutFileListener {
        fun onReady()
        fun onError(message: String? = null, cause: Exception? = null)
        suspend fun onDone()
    }

    /**
     * The setup runs in putFileBlock; the file content itself is sent with putFile(bytes).
     */
    fun putFile(path: String, size: Int, md5: String, listener: PutFileListener) {
        launch {
            putFileBlock(path, size, md5, listener)(this)
        }
    }

    /**
     * Returns sendBytes's result directly.
     */
    fun putFile(bytes: ByteArray): Boolean {
        return  sendBytes(bytes)
    }


    /**
     * This is checked every 5 s. With lastSendTime 1000, lastReceiveTime 500 and now 12000, nothing
     * has arrived for 11000 > 10000 ms since the send, so it disconnects.
     */
    private fun watchTimeout() {
        // Each alive tick is launched separately, so the watcher never waits for its reply.
        watcherJob = launch {
            while (isActive) {
                delay(5000)
                if (lastSendTime > lastReceiveTime && currentMillis() - lastSendTime > 10 * 1000) {
                    Logger.e(
                        TAG,
                        "watchTimeout(${lastReceiveTime - lastSendTime}) - lastSendTime: ${lastSendTime}, lastReceiveTime: ${lastReceiveTime}"
                    )
                    disconnect()
                } else {
                    // Ticks are sent only when no reply is pending. A tick that gets no answer
                    // keeps its callback, which stops further ticks; the timeout branch then
                    // disconnects 10 s after it was sent.
                    if (callbacks.isEmpty()) {
                        launch {
                            val result = sendCommand(CommandData(MessageID.ALIVE_TICK.value))
                            when (result) {
                                is CommonResult.Failure -> {
                                    result.message
                                    disconnect()
                                }
                                is CommonResult.Success -> {
                                    result.value
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Called only from the phase setter, so it fires once per real change.
     */
    private fun notifyPhase(phase: ConnectionPhase) {
        Logger.v(TAG, "it will notify conn phase ${phase}")
        launch(Dispatchers.Main) {
            listeners.forEach {
                it.onConnPhaseChanged(phase)
            }
        }
    }

    /**
     * Stays true from getFile until a failure, clearGetFileContainer or disconnect clears the
     * container; done alone does not clear it.
     */
    fun isDownloading(): Boolean = getFileContainer != null
}
