/*
 * Wraps a thrown error as a message whose id starts null.
 */
package app.messages

class ErrorMessage(val cause: Throwable) : Identifiable {
    override var id: String? = null
}
