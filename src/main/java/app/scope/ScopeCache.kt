/*
 * Pairs a Koin container with a concurrent string map open to every caller.
 */
package app.scope

import org.koin.core.Koin
import java.util.concurrent.ConcurrentHashMap

class ScopeCache(val koin: Koin) {
    val cache: MutableMap<String, String> = ConcurrentHashMap()
}
