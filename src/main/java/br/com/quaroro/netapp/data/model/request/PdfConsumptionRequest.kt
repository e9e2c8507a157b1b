/*
 * Describes a serializable report request: month, MAC address and product description default to
 * empty, and the report type defaults to DETALHADO.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

class PdfConsumptionRequest(
    val month: String = "",
    val macAddress: String = "",
    val descriptionProduct: String = "",
    val tipoRelatorio: String = "DETALHADO"
) : Serializable
