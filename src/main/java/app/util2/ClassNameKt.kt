/*
 * Gives any object a TAG that holds its runtime class's Java simple name, which is empty for
 * anonymous classes.
 */
package app.util2

val Any.TAG: String
    get() = this::class.java.simpleName
