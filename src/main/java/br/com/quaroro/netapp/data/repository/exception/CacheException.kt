/*
 * Defines an unchecked exception that carries no message and no cause.
 */
package br.com.quaroro.netapp.data.repository.exception

class CacheException : RuntimeException()
