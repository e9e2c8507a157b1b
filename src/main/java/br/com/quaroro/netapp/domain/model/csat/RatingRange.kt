/*
 * Bounds of a rating scale; positional construction takes final first, then initial.
 */
package br.com.quaroro.netapp.domain.model.csat

data class RatingRange(
    val final: Int,
    val initial: Int
)
