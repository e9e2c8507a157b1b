// Stand-in for the app's backend (REST bases, GraphQL endpoint, club auction socket, caller-profile SDK server) on one local HTTP root.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response as UpgradeResponse
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger

/** One request as the handlers see it: path parameters, query, headers, body. */
class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    private val headers: Map<String, List<String>>,
    val body: String,
    val store: Store,
    /** This stand-in's own root as the request reached it, e.g. `http://127.0.0.1:8089/`. */
    val root: String = "",
) {
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    val authorization: String? get() = header("Authorization") ?: header("access_token") ?: header("x-access-token")
    val customer: JsonObject get() = store.sessionCustomer(authorization) ?: throw HttpError(401, "sessão inválida")
    val json: JsonObject get() = body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    fun param(name: String): String = params[name] ?: query[name] ?: throw HttpError(400, "missing $name")
}

/** What a handler answers: a status and a JSON body, or raw bytes. */
class Response(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: JsonElement?, status: Int = 200) = Response(status, Store.gson.toJson(value ?: JsonNull.INSTANCE).toByteArray())
        fun empty(status: Int = 204) = Response(status, ByteArray(0))
    }
}

class HttpError(val status: Int, message: String) : RuntimeException(message)

/** Method + path pattern (`{name}` matches one segment) → handler over the store. */
class Router {
    private class Route(val method: String, pattern: String, val handler: (Request) -> Response) {
        val names = Regex("""\{(\w+)}""").findAll(pattern).map { it.groupValues[1] }.toList()
        /** A base's relative path: matched after any base prefix (residential/, gw/user/, mcm-backend-v1/…). */
        val regex = Regex("(?:.*/)?" + pattern.trim('/').replace(Regex("""\{\w+}"""), "([^/]+)"))
        val rank = names.size * 1000 - pattern.length
    }

    private val routes = ArrayList<Route>()

    /** Literal paths before parametrised ones, longer before shorter, so `orders` does not take `v1/resource-ordering/orders`. */
    fun add(method: String, pattern: String, handler: (Request) -> Response) {
        routes += Route(method, pattern, handler)
        routes.sortBy { it.rank }
    }
    fun get(pattern: String, handler: (Request) -> Response) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Request) -> Response) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Request) -> Response) = add("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Request) -> Response) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Request) -> Response) = add("DELETE", pattern, handler)

    /** The handler and path parameters for a request, or null; a path that exists under another method is 405. */
    fun match(method: String, path: String): Pair<(Request) -> Response, Map<String, String>>? {
        val p = path.trim('/')
        var other = false
        for (r in routes) {
            val m = r.regex.matchEntire(p) ?: continue
            if (r.method != method) { other = true; continue }
            return r.handler to r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
        }
        if (other) throw HttpError(405, "method not allowed")
        return null
    }
}

/**
 * The club's live auction channel (`/clube`, a WebSocket): answers each ping with a pong and tells every open
 * socket of each bid that lands, as `{channel, message: {promotionItemId, points}}`.
 */
class ClubChannel : WebSocketListener() {

    private val sockets = CopyOnWriteArrayList<WebSocket>()

    /** How many sockets are open now. */
    val listeners: Int get() = sockets.size

    fun announce(promotionItemId: Int, points: Int) {
        val text = Store.gson.toJson(json("channel" to CHANNEL, "message" to json("promotionItemId" to promotionItemId, "points" to points)))
        sockets.forEach { it.send(text) }
    }

    override fun onOpen(webSocket: WebSocket, response: UpgradeResponse) { sockets += webSocket }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        if (message.str("type") == "ping") webSocket.send(Store.gson.toJson(json("channel" to (message.str("channel") ?: CHANNEL), "message" to "pong")))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        sockets -= webSocket
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: UpgradeResponse?) { sockets -= webSocket }

    companion object {
        const val CHANNEL = "clube"
    }
}

/**
 * The backend on 127.0.0.1: every REST path of [RestRoutes], the remote config and portal pages of [Pages], GraphQL at `/graphql`, the club's auction socket at
 * `/clube`, the caller-profile SDK's `/phone.check`, `/phone.bloom`, `/phone.address2`, `/phone.client` and
 * `/wellknown/update`. Point the app at it with `-Dnetapp.backend.url=http://127.0.0.1:<port>/`.
 */
class BackendStandIn(val store: Store = Store.load()) {

    private var server: MockWebServer? = null
    private val router = Router()
    val club = ClubChannel()
    private val graphQl = GraphQl(store, club::announce)

    init {
        RestRoutes.install(router)
        PhoneProfiles.install(router)
        Pages.install(router)
        router.post("graphql") { r -> graphQl.answer(r.json, r.authorization) }
        router.get("graphql") { r -> graphQl.answer(json("query" to r.query["query"], "variables" to r.query["variables"]?.let(JsonParser::parseString)), r.authorization) }
    }

    val port: Int get() = server?.port ?: error("not started")

    /** The root URL every base is under, e.g. `http://127.0.0.1:8089/`. */
    val url: String get() = "http://127.0.0.1:$port/"

    /** Starts on [port] (0 = a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), port)
        server = s
        return s.port
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    private fun handle(ex: RecordedRequest): MockResponse {
        val uri = ex.requestUrl ?: return MockResponse().setResponseCode(400)
        if (uri.encodedPath.trim('/') == ClubChannel.CHANNEL) return MockResponse().withWebSocketUpgrade(club)
        val method = ex.method ?: "GET"
        val response = try {
            val query = uri.encodedQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val (handler, params) = router.match(method, uri.encodedPath) ?: throw HttpError(404, "no route for $method ${uri.encodedPath}")
            val body = ex.body.readUtf8()
            synchronized(store.lock) { handler(Request(method, uri.encodedPath, params, query, ex.headers.toMultimap(), body, store, "${uri.scheme}://${ex.getHeader("Host") ?: "${uri.host}:${uri.port}"}/")) }
        } catch (e: HttpError) {
            Response.json(json("status" to e.status, "message" to e.message), e.status)
        } catch (e: Exception) {
            Response.json(json("status" to 500, "message" to e.toString()), 500)
        }
        return MockResponse().setResponseCode(response.status).setHeader("Content-Type", response.contentType).setBody(Buffer().write(response.body))
            .apply { response.headers.forEach { (k, v) -> addHeader(k, v) } }
    }

    companion object {
        /** Runs alone: `port` argument, else property `backend.port`, else 8089 (the app's default root). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: 8089
            val standIn = BackendStandIn()
            standIn.start(port)
            println("backend stand-in at ${standIn.url} (GraphQL ${standIn.url}graphql)")
            Thread.currentThread().join()
        }
    }
}
