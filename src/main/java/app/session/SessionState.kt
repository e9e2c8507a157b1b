/*
 * Keeps two session flags and builds a Resolution from them, each widened by a per-call override.
 */
package app.session

import bo.Resolver
import un.Resolution

class SessionState(
    private val cacheAllowed: Boolean,
    private val offlineAllowed: Boolean
) {

    val resolver = Resolver.create()
    val entries = ArrayList<Resolver>()
    var enabled = false

    /**
     * The parameter shadows the field, hence this.offlineAllowed. Either side being true makes
     * that flag true, e.g. cacheAllowed false with cache true gives true.
     */
    fun resolve(offlineAllowed: Boolean, cache: Boolean = false): Resolution =
        Resolution(cacheAllowed || cache, this.offlineAllowed || offlineAllowed)
}
