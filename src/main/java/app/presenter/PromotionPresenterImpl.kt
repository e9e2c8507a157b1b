/*
 * Handles a promotion detail screen. Each click handler logs an event whose label is the slugged
 * promotion title plus a fixed suffix, then opens a URL or a section in the view.
 * showPromotionOffer sets which buttons are visible based on which fields of the item are filled.
 */
package app.presenter

import android.app.Activity
import app.presenter2.CreditCardView
import app.presenter2.PromotionOfferView
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.PromotionItem

class PromotionPresenterImpl(private val view: CreditCardView, private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), PromotionOfferView {

    companion object {
        private const val PROMOTIONS_CAPTION_WHERE_TO_OPEN = "minha-vexa-app:vexa-clube"
        private const val PROMOTIONS_CAPTION_WIDGET_HAS_CLICKED_ACTION = "clique:botao"
        private const val PROMOTIONS_WIDGET_MORE_INFO_LABEL = ":mais-informacoes"
        private const val PROMOTIONS_WIDGET_HOW_TO_USE_LABEL = ":como-usar"
        private const val PROMOTIONS_WIDGET_READ_REGULATION_LABEL = ":ler-o-regulamento"
        private const val PROMOTIONS_WIDGET_READ_SPECIAL_TERM_LABEL = ":ler-o-termo-especial"
    }

    override fun onReadRegulationClicked(promotionItem: PromotionItem?) {
        // If promotionItem or its title is null, the string template renders "null", so the label
        // becomes "null:ler-o-regulamento".
        var promotionItemName = promotionItem?.title?.toSlug()
        trackEvent(PROMOTIONS_CAPTION_WHERE_TO_OPEN, PROMOTIONS_CAPTION_WIDGET_HAS_CLICKED_ACTION, "$promotionItemName$PROMOTIONS_WIDGET_READ_REGULATION_LABEL");
        // The event is logged even when nothing can be opened. The URL opens only when both the
        // item and regulationPdfUrl are non-null.
        promotionItem?.regulationPdfUrl?.let {view.openUrl(it)}
    }

    override fun onHowToUseClicked(promotionItem: PromotionItem?) {
        var promotionItemName = promotionItem?.title?.toSlug()
        trackEvent(PROMOTIONS_CAPTION_WHERE_TO_OPEN, PROMOTIONS_CAPTION_WIDGET_HAS_CLICKED_ACTION, "$promotionItemName$PROMOTIONS_WIDGET_HOW_TO_USE_LABEL");
        // openHowToUse is called even when promotionItem is null.
        view.openHowToUse()
    }

    override fun onMoreInformationClicked(promotionItem: PromotionItem?) {
        var promotionItemName = promotionItem?.title?.toSlug()
        trackEvent(PROMOTIONS_CAPTION_WHERE_TO_OPEN, PROMOTIONS_CAPTION_WIDGET_HAS_CLICKED_ACTION, "$promotionItemName$PROMOTIONS_WIDGET_MORE_INFO_LABEL");
        // Like how-to-use, the more-information section opens whatever the item holds.
        view.openMoreInformation()
    }

    override fun showPromotionOffer(activity: Activity, promotionItem: PromotionItem, position: Int) {
        // Both branches make the same call. updateMoreInformation runs only if a footer or detail
        // message exists. With neither, regulation visibility is left untouched.
        when {
            !promotionItem.detailFooterMessage.isNullOrEmpty() -> view.updateMoreInformation(promotionItem.regulationPdfUrl.isNullOrEmpty())
            !promotionItem.detailMessage.isNullOrEmpty() -> view.updateMoreInformation(promotionItem.regulationPdfUrl.isNullOrEmpty())
        }

        // hideHowToUseButton runs only when howToUse is non-null and non-empty.
        promotionItem.howToUse?.takeIf { it.isNotEmpty() }?.let { view.hideHowToUseButton() }

        // This runs whenever regulationPdfUrl is non-null, even when it is empty. It passes true
        // when there is no special-terms URL.
        promotionItem.regulationPdfUrl?.let {
            view.updateReadRegulation(promotionItem.specialTermsPdfUrl.isNullOrEmpty())
        }

        // The button is hidden only when specialTermsPdfUrl is null. An empty string leaves the
        // button visible.
        promotionItem.specialTermsPdfUrl ?: run {
            view.hideReadSpecialTermButton()
        }
    }

    /**
     * An expression body, so the result of logEvent is returned to the caller.
     */
    override fun trackEvent(category: String, action: String, label: String) = firebaseAnalyticsService.logEvent(category, action, label)

    override fun onReadSpecialTermClicked(promotionItem: PromotionItem?) {
        var promotionItemName = promotionItem?.title?.toSlug()
        trackEvent(PROMOTIONS_CAPTION_WHERE_TO_OPEN, PROMOTIONS_CAPTION_WIDGET_HAS_CLICKED_ACTION, "$promotionItemName$PROMOTIONS_WIDGET_READ_SPECIAL_TERM_LABEL");
        // As with regulation, the event is logged first and the special-terms URL opens only when
        // it is present.
        promotionItem?.specialTermsPdfUrl?.let {view.openUrl(it)}
    }
}
