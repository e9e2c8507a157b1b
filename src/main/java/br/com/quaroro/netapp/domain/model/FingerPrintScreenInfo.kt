/*
 * Carries three serializable client flags, all set at construction and read-only.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class FingerPrintScreenInfo(
    val isClientUno: Boolean,
    val isClaroTvMore: Boolean,
    val isClaroTv: Boolean
) : Serializable
