package app.presenter2

import br.com.quaroro.netapp.data.model.RSVP

/**
 * Extends no other interface; declares four Boolean queries for checkbox state and visibility, and
 * commands for progress, loader, confirm button, details, field messages, links, dialogs and
 * closing.
 */
interface RsvpView {
    fun isSpecialTermChecked(): Boolean
    fun isRegulationChecked(): Boolean
    /**
     * Whether the regulation and special-term checkboxes are shown; a hidden one counts as accepted.
     */
    fun isRulesVisible(): Boolean
    fun isTermsVisible(): Boolean
    fun setProgressVisibility(isVisible: Boolean)
    fun setLoaderVisibility(isVisible: Boolean)
    fun setConfirmEnabled(isEnabled: Boolean)
    fun showRsvpDetails(data: RSVP)
    /**
     * index has no declared range.
     */
    fun notifyFieldChanged(index: Int)
    /**
     * Takes a FormFieldMessage, so the field id and text travel with either an error string or a
     * resource id.
     */
    fun showFailure(message: FormFieldMessage)
    fun openUrl(url: String)
    fun openWhatsappSupport()
    fun showSuccessDialog()
    fun showErrorDialog()
    fun showSoldOutDialog()
    fun showExclusiveEventDialog()
    fun showConfirmAgainDialog()
    fun closeScreen()
}
