/*
 * Pairs a state's abbreviation with its description, as listed in StateResponse.
 */
package br.com.quaroro.netapp.data.model

class State(
        val stateAbbreviation: String,
        val stateDescription: String
)
