// Stand-in for the caller-profile SDK's server: /phone.check (profiles by name or hashed number), /phone.bloom,
// /phone.address2 (profile sync), /phone.client (push registration, device data) and /wellknown/update (well-known files).
package backend

import com.google.common.hash.BloomFilter
import com.google.common.hash.Funnels
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.nio.charset.StandardCharsets
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.GZIPOutputStream

/**
 * Profiles come from the seed's `phoneProfiles` (the SDK's profile JSON), the filter version from `bloomVersion`, the
 * well-known files from `wellknownFiles` (name → content); devices' registrations and data go to `phoneClients`.
 */
object PhoneProfiles {

    /** The SDK's hash of a number: SHA-256 as hex, each byte without a leading zero. */
    fun hash(number: String): String =
        MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).joinToString("") { Integer.toHexString(it.toInt() and 0xff) }

    private fun profiles(store: Store): List<JsonObject> = store.root.arr("phoneProfiles").objects()

    private fun numbers(profile: JsonObject) = profile.arr("phones").objects().mapNotNull { it.str("number") }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Each well-known file's MD5 by name, as the SDK keeps them. */
    private fun wellknownHashes(store: Store): JsonObject =
        JsonObject().also { out -> store.root.obj("wellknownFiles").entrySet().forEach { (name, v) -> out.addProperty(name, md5(v.asString)) } }

    fun install(router: Router) {
        router.get("phone.check") { r ->
            val key = r.query["profile"].orEmpty()
            val found = profiles(r.store).filter { p -> p.str("profile") == key || numbers(p).any { hash(it) == key || it == key } }
            Response.json(json("profiles" to jsonArray(found), "version" to r.store.root.int("bloomVersion")))
        }
        // a profile's page: relative profile URLs are under the API host's /assets
        router.get("assets/{folder}/{page}") { r ->
            val p = profiles(r.store).firstOrNull { it.str("profile") == r.query["profile"] } ?: throw HttpError(404, "profile ${r.query["profile"]}")
            val html = "<html><head><title>${p.str("profile")}</title></head><body><h1>${p.str("search-title") ?: p.str("profile")}</h1><ul>" +
                numbers(p).joinToString("") { "<li><a href=\"tel:$it\">$it</a></li>" } + "</ul></body></html>"
            Response(200, html.toByteArray(), "text/html; charset=utf-8")
        }
        // profile sync: each profile asked for that is newer than the device's copy ("sync"); with none asked, every
        // profile newer than the device's address book ("sync-since")
        router.post("phone.address2") { r ->
            val since = r.json.get("sync-since")?.asLong ?: 0L
            val asked = r.json.arr("query").objects().associate { it.str("name") to (it.get("sync")?.asLong ?: 0L) }
            val all = profiles(r.store)
            val found = all.filter { p -> p.int("version") > (if (asked.isEmpty()) since else asked[p.str("profile")] ?: Long.MAX_VALUE) }
            Response.json(json("profiles" to jsonArray(found), "version" to (all.maxOfOrNull { it.int("version") } ?: 0), "bloomer" to r.store.root.int("bloomVersion")))
        }
        // a device's push registration (form: action=register, registrationId, deviceId) or its data (action=userdata,
        // JSON body), kept under its id (deviceId, else the "cn" header)
        router.post("phone.client") { r ->
            val form = if (r.body.trimStart().startsWith("{")) emptyMap() else r.body.split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val device = form["deviceId"] ?: r.header("cn") ?: throw HttpError(400, "missing deviceId")
            val client = r.store.root.obj("phoneClients").obj(device)
            when (form["action"] ?: r.query["action"]) {
                "register" -> client.addProperty("registrationId", form["registrationId"] ?: throw HttpError(400, "missing registrationId"))
                "userdata" -> client.add("userData", r.json)
                else -> throw HttpError(400, "unknown action")
            }
            Response.json(json("status" to "ok"))
        }
        // the well-known files' MD5s; the ETag is the MD5 of that list, so an unchanged set answers 304
        router.get("wellknown/update") { r ->
            val hashes = wellknownHashes(r.store)
            val etag = md5(hashes.toString())
            if (r.header("If-None-Match") == etag) Response.empty(304)
            else Response(200, Store.gson.toJson(hashes).toByteArray(), headers = mapOf("ETag" to etag))
        }
        // the files the device names (name → its old MD5), each as "name@md5" → Base64 of the content
        router.post("wellknown/update") { r ->
            val files = r.store.root.obj("wellknownFiles")
            val out = JsonObject()
            r.json.keySet().forEach { name ->
                files.str(name)?.let { out.addProperty("$name@${md5(it)}", Base64.getEncoder().encodeToString(it.toByteArray())) }
            }
            Response.json(out)
        }
        router.get("phone.bloom") { r ->
            val all = profiles(r.store).flatMap(::numbers)
            val filter = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), maxOf(1000, all.size * 2), 0.001)
            all.forEach { filter.put(it) }
            val values = r.store.root.obj("bloomValues").entrySet()
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(GZIPOutputStream(bytes)).use { out ->
                out.writeObject(filter)
                out.writeLong(r.store.root.int("bloomVersion").toLong())
                out.writeInt(values.size)
                values.forEach { (k, v) -> out.writeUTF(k); out.writeUTF(v.asString) }
            }
            Response(200, bytes.toByteArray(), "application/octet-stream")
        }
    }
}
