/*
 * Offer screen on a base view. showOffer takes CampaignsModalData that may be null, and each field
 * setter takes a string that may be null, so implementations must handle a missing title, price,
 * link, code, date or image. The remaining calls switch among error, success, pending, empty and
 * loading states, or hide, clear and refresh the offer.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.CampaignsModalData

interface OfferView: BaseView {
    fun showOffer(offer: CampaignsModalData?)
    /**
     * Every string setter from here to showOfferImage accepts null.
     */
    fun showOfferTitle(title: String?)
    fun showOfferDetail(description: String?)
    fun showOfferAction(actionTitle: String?)
    fun showOfferLink(actionLink: String?)
    fun showOfferError()
    fun showOfferSuccess()
    fun showOfferPending()
    fun refreshOffer()
    fun hideOffer()
    fun showOfferEmpty()
    fun showOfferLoading()
    fun hideOfferNote()
    fun showOfferFooter()
    fun showOfferDate(date: String?)
    fun showOfferCode(code: String?)
    fun showOfferPrice(amount: String?)
    fun showOfferNote(note: String?)
    fun showOfferImage(imageUrl: String?)
    fun showOfferBadge(tag: String?)
    fun clearOffer()
    fun showOfferCount()
}
