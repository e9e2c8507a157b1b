/*
 * Single nullable string in a Serializable data class with value equality.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class EmptyDataClass(val a: String?) : Serializable
