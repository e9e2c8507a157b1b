/*
 * Holds a nullable map payload, with a mutable id that starts null.
 */
package app.messages

class MapMessage(val payload: Map<String, Any>?) : Identifiable {
    override var id: String? = null
}
