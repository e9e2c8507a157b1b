/*
 * Holds the user's signatures plus available channels, streamings and recommended streamings, each
 * nullable.
 */
package br.com.quaroro.netapp.data.model

data class SignaturesResponseData(
    val mySignatures: List<SignatureData>?,
    val availableChannels: List<SignatureData>?,
    val availableStreamings: List<SignatureData>?,
    val recommendedStreamings: List<RecommendedStreamingData>?
)
