/*
 * Memoizes the Java name of each KClass in a process-wide concurrent map; getFullName reads it and
 * computes and stores it on a miss.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val fullNameCache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String {
    return fullNameCache[this] ?: cacheFullName()
}

fun KClass<*>.cacheFullName(): String {
    val name = java.name
    fullNameCache[this] = name
    return name
}
