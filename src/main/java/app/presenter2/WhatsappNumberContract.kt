package app.presenter2

/**
 * What the WhatsApp-number screen asks of FinancialPresenter; each event carries only its label.
 */
interface WhatsappNumberContract : ActivityView {
    fun start(): Unit
    fun updateWhatsappNumber(contact: String): Unit
    fun trackAction(label: String): Unit
    fun trackEvent(label: String): Unit
}
