/*
 * Declares an empty, final subclass of MapperBase that cannot be extended further.
 */
package app.mapper

class BaseMapperFinal: MapperBase()
