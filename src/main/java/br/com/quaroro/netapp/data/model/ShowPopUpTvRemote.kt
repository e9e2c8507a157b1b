/*
 * Holds a reassignable, non-null list of ItemDataPopUpTv, unlike the nullable one in
 * ShowPopUpTvApi.
 */
package br.com.quaroro.netapp.data.model

data class ShowPopUpTvRemote(var data: List<ItemDataPopUpTv>)
