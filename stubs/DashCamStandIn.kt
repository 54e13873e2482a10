/*
 * STAND-IN, not the app's code: a dash camera for runs and tests on a machine that has none.
 * A small TCP server (127.0.0.1, command port 7878, data port 8787) speaking the camera's Wi-Fi
 * protocol as core/data/connector/dashcam/CommandConnector expects it: on the command port one
 * JSON object per message ({"token","msg_id","param",...} in; {"rval","msg_id",...} out; rval < 0
 * is an error; notifications carry msg_id 7 and a "type"), on the data port raw file bytes.
 * It serves from the folder it is given: the camera path /tmp/<P> is the file <folder>/<P>
 * (recordings in SD0/<FOLDER>/, thumbnails in SD0/THUMBNAIL/, settings bytes in
 * SD0/SETTING/setup.cfg, uploads where they are sent, FL0/list.txt written on each list request,
 * hot spots in FL0/wifi_hotspot.txt, its log in LOG/ace3_log.bin, gzipped to LOG/log.gz on each
 * log request), and <folder>/camera.properties holds its identity and
 * settings (model, uuid, sn, micom_ver, lang, ssid, password, mac, power, rec_type, the toll
 * unit's etc_dev_valid..etc_tamperbtn, ...), which the requests that set them change; the setup.cfg
 * it finds at its start holds its factory settings, written back on cfg_init. Each answer is
 * computed from the folder, that state and the request. Start: see README ("The stand-in
 * camera"). Its Bluetooth LE side: DashCamBleSide.
 */
package stubs

