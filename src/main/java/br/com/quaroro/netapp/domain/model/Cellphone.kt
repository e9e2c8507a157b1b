/*
 * Serializable phone entry with an id, area code and number as separate strings.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class Cellphone(val id: Long, val areaCode: String, val number: String):Serializable
