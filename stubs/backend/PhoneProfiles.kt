// Stand-in for the caller-profile SDK's server: /phone.check (profiles by name or hashed number) and /phone.bloom.
package backend

import com.google.common.hash.BloomFilter
import com.google.common.hash.Funnels
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

/** Profiles come from the seed's `phoneProfiles` (the SDK's profile JSON), the filter version from `bloomVersion`. */
object PhoneProfiles {

    /** The SDK's hash of a number: SHA-256 as hex, each byte without a leading zero. */
    fun hash(number: String): String =
        MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).joinToString("") { Integer.toHexString(it.toInt() and 0xff) }

    private fun profiles(store: Store): List<JsonObject> = store.root.arr("phoneProfiles").objects()

    private fun numbers(profile: JsonObject) = profile.arr("phones").objects().mapNotNull { it.str("number") }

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
