/*
 * Serializable id, value and type triple in which each string may be null.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class MetadataData(val id: String?, val value: String?, val type: String?) : Serializable
