/*
 * Agreements list plus a consent-screen flag that defaults to false.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class ConsentData(
        val isShowDataConsentScreen: Boolean = false,
        val agreements: List<Agreement>
) : Serializable
