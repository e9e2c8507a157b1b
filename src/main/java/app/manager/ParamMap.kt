/*
 * Keeps string-keyed values in a private map; putting an existing key replaces its value.
 */
package app.manager

class ParamMap {
    private val values = mutableMapOf<String, Any>()

    fun put(url: String, value: Any) {
        values[url] = value
    }

}