import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Properties
import java.util.TimeZone
import java.util.zip.GZIPOutputStream
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class DashCamStandIn(folder: File, host: String = "127.0.0.1", commandPort: Int = 7878, dataPort: Int = 8787) :
    Closeable {
    private val root = folder.canonicalFile
    private val stateFile = File(root, "camera.properties")
    private val state = Properties().apply { if (stateFile.isFile) stateFile.reader().use { load(it) } }
    /** The setup.cfg it found when it started: its factory settings, which cfg_init writes back. */
    private val factory = File(root, "SD0/SETTING/setup.cfg").takeIf { it.isFile }?.readBytes()
    private val commandServer = listen(host, commandPort)
    private val dataServer = listen(host, dataPort)
    @Volatile private var command: Socket? = null
    @Volatile private var data: Socket? = null
    private val accepted = java.util.Collections.synchronizedList(mutableListOf<Socket>())
    @Volatile private var cancelled: String? = null
    private var followUp: (() -> Unit)? = null
    private var clockOffset = 0L
    private var zone = TimeZone.getTimeZone("UTC")

    private val listeners = mutableListOf<Thread>()

    fun start(): DashCamStandIn {
        listeners += thread(isDaemon = true, name = "camera-data") {
            while (true) data = runCatching { dataServer.accept() }.getOrNull()?.also { accepted += it } ?: break
        }
        listeners += thread(isDaemon = true, name = "camera-command") {
            while (true) {
                val socket = runCatching { commandServer.accept() }.getOrNull()?.also { accepted += it } ?: break
                command = socket
                thread(isDaemon = true, name = "camera-session") { serve(socket) }
            }
        }
        return this
    }

    /** Returns once its ports are free again (a port's socket is let go when its accept ends). */
    override fun close() {
        (listOf(commandServer, dataServer) + synchronized(accepted) { accepted.toList() }).forEach { runCatching { it.close() } }
        listeners.forEach { it.join(2000) }
    }

    private fun listen(host: String, port: Int) =
        ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(host, port)) }

    /** Reads requests off one command connection, in order, and answers each. */
    private fun serve(socket: Socket) = runCatching {
        val text = StringBuilder()
        val buffer = ByteArray(65536)
        val input = socket.getInputStream()
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            text.append(String(buffer, 0, n, Charsets.UTF_8))
            while (true) {
                val end = objectEnd(text).takeIf { it > 0 } ?: break
                val request = Json.parseToJsonElement(text.substring(0, end)).jsonObject
                text.delete(0, end)
                send(socket, answer(request))
                followUp?.let { thread(isDaemon = true) { it() } }
                followUp = null
            }
        }
    }.also { socket.close() }

    /** The end of the first whole JSON object in [s], or -1. */
    internal fun objectEnd(s: CharSequence): Int {
        var depth = 0
        var inString = false
        var i = 0
        while (i < s.length) {
            val c = s[i]
            if (inString) {
                if (c == '\\') i++ else if (c == '"') inString = false
            } else if (c == '"') inString = true
            else if (c == '{') depth++
            else if (c == '}' && --depth == 0) return i + 1
            i++
        }
        return -1
    }

    /** One JSON object in one write: the app splits what it reads at "}{". */
    private fun send(socket: Socket?, message: JsonObject) = synchronized(this) {
        socket?.getOutputStream()?.run { write(message.toString().toByteArray()); flush() }
    }

    private fun notify(type: String, vararg param: Pair<String, Any>) = send(
        command, JsonObject(mapOf("msg_id" to JsonPrimitive(7), "type" to JsonPrimitive(type), "param" to params(*param)))
    )

    /** Reply data as the app reads it: an array of one-key objects. */
    internal fun params(vararg pairs: Pair<String, Any>) = JsonArray(pairs.map { (key, value) ->
        JsonObject(mapOf(key to when (value) {
            is Number -> JsonPrimitive(value)
            is List<*> -> JsonArray(value.map { JsonPrimitive(it.toString()) })
            else -> JsonPrimitive(value.toString())
        }))
    })

    internal fun answer(request: JsonObject): JsonObject {
        val id = request["msg_id"]?.jsonPrimitive?.intOrNull ?: -1
        val param = request["param"]?.jsonPrimitive?.contentOrNull ?: ""
        val extra = mutableMapOf<String, JsonElement>()
        val rval = try {
            when (id) {
                257 -> Random.nextInt(1, Int.MAX_VALUE).let { extra["param"] = JsonPrimitive(it); state["token"] = "$it"; 0 }
                258 -> { state.remove("token"); 0 }
                261 -> { state["client"] = "$param ${request["type"]?.jsonPrimitive?.content}"; 0 }
                1026 -> file(param).let { f ->
                    check(f.isFile)
                    extra += mapOf("size" to JsonPrimitive(f.length()), "media_type" to JsonPrimitive(f.extension),
                        "date" to JsonPrimitive(f.name.take(15)), "resolution" to JsonPrimitive(prop("resolution")))
                    0
                }
                1285 -> file(param).let { f ->
                    check(f.isFile && dataAccepted())
                    extra["size"] = JsonPrimitive(f.length())
                    followUp = { sendFile(f, param) }
                    0
                }
                1286 -> file(param).let { f ->
                    check(dataAccepted())
                    val size = request.getValue("size").jsonPrimitive.int
                    followUp = { receiveFile(f, size, request["md5sum"]?.jsonPrimitive?.content) }
                    0
                }
                1287 -> { cancelled = param; 0 }
                2049 -> setStatus(param.substringBefore(';'), param.substringAfter(';', "").split(','), request, extra)
                2050 -> { extra["param"] = getStatus(param.substringBefore(';'), param.substringAfter(';', "")); 0 }
                2052 -> { extra["param"] = params("model" to prop("model"), "uuid" to prop("uuid")); 0 }
                2054, 2055, 2058 -> { state["mode"] = "$id"; 0 }
                2057 -> { check(file(param).isFile && File(root, "SD0/THUMBNAIL/${file(param).nameWithoutExtension}.jpg").isFile); 0 }
                2051, 2053, 2056 -> 0
                else -> -1
            }
        } catch (e: Exception) {
            -1
        }
        return JsonObject(mapOf("rval" to JsonPrimitive(rval), "msg_id" to JsonPrimitive(id)) + extra)
    }

    private fun getStatus(key: String, arg: String): JsonArray = when (key) {
        "device" -> params(
            "liveview_url" to "rtsp://${command?.localAddress?.hostAddress}/live", "micom_ver" to intProp("micom_ver"),
            "channel_num" to if (listing(15, true).any { "_R." in it.name }) 2 else 1,
            "preview_ch" to prop("preview_ch").ifEmpty { "preview_front" }, "rtsp_play_mode" to intProp("rtsp_play_mode"),
            "support_thumb" to if (File(root, "SD0/THUMBNAIL").isDirectory) "support" else "none",
        )
        "space" -> params("free" to kb(root.usableSpace), "total" to kb(root.totalSpace))
        "system" -> params(
            "sdcard" to if (File(root, "SD0").isDirectory) "inserted" else "none", "rtsp" to prop("rtsp").ifEmpty { "off" },
            "power" to prop("power"), "rec_status" to prop("rec_status"), "rec_type" to prop("rec_type"),
            "sn" to prop("sn"), "lang" to prop("lang").split(',').filter { it.isNotEmpty() },
        )
        "gps" -> params(
            "extgps" to intProp("extgps"), "conn" to prop("conn"), "sens" to prop("sens"), "time" to clock(),
            "speed" to prop("speed"), "altitude" to prop("altitude"), "hdop" to prop("hdop"),
        )
        "wifi_info" -> params("ssid" to prop("ssid"), "password" to prop("password"), "mac" to prop("mac"))
        "hotspot_info" -> params("list_cnt" to hotspots().size)
        "parking_event" -> params("motion" to intProp("motion"), "gsensor" to intProp("gsensor"), "ts" to (prop("ts").toLongOrNull() ?: 0L))
        "liveview" -> params(
            "mic" to prop("mic").ifEmpty { "off" }, "rec_status" to prop("rec_status"), "gps" to prop("conn"),
            "speed" to prop("speed"), "voltage" to prop("voltage"), "date_time" to clock(),
        )
        "etc" -> params(*listOf("dev_valid", "active", "esam", "rf", "mem", "tamperbtn").map { it to intProp("etc_$it") }.toTypedArray())
        "filelist" -> arg.toInt().let { flag ->
            val files = listing(flag shr 8, flag and 0x20 != 0)
            if (flag and 0x01 != 0) {
                file("/tmp/FL0/list.txt").apply { parentFile.mkdirs() }.writeText(files.joinToString("") { "SD0/${it.parentFile.name}/${it.name}\n" })
            }
            params("list_cnt" to files.size)
        }
        "log_request" -> {
            GZIPOutputStream(file("/tmp/LOG/log.gz").outputStream()).use { file("/tmp/LOG/ace3_log.bin").inputStream().use { log -> log.copyTo(it) } }
            params("path" to "/tmp/LOG/log.gz")
        }
        else -> error("unknown status $key")
    }

    private fun setStatus(key: String, args: List<String>, request: JsonObject, extra: MutableMap<String, JsonElement>): Int {
        when (key) {
            "rtsp", "voice_rec" -> { require(args[0] == "on" || args[0] == "off"); state[if (key == "rtsp") "rtsp" else "mic"] = args[0] }
            "preview_front", "preview_rear" -> state["preview_ch"] = key
            "front_only" -> state["front_only"] = args[0]
            "wifi_mode" -> state["wifi_mode"] = args[0]
            "wifi_set" -> { state["ssid"] = args[0]; state["password"] = args[1] }
            "set_time" -> {
                val utc = SimpleDateFormat("yyyy,MM,dd,HH,mm,ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
                clockOffset = utc.parse(args.take(6).joinToString(",")).time - System.currentTimeMillis()
                zone = TimeZone.getTimeZone("GMT" + args[6].take(3) + ":" + args[6].drop(3))
            }
            "cfg_set" -> {
                val upload = file("/tmp/FL0/__tmp_setup.cfg")
                val cfg = file("/tmp/SD0/SETTING/setup.cfg")
                require(upload.isFile && (!cfg.exists() || upload.length() == cfg.length()))
                upload.copyTo(cfg, overwrite = true)
                extra["param"] = JsonPrimitive(cfg.length())
            }
            "set_cfg_value" -> RandomAccessFile(file("/tmp/SD0/SETTING/setup.cfg"), "rw").use {
                require(args[0].toLong() < it.length())
                it.seek(args[0].toLong())
                it.write(args[1].toInt())
            }
            "delfile_index" -> byKey(args[0].toInt(), frontOnly = false).forEach { require(it.delete()) }
            "mv_safetybox_index" -> {
                val files = byKey(args[0].toInt(), frontOnly = true)
                if (files.sumOf { it.length() } > root.usableSpace) return 1
                File(root, "SD0/MARKED").mkdirs()
                files.forEach { require(it.renameTo(File(root, "SD0/MARKED/${it.name}"))) }
            }
            "fwup" -> {
                val images = request.filterKeys { it !in setOf("token", "msg_id", "param", "filecnt") }
                val dirs = listOf(file("/tmp/SD0/.TWSYS"), file("/tmp/SD0/SETTING"))
                images.forEach { (name, value) ->
                    val (size, md5) = value.jsonPrimitive.content.split('|')
                    val image = dirs.map { File(it, name) }.first { it.isFile }
                    require(image.length() == size.toLong() && md5(image) == md5)
                }
                val names = images.keys.ifEmpty { dirs[1].list().orEmpty().filter { it != "setup.cfg" }.toSet() }
                require(names.isNotEmpty())
                state["firmware"] = names.joinToString(",")
            }
            "hotspot_add" -> hotspots(hotspots() + "ESSID=${args[0]},PSK=${args[1]}")
            "hotspot_del" -> hotspots(hotspots().also { require("ESSID=${args[0]},PSK=${args[1]}" in it) } - "ESSID=${args[0]},PSK=${args[1]}")
            "hotspot_rename" -> hotspots(hotspots().toMutableList().apply { set(args[0].toInt() - 1, "ESSID=${args[1]},PSK=${args[2]}") })
            "hotspot_index" -> { require(args[0].toInt() in 1..hotspots().size); state["hotspot_index"] = args[0] }
            "set_bt_name" -> state["bt_name"] = args.joinToString(",")
            "format" -> format()
            "cfg_init" -> { if (args[0] == "w_part") format(); file("/tmp/SD0/SETTING/setup.cfg").writeBytes(requireNotNull(factory)) }
            "gps_reset", "adas_reset", "manual_cap", "manual_rec", "system_reset" -> state[key] = clock() // when it last happened
            else -> return -1
        }
        stateFile.writer().use { state.store(it, "stand-in camera state") }
        return 0
    }

    /** Empties the recordings, keeping the SETTING folder. */
    private fun format() = File(root, "SD0").walk().filter { it.isFile && it.parentFile.name != "SETTING" }.forEach { require(it.delete()) }

    /** Streams a file to the data port, then reports its md5 and length. */
    private fun sendFile(file: File, path: String) {
        val digest = MessageDigest.getInstance("MD5")
        var sent = 0
        cancelled = null
        val out = data?.getOutputStream() ?: return
        file.inputStream().use { input ->
            val buffer = ByteArray(65536)
            while (cancelled != path) {
                val n = input.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                digest.update(buffer, 0, n)
                sent += n
            }
        }
        out.flush()
        if (cancelled != path) notify("get_file_complete", "md5sum" to hex(digest.digest()), "bytes sent" to sent)
    }

    /** Reads [size] bytes off the data port into [file]; success only when the md5 matches. */
    private fun receiveFile(file: File, size: Int, md5: String?) {
        val input = data?.getInputStream() ?: return
        val bytes = ByteArray(size)
        var read = 0
        while (read < size) read += input.read(bytes, read, size - read).takeIf { it >= 0 } ?: break
        if (read == size && (md5 == null || hex(MessageDigest.getInstance("MD5").digest(bytes)) == md5)) {
            file.parentFile.mkdirs()
            file.writeBytes(bytes)
            notify("put_file_complete")
        } else {
            notify("put_file_fail")
        }
    }

    /** Whether the data connection is up; the app opens it before a transfer, its accept may lag a little. */
    private fun dataAccepted(): Boolean {
        repeat(300) { if (data != null) return true else Thread.sleep(10) }
        return false
    }

    /** A camera path (/tmp/...) as a file of the folder. */
    internal fun file(path: String): File =
        File(root, path.removePrefix("/tmp/")).canonicalFile.also { require(it.startsWith(root)) }

    /** A storage's recordings (15: all storages) in list order, front before rear of the same clip. */
    private fun listing(keyIdx: Int, all: Boolean): List<File> =
        AceStorageType.entries.filter { it.keyIdx == keyIdx || (keyIdx == 15 && it.keyIdx != 15) }
            .flatMap { storage -> storage.contentsTypes.map { storage.folderName to it.ext } }.distinct()
            .flatMap { (folder, ext) ->
                File(root, "SD0/$folder").listFiles { f -> f.name.endsWith(".$ext") && (all || "_F." in f.name) }.orEmpty().sortedBy { it.name }
            }

    /**
     * The clip a key names, with its rear twin: key = (keyIdx shl 12) or index. A delete index is
     * the list line + 1 of the front file; a favourite index counts front files from 1.
     */
    private fun byKey(key: Int, frontOnly: Boolean): List<File> {
        val files = listing(key shr 12, true).filter { !frontOnly || "_F." in it.name }
        val clip = files[(key and 0xFFF) - 1]
        return listOf(clip, File(clip.parentFile, clip.name.replace("_F.", "_R."))).distinct().filter { it.isFile }
    }

    private fun hotspots(): List<String> =
        file("/tmp/FL0/wifi_hotspot.txt").takeIf { it.isFile }?.readLines()?.filter { it.startsWith("ESSID=") }.orEmpty()

    private fun hotspots(lines: List<String>) =
        file("/tmp/FL0/wifi_hotspot.txt").apply { parentFile.mkdirs() }.writeText(lines.joinToString("") { "$it\n" })

    private fun prop(name: String): String = state.getProperty(name, "")
    private fun intProp(name: String): Int = prop(name).toIntOrNull() ?: 0
    private fun kb(bytes: Long): Int = (bytes / 1024).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    private fun md5(file: File) = hex(MessageDigest.getInstance("MD5").digest(file.readBytes()))
    internal fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    /** The camera's time, in the form the live view's overlay parses (AceLiveViewFragment.convertTime). */
    private fun clock(): String = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").apply { timeZone = zone }
        .format(Date(System.currentTimeMillis() + clockOffset))
}

/** Runs the stand-in camera on a folder: DashCamStandInKt <folder> [bind address]. */
fun main(args: Array<String>) {
    val folder = File(args.getOrElse(0) { "." })
    DashCamStandIn(folder, args.getOrElse(1) { "127.0.0.1" }).start()
    println("stand-in camera: ${folder.absolutePath} on ${args.getOrElse(1) { "127.0.0.1" }}, ports 7878 (commands) and 8787 (data)")
    Thread.currentThread().join()
}
