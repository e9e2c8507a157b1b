package app.scope

import sn.a_2
import java.util.concurrent.ConcurrentHashMap

class ScopeCache(val koin: a_2) {
    /**
     * ConcurrentHashMap lets threads share the map, but it rejects null keys and values.
     */
    val cache: MutableMap<String, String> = ConcurrentHashMap()
}
