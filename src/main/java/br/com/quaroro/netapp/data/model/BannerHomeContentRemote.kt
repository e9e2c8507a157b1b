/*
 * Serializable wrapper around a single required integer, eventTimer, which has no default.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class BannerHomeContentRemote(
    val eventTimer: Int
): Serializable
