/*
 * Declares a concrete MapperBase subclass that adds no members of its own.
 */
package app.mapper

class FallbackMapper : MapperBase()
