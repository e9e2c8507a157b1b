/*
 * Groups a user's subscriptions with recommended streaming services and picks up to three of each
 * to show.
 */
package br.com.quaroro.netapp.domain.model

import java.util.ArrayList

open class Signatures(
    val signatures: List<Signature>,
    val recommendedStreamings: List<RecommendedStreaming>

) {
    fun hasEmptyData() = signatures.isEmpty() && recommendedStreamings.isEmpty()

    /**
     * Keeps streaming subscriptions that are not activated, in their original order, and returns
     * at most the first three. Example: five matches return the first three; two matches return
     * both. The returned list can be a view over the filtered list built here.
     */
    fun topThreeOrLessStreamingToActivated(): List<Signature> {
        return if (signatures.isEmpty())
            emptyList()
        else {
            val filteredSignature = ArrayList<Signature>()

            signatures.forEach { item ->
                if (!item.isActivated && item.isStreaming)
                    filteredSignature.add(item)
            }

            when {
                filteredSignature.isEmpty() -> emptyList()
                filteredSignature.size == 1 -> filteredSignature
                else -> {
                    filteredSignature.subList(
                        0,
                        if (filteredSignature.size <= 3)
                            filteredSignature.size
                        else 3
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Same capping rule for any list. For two or more items it returns a subList view of the
         * caller's list, so later changes to that list show through it.
         */
        fun <T> topThreeOrLess(list: List<T>): List<T> {
            return when {
                list.isEmpty() -> emptyList()
                list.size == 1 -> list
                else -> {
                    list.subList(0, if (list.size <= 3) list.size else 3)
                }
            }
        }
    }
}
