/*
 * Serializable agreement holding its options and an optional selected option.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class Agreement(val id: String, val options: List<Option>, val selectedOption: Option?) :
    Serializable
