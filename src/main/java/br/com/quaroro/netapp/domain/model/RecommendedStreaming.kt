/*
 * Open base for a streaming entry; name is only a constructor parameter and is not stored.
 */
package br.com.quaroro.netapp.domain.model

open class RecommendedStreaming(
        name: String,
        val imageLogoUrl: String?
)
