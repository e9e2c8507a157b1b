/*
 * Serializable wrapper around the list of selectable line contacts.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class SelectLines(val data: List<UserSelectLinesContact>) : Serializable
