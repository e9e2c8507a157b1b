/*
 * Top-level state search response whose data field holds the StateResponse.
 */
package br.com.quaroro.netapp.data.model

class StateSearchResponse(
        val data: StateResponse
)
