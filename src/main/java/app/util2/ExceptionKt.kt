/*
 * Lets a caught exception be discarded explicitly; the call does nothing.
 */
package app.util2

fun Exception.ignore() {
}
