/*
 * Contract for types exposing their content as one string property.
 */
package app.value

interface ValueProvider {
    val value: String
}
