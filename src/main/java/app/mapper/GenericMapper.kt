/*
 * Declares an open MapperBase subclass, adding no members, that other classes can extend.
 */
package app.mapper

open class GenericMapper : MapperBase()
