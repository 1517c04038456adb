/*
 * Stand-in for the hotel group's backend, which can't be had here: its content store (languages,
 * localisations, properties, content pages), sign-in by one-time code, profile, reservation,
 * booking, request, residence, yacht and private-jet APIs, TokenEx's card tokenisation and the
 * in-room dining vendor's guest API. A small HTTP server on this machine:
 * with the setting `backend.url`, the app's clients send `https://HOST/PATH?QUERY` to
 * `${backend.url}/HOST/PATH?QUERY`; the routes in the *Routes.kt files beside this one match the
 * tail of that path and answer from the request and from the state kept here, seeded from
 * seed.json. One-time codes are "sent" to the log and to target/backend/mailbox.txt.
 *
 * Run: `java -cp <classes> backend.BackendServer [port]` (or -Dbackend.port); tests call
 * `BackendServer.startForTests()` and read `url`.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** An error answer: the HTTP status and the error code that the app's error mappers read. */
class Fail(val status: Int, val code: String, message: String = code) : RuntimeException(message)

/** A body that is sent as it is. */
class Raw(val type: String, val data: ByteArray)

/** An answer that sends the client on to [location] (HTTP 302), as a web page does. */
class Redirect(val location: String)

val gson: Gson = GsonBuilder().create()

fun json(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> if (v != null) add(k, tree(v)) } }

fun tree(v: Any?): JsonElement = if (v is JsonElement) v else gson.toJsonTree(v)

fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.objs(name: String): List<JsonObject> =
    getAsJsonArray(name)?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

fun JsonObject.arr(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

/** The value at a dotted path ("credentials.mobile_access_token") of a JSON tree, or null. */
fun JsonElement?.at(path: String): JsonElement? = path.split('.').fold(this) { e, k ->
    if (e != null && e.isJsonObject) e.asJsonObject.get(k) else null
}?.takeUnless { it.isJsonNull }

/** The path of an address (`https://HOST/PATH` gives `/PATH`), or of a path as content gives it. */
fun pathOf(address: String): String = "/" + if ("://" in address) address.substringAfter("://").substringAfter('/', "") else address.removePrefix("/")

/** One request: the host and path that the app named, its query, headers and JSON body. */
class Call(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, List<String>>,
    private val exchange: HttpExchange?,
    val body: JsonElement?,
) {
    val params = HashMap<String, String>()
    val setCookies = ArrayList<String>()
    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = exchange?.requestHeaders?.getFirst(name)
    val obj: JsonObject get() = body as? JsonObject ?: JsonObject()
    fun s(path: String): String? = body.at(path)?.takeIf { it.isJsonPrimitive }?.asString
}

class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
    private val segs = pattern.trim('/').split('/')
    val rank = segs.count { !it.startsWith("{") } * 100 + segs.size

    fun match(parts: List<String>, call: Call): Boolean {
        if (parts.size < segs.size) return false
        val found = HashMap<String, String>()
        for ((s, v) in segs.zip(parts.takeLast(segs.size))) {
            if (s.startsWith("{")) found[s.trim('{', '}')] = v else if (s != v) return false
        }
        call.params.putAll(found)
        return true
    }
}

