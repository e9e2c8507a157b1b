package un

/**
 * What a session resolution allows: reading from the cache and working offline.
 */
class Resolution(val cacheAllowed: Boolean, val offlineAllowed: Boolean)
