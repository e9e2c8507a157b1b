/*
 * Shared base for the mapper classes, holding one constant in its companion.
 */
package app.mapper

open class MapperBase {
    companion object {
        const val INIT_VECTOR_LENGTH: Int = 16
    }
}
