/*
 * Wraps the list of State entries returned inside a StateSearchResponse.
 */
package br.com.quaroro.netapp.data.model

class StateResponse(
        val states: List<State>
)
