/*
 * Flattens a signatures response into two domain lists: signatures and recommended streamings.
 * Each of the customer's subscriptions, available channels and available streamings becomes one
 * Signature. Each recommended streaming keeps only its name and app image. When both sources are
 * empty, two empty lists are returned at once.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.RecommendedStreamingData
import br.com.quaroro.netapp.data.model.SignatureData
import br.com.quaroro.netapp.data.model.SignaturesResponseData
import br.com.quaroro.netapp.domain.model.RecommendedStreaming
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.domain.model.Signatures

open class SignatureMapper {

    companion object

    /**
     * Prefers the app image and uses the other image when the app one is null or empty, so the
     * result can still be null.
     */
    private fun pickImageUrl(data: SignatureData): String? = data.run {
        if (mondrianImageApp.isNullOrEmpty()) mondrianImage else mondrianImageApp
    }

    /**
     * Wraps one mapped signature in a single-element list, which toSignatures then adds with
     * addAll.
     */
    private fun toSignatureList(data: SignatureData): List<Signature> =
        mutableListOf<Signature>().apply {
            add(toSignature(data))
        }

    private fun toRecommendedStreamingList(data: RecommendedStreamingData): List<RecommendedStreaming> =
        mutableListOf<RecommendedStreaming>().apply {
            add(toRecommendedStreaming(data))
        }

    private fun toRecommendedStreaming(data: RecommendedStreamingData): RecommendedStreaming = RecommendedStreaming(
        data.name,
        data.mondrianImageApp
    )

    /**
     * The status text is kept, and it also sets the active flag, which is true only for an exact
     * "Ativo". The last flag is true only when the type is exactly "STREAMING".
     */
    private fun toSignature(data: SignatureData) = Signature(
        data.name,
        data.description,
        data.productDetailUrl.orEmpty(),
        data.productAccessUrl,
        data.product,
        pickImageUrl(data),
        data.status,
        data.status == "Ativo",
        data.type == "STREAMING"
    )

    /** The customer's subscriptions, then the channels and streamings on offer, in input order. */
    private fun allSignatures(data: SignaturesResponseData): List<SignatureData> =
        data.mySignatures.orEmpty() + data.availableChannels.orEmpty() + data.availableStreamings.orEmpty()

    /**
     * allSignatures is built twice, once for the emptiness check and once for mapping. In the
     * second branch, a null recommended list still yields an empty list.
     */
    open fun toSignatures(data: SignaturesResponseData): Signatures =
        if (allSignatures(data).isEmpty() && data.recommendedStreamings.isNullOrEmpty())
            Signatures(emptyList(), emptyList())
        else Signatures(
            allSignatures(data).let {
                val list = mutableListOf<Signature>()
                it.forEach { signature ->
                    list.addAll(toSignatureList(signature))
                }
                list
            },
            data.recommendedStreamings?.let {
                val list = mutableListOf<RecommendedStreaming>()
                it.forEach { signature ->
                    list.addAll(toRecommendedStreamingList(signature))
                }
                list
            } ?: emptyList()
        )

}
