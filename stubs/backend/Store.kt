// Stand-in for the app's backend data: the in-memory store behind BackendStandIn, seeded from seed.json.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * The backend's data as one JSON tree (the seed file's shape): `customers` (each with contracts, invoices,
 * protocols, visits, modems, club…), the shared `club` catalogue, `addresses` by postal code, `phoneProfiles`.
 * Handlers read and change it under [lock]; sessions map bearer tokens to customer documents.
 */
class Store(val root: JsonObject) {

    val lock = Any()
    private val sessions = HashMap<String, String>()
    private val ids = AtomicLong(root.get("nextId")?.asLong ?: 900000L)

    fun nextId(): Long = ids.incrementAndGet()

    fun newProtocol(): String = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + nextId()

    val customers: List<JsonObject> get() = root.arr("customers").map { it.asJsonObject }

    init {
        // The seed's club statements and redemptions are dated as of its `clubDatesAsOf` day: they keep their distance to today.
        val days = root.str("clubDatesAsOf")?.let { ChronoUnit.DAYS.between(LocalDate.parse(it), LocalDate.now()) } ?: 0L
        fun JsonObject.shift(key: String) = str(key)?.let { addProperty(key, LocalDateTime.parse(it.take(19)).plusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + it.drop(19)) }
        customers.mapNotNull { it.getAsJsonObject("club") }.forEach { club ->
            club.arr("statement").objects().forEach { it.shift("date") }
            club.arr("redemptions").objects().forEach { it.shift("redemptionDate") }
        }
    }

    fun customerByDocument(document: String?): JsonObject? =
        customers.firstOrNull { digits(it.str("document")) == digits(document) && !document.isNullOrBlank() }

    /** Opens a session for [customer] and returns its bearer token. */
    fun openSession(customer: JsonObject): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = customer.str("document")!!
        return token
    }

    fun closeSession(token: String?) { sessions.remove(bare(token)) }

    fun sessionCustomer(authorization: String?): JsonObject? = sessions[bare(authorization)]?.let(::customerByDocument)

    /** The customer's contract named by number, else its first one. */
    fun contract(customer: JsonObject, number: String? = null): JsonObject {
        val contracts = customer.arr("contracts").map { it.asJsonObject }
        return contracts.firstOrNull { number != null && it.str("contractNumber") == number } ?: contracts.first()
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** Loads the seed: property `backend.seed`, else stubs/backend/seed.json from the working folder or its parent, else the class path. */
        fun load(path: String? = System.getProperty("backend.seed")): Store {
            val candidates = listOfNotNull(path, "stubs/backend/seed.json", "../stubs/backend/seed.json").map(::File)
            val text = candidates.firstOrNull { it.isFile }?.readText()
                ?: Store::class.java.getResourceAsStream("/backend/seed.json")?.bufferedReader()?.readText()
                ?: error("seed.json not found (set -Dbackend.seed=<file>)")
            return Store(JsonParser.parseString(text).asJsonObject)
        }

        fun bare(token: String?): String? = token?.removePrefix("Bearer ")?.removePrefix("bearer ")?.trim()
        fun digits(s: String?): String = s.orEmpty().filter(Char::isDigit)
        fun today(): String = LocalDate.now().toString()
        fun now(): String = LocalDateTime.now().withNano(0).toString()
        /** Now with milliseconds and offset, as the app's club statement parses it: yyyy-MM-dd'T'HH:mm:ss.SSSZ. */
        fun stamp(): String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))

        /** A date given as yyyy-MM-dd[…], dd/MM/yyyy, dd-MM-yyyy or yyyyMMdd as yyyy-MM-dd, or null. */
        fun day(s: String?): String? {
            val t = s?.trim() ?: return null
            return when {
                Regex("""\d{4}-\d{2}-\d{2}.*""").matches(t) -> t.substring(0, 10)
                Regex("""\d{2}([/-])\d{2}\1\d{4}.*""").matches(t) -> "${t.substring(6, 10)}-${t.substring(3, 5)}-${t.substring(0, 2)}"
                Regex("""\d{8}""").matches(t) -> "${t.substring(0, 4)}-${t.substring(4, 6)}-${t.substring(6, 8)}"
                else -> null
            }
        }

        fun inRange(date: String?, from: String?, to: String?): Boolean {
            val d = day(date) ?: return true
            return (day(from)?.let { d >= it } ?: true) && (day(to)?.let { d <= it } ?: true)
        }
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 0
fun JsonObject.obj(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject().also { add(key, it) }
fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }
fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonArray.byId(id: Any?, key: String = "id"): JsonObject? = objects().byId(id, key)
fun List<JsonObject>.byId(id: Any?, key: String = "id"): JsonObject? = firstOrNull { it.str(key) == id?.toString() }
fun jsonArray(items: Iterable<JsonElement>): JsonArray = JsonArray().also { a -> items.forEach(a::add) }
fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }
fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    else -> Store.gson.toJsonTree(v)
}

/** Copies every field of [from] onto this object (a write of the fields the app sent). */
fun JsonObject.merge(from: JsonObject?): JsonObject {
    from?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) add(k, v.deepCopy()) }
    return this
}
