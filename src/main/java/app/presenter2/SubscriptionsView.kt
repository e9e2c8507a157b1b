/*
 * Subscriptions view with a loading state and a list of Signature values.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Signature

interface SubscriptionsView : BaseView {
    fun showLoading(): Unit
    fun showSignatures(value: List<Signature>): Unit
}