class BackendServer(port: Int = 0) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = ArrayList<Route>()
    val seed: JsonObject = loadSeed()
    /** The paths of the images that the seed names (an address's path, or the path that it gives) and of those uploaded. */
    val images: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().also { paths ->
        fun walk(e: JsonElement) {
            val address = e.takeIf { it.isJsonPrimitive }?.asString?.substringBefore('?')
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { walk(it.value) }
                e.isJsonArray -> e.asJsonArray.forEach(::walk)
                address != null && isImage(address) -> paths += pathOf(address)
            }
        }
        walk(seed)
    }
    /** Collections of stored resources, keyed by resource name; seeded ones start as a copy. */
    private val lists = HashMap<String, MutableList<JsonObject>>()
    /** Issued tokens (access, user, profile, session, jwt) and the account id each stands for. */
    val tokens = HashMap<String, String>()
    var now: () -> Long = System::currentTimeMillis
    private var seq = 1000
    val url: String get() = "http://127.0.0.1:${http.address.port}"
    var mailbox = File(System.getProperty("backend.mailbox") ?: "target/backend/mailbox.txt")

    init {
        accountRoutes()
        contentRoutes()
        stayRoutes()
        bookingRoutes()
        residenceRoutes()
        diningVendorRoutes()
        routes.sortByDescending { it.rank }
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
    }

    fun on(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, pattern, handler)
    }

    fun start(): BackendServer = apply { http.start(); log("listening on $url") }
    fun stop() = http.stop(0)

    fun list(name: String): MutableList<JsonObject> = lists.getOrPut(name) {
        seed.objs(name).map { it.deepCopy().also { o -> datesFromToday(o, LocalDateTime.now(zone(o.str("propertyCode")))) } }.toMutableList()
    }

    /** The zone of the hotel [code] (this machine's for none): a stay is dated and timed from its hotel's own today. */
    fun zone(code: String?): ZoneId =
        seed.objs("hotels").firstOrNull { it.str("code") == code }?.at("property.time_zone")?.asString?.let(ZoneId::of) ?: ZoneId.systemDefault()

    /**
     * Seed dates are given relative to the hotel's now: "arrivalDateInDays": 5 becomes "arrivalDate": today + 5 days, and
     * "arrivalDateInHours": 21 the date 21 hours from now (tomorrow from 03:00, today before: a stay whose check-in, open
     * from 36 hours before 15:00 on its arrival day, is open at any hour; "departureDateInHours": 6, today before 18:00 and
     * tomorrow from then, a stay in house at any hour, as the app keeps one until 18:00 on its departure day).
     */
    private fun datesFromToday(o: JsonObject, at: LocalDateTime) {
        for ((k, v) in o.entrySet().toList()) when {
            k.endsWith("InDays") && v.isJsonPrimitive -> { o.remove(k); o.addProperty(k.removeSuffix("InDays"), at.toLocalDate().plusDays(v.asLong).toString()) }
            k.endsWith("InHours") && v.isJsonPrimitive -> { o.remove(k); o.addProperty(k.removeSuffix("InHours"), at.plusHours(v.asLong).toLocalDate().toString()) }
            v.isJsonObject -> datesFromToday(v.asJsonObject, at)
            v.isJsonArray -> v.asJsonArray.filter { it.isJsonObject }.forEach { datesFromToday(it.asJsonObject, at) }
        }
    }

    fun find(name: String, key: String, value: String?): JsonObject? =
        list(name).firstOrNull { value != null && it.str(key).equals(value, ignoreCase = true) }

    fun newId(prefix: String = ""): String = prefix + (++seq)

    fun log(line: String) = println("[backend] $line")

    /** "Sends" a message (a one-time code) by writing it to the log and to the mailbox file. */
    fun send(to: String, text: String) {
        log("mail to $to: $text")
        mailbox.parentFile?.mkdirs()
        mailbox.appendText("$to $text\n")
    }

    /**
     * Handles one HTTP exchange: the first path segment is the host that the app named, the rest
     * is matched against the routes; GETs of images and documents get their placeholder file.
     */
    private fun handle(ex: HttpExchange) {
        val parts = ex.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }.groupBy({ it.first }, { it.second })
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val method = ex.requestMethod.uppercase()
        var status = 200
        val out: Any? = try {
            val body = if (text.isBlank()) null else runCatching { JsonParser.parseString(text) }.getOrNull()
                // a web page's form post: its fields
                ?: json(*text.split('&').map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }.toTypedArray())
                    .takeIf { ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded") }
            val call = Call(method, parts.firstOrNull() ?: "", "/" + parts.drop(1).joinToString("/"), query, ex, body)
            val route = routes.firstOrNull { it.method == method && it.match(parts, call) }
            val result = when {
                route != null -> synchronized(this) { route.handler(call) }
                method == "GET" && parts.isNotEmpty() -> file(call.path)
                else -> null
            } ?: if (route == null) throw Fail(404, "NOT_FOUND", "No route for $method /${parts.joinToString("/")}") else JsonObject()
            call.setCookies.forEach { ex.responseHeaders.add("Set-Cookie", it) }
            result
        } catch (f: Fail) {
            status = f.status
            errorBody(f)
        } catch (e: Exception) {
            status = 500
            log("error: $e")
            errorBody(Fail(500, "SERVER_ERROR", e.toString()))
        }
        val raw = when (out) {
            is Raw -> out
            is Redirect -> Raw("text/plain; charset=utf-8", out.location.toByteArray()).also { status = 302; ex.responseHeaders.add("Location", out.location) }
            is String -> Raw("text/plain; charset=utf-8", out.toByteArray())
            else -> Raw("application/json; charset=utf-8", gson.toJson(out).toByteArray())
        }
        log("$method /${parts.joinToString("/")} -> $status")
        ex.responseHeaders.add("Content-Type", raw.type)
        ex.sendResponseHeaders(status, raw.data.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(raw.data) }
    }

    /**
     * One body for every error, holding each shape the app's mappers read: the content API's
     * error.details.code, the booking API's error.errorCode, the BFF's error.code and message.
     */
    private fun errorBody(f: Fail) = json(
        "error" to json(
            "statusCode" to f.status, "name" to f.code, "code" to f.code, "errorCode" to f.code,
            "message" to f.message, "details" to json("code" to f.code, "providerError" to f.message),
        ),
        "statusCode" to f.status, "success" to false, "errorCode" to f.code, "message" to f.message,
    )

    /** The placeholder file at [path]: an image that the seed names or that was uploaded (none for another), a document. */
    fun file(path: String): Raw? = when {
        isImage(path) -> if (path in images) Raw("image/png", placeholderPng(path.substringAfterLast('/'))) else null
        path.endsWith(".pdf", ignoreCase = true) -> Raw("application/pdf", placeholderPdf(path.substringAfterLast('/')))
        else -> null
    }

    private fun loadSeed(): JsonObject {
        val text = javaClass.getResourceAsStream("/backend/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json").readText()
        return JsonParser.parseString(text).asJsonObject
    }

    companion object {
        fun isImage(path: String) = path.substringAfterLast('.', "").lowercase() in setOf("png", "jpg", "jpeg", "gif", "webp", "svg")

        /** A plain placeholder image of the colour that its file [name] gives, so that images tell apart. */
        fun placeholderPng(name: String): ByteArray {
            val img = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
            val rgb = java.awt.Color.HSBtoRGB((name.hashCode() * -0x61c88647 ushr 16) / 65536f, 0.35f, 0.65f)
            for (x in 0 until 96) for (y in 0 until 64) img.setRGB(x, y, rgb)
            return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }

        /** A one-page PDF that holds [title], the document's title or file name. */
        fun placeholderPdf(title: String): ByteArray {
            val text = "BT /F1 18 Tf 40 760 Td (${title.replace(Regex("[()\\\\]"), "")}) Tj ET"
            val objs = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.length} >>\nstream\n$text\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val sb = StringBuilder("%PDF-1.4\n")
            val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = sb.length
            sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
            sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return sb.toString().toByteArray(Charsets.ISO_8859_1)
        }

        /** Starts a server on a free port of this machine; its address is `url`. */
        @JvmStatic
        fun startForTests(): BackendServer = BackendServer(0).start()

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: 8089
            BackendServer(port).start()
            Thread.currentThread().join()
        }
    }
}
