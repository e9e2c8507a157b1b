/*
 * Holds two optional barcode strings, codeLine and codeBar, and both default to null.
 */
package br.com.quaroro.netapp.data.model

class BarcodeData(
    val codeLine: String? = null,
    val codeBar: String? = null
)
