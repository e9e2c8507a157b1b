/*
 * Three invoice filter values, passed to SubscriptionView.showSubscription as filterType.
 */
package app.presenter2

enum class InvoiceFilter {
    ALL, DEBIT, CREDIT
}
