/*
 * Declares an open, empty class with no members, so other classes can extend it.
 */
package br.com.quaroro.netapp.domain.model

open class BaseDomainModel
