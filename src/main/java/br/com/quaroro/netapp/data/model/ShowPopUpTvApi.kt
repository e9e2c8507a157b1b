/*
 * Wraps a nullable list of ItemDataPopUpTv, so the whole list may be absent.
 */
package br.com.quaroro.netapp.data.model

data class ShowPopUpTvApi(val data: List<ItemDataPopUpTv>?)
