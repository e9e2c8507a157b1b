package app.presenter2

import app.consent.ConfirmarRSVPField

/**
 * What the RSVP confirmation screen asks of app.presenter.RsvpPresenter.
 */
interface RsvpPresenter : ActivityView {
    fun loadRsvp(id: Int)
    fun onRetry(id: Int)
    fun onBackClicked()
    fun onWhatsappClicked()
    fun onConfirmClicked()
    fun onAgreementImageClick(link: String)
    fun onAgreementFileClick(link: String)
    fun setSpecialTermChecked(checked: Boolean)
    fun setRegulationChecked(checked: Boolean)
    fun onFieldSelected(selectedField: ConfirmarRSVPField)
    fun onSuccessDismiss()
    fun onLaterClick()
    fun onSoldOutDismiss()
    fun onExclusiveEventDismiss()
    fun onConfirmAgainCancelled()
    fun onConfirmAgainRetry()
}
