/*
 * Wraps one optional node string, which defaults to empty when omitted.
 */
package br.com.quaroro.netapp.data.model

class AdditionalInfoData(val node: String? = "")
