/*
 * Open, serializable holder of a code line and a bar code string.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

open class Barcode(
    val codeLine: String,
    val codeBar: String
) : Serializable
