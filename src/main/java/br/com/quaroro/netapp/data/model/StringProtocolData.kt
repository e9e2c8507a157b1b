/*
 * Carries a single protocol string, which cannot be null.
 */
package br.com.quaroro.netapp.data.model

class StringProtocolData(val protocol: String)
