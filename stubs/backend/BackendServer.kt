/*
 * Stand-in for the backend web server (a host this machine lacks; not the app's code). A small
 * HTTP server on 127.0.0.1 that answers the paths the app requests, each answer computed from the
 * data folder it is given:
 *   POST .../v1/service-gate       server info: server.properties (lastAppVer, lastAppVerCode,
 *                                  lastManualVer, fillingNumber, fillingUrl, csPhoneNumber as a
 *                                  comma list, store.<name>=<url> for lastAppUrl) and the newest
 *                                  faq/<version>.json (lastFaqVer, faqUrl)
 *   GET  .../GetFirmVer.asp        newest firmware/<ModelNm>/<version>.<FileType>, 404 if none
 *   GET  .../GetDriveInfo          newest safecamera/<local_id>/<version>.*, 404 if none
 *   GET  .../GetManualDownList     every manual/<model>/<language>.*
 *   GET, HEAD /files/<path>        the file <path> of the folder, 404 if absent
 *   GET  .../manual/<name>         the file manual/<name> of the folder (the manual PDFs), 404 if absent
 *   POST .../v1/rating             form star (0..10) and freeText1, appended to received/ratings.txt
 *   POST .../v1/send-mail          JSON with subject, body, replyEmailAddress (and an attachment),
 *                                  kept in received/mails.txt; 400 for a reply address whose domain
 *                                  ends without a top-level name of two or more letters
 * Start: main(<data folder>, [port]); point the app at it with -Dace.server=<its base>.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BackendServer(private val dataDir: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val base: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = form(ex.requestURI.rawQuery)
        when {
            path.endsWith("/v1/service-gate") -> json(ex, serverInfo())
            path.endsWith("/GetFirmVer.asp") ->
                latest(ex, "firmware/${query["ModelNm"]}", query["FileType"], "Firm")
            path.endsWith("/GetDriveInfo") -> latest(ex, "safecamera/${query["local_id"]}", null, "File")
            path.endsWith("/GetManualDownList") -> json(ex, manualList(), "EUC-KR")
            path.startsWith("/files/") -> file(ex, File(dataDir, URLDecoder.decode(path.removePrefix("/files/"), "UTF-8")))
            path.contains("/manual/") -> file(ex, File(dataDir, "manual/" + URLDecoder.decode(path.substringAfter("/manual/"), "UTF-8")))
            path.endsWith("/v1/rating") -> rating(ex)
            path.endsWith("/v1/send-mail") -> mail(ex)
            else -> ex.sendResponseHeaders(404, -1)
        }
    }

    private fun serverInfo(): JsonObject {
        val props = Properties().apply { File(dataDir, "server.properties").takeIf { it.exists() }?.reader()?.use { load(it) } }
        val faq = files(File(dataDir, "faq")).maxByOrNull { it.nameWithoutExtension }
        val info = listOf("lastAppVer", "lastAppVerCode", "lastManualVer", "fillingNumber", "fillingUrl")
            .associateWith { JsonPrimitive(props.getProperty(it, "")) }
        val stores = props.stringPropertyNames().filter { it.startsWith("store.") }.sorted().map {
            JsonObject(mapOf("name" to JsonPrimitive(it.removePrefix("store.")), "url" to JsonPrimitive(props.getProperty(it))))
        }
        val phones = props.getProperty("csPhoneNumber", "").split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it.trim()) }
        return JsonObject(info + mapOf(
            "ret" to JsonPrimitive(0), "msg" to JsonPrimitive("success"),
            "lastAppUrl" to JsonArray(stores), "csPhoneNumber" to JsonArray(phones),
            "lastFaqVer" to JsonPrimitive(faq?.nameWithoutExtension.orEmpty()),
            "faqUrl" to JsonPrimitive(faq?.let { url(it) }.orEmpty()),
        ))
    }

    /** The newest file of [folder] (versions compared number by number), in the keys [prefix]Ver/Url/Size. */
    private fun latest(ex: HttpExchange, folder: String, type: String?, prefix: String) {
        val newest = files(File(dataDir, folder)).filter { type == null || it.extension == type }
            .maxWithOrNull(compareBy<File, String>(versionOrder) { it.nameWithoutExtension })
            ?: return ex.sendResponseHeaders(404, -1)
        json(ex, JsonObject(mapOf(
            "RCode" to JsonPrimitive("0"), "RMsg" to JsonPrimitive("success"),
            "${prefix}Ver" to JsonPrimitive(newest.nameWithoutExtension),
            "${prefix}Url" to JsonPrimitive(url(newest)), "${prefix}Size" to JsonPrimitive(newest.length()),
        )), "EUC-KR")
    }

    private fun manualList(): JsonObject {
        val manuals = files(File(dataDir, "manual")).map {
            JsonObject(mapOf("modelNm" to JsonPrimitive(it.parentFile.name),
                "language" to JsonPrimitive(it.nameWithoutExtension), "downPath" to JsonPrimitive(url(it))))
        }
        return JsonObject(mapOf("result" to JsonPrimitive("0"), "count" to JsonPrimitive("${manuals.size}"),
            "fileDownList" to JsonArray(manuals)))
    }

    private fun file(ex: HttpExchange, file: File) {
        if (!file.isFile) return ex.sendResponseHeaders(404, -1)
        ex.responseHeaders["Content-Length"] = "${file.length()}"
        if (ex.requestMethod == "HEAD") return ex.sendResponseHeaders(200, -1)
        ex.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(ex.responseBody) }
    }

    private fun rating(ex: HttpExchange) {
        val fields = form(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val star = fields["star"]?.toIntOrNull()
        if (star == null || star !in 0..10) return ex.sendResponseHeaders(400, -1)
        record("ratings.txt", "$star\t${fields["freeText1"].orEmpty().replace('\n', ' ')}\n")
        json(ex, JsonObject(mapOf("ret" to JsonPrimitive(0), "msg" to JsonPrimitive("success"))))
    }

    private fun mail(ex: HttpExchange) {
        val mail = runCatching { Json.parseToJsonElement(ex.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject }.getOrNull()
        if (mail == null || listOf("subject", "body", "replyEmailAddress").any { it !in mail } ||
            !Regex("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}").matches(mail["replyEmailAddress"]!!.jsonPrimitive.content)) {
            return ex.sendResponseHeaders(400, -1)
        }
        record("mails.txt", "$mail\n")
        json(ex, JsonObject(mapOf("ret" to JsonPrimitive(0), "msg" to JsonPrimitive("success"))))
    }

    private fun record(name: String, line: String) = synchronized(this) {
        File(dataDir, "received").apply { mkdirs() }.resolve(name).appendText(line)
    }

    /** The app reads the service-gate answer as UTF-8 and the GET answers of its connectors as EUC-KR. */
    private fun json(ex: HttpExchange, body: JsonObject, charset: String = "UTF-8") {
        val bytes = body.toString().toByteArray(charset(charset))
        ex.responseHeaders["Content-Type"] = "application/json; charset=$charset"
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun url(file: File) = "$base/files/${file.relativeTo(dataDir).invariantSeparatorsPath}"

    private fun files(folder: File) = folder.walkTopDown().filter { it.isFile }.sortedBy { it.path }.toList()

    private fun form(text: String?) = text.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private companion object {
        val versionOrder = Comparator<String> { a, b ->
            val x = a.split('.', '_', '-').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.', '_', '-').map { it.toIntOrNull() ?: 0 }
            (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }
                .firstOrNull { it != 0 } ?: 0
        }
    }
}

fun main(args: Array<String>) {
    val server = BackendServer(File(args.getOrElse(0) { "stubs/backend/data" }), args.getOrElse(1) { "8080" }.toInt())
    println("Backend stand-in on ${server.base}; start the app with -Dace.server=${server.base}")
}
