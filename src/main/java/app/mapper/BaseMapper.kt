/*
 * Declares an open, empty subclass of MapperBase that other classes may extend.
 */
package app.mapper

open class BaseMapper: MapperBase()
