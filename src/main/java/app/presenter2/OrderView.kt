/*
 * Activity-bound order screen that shows an OrderSend, a step given as category, name and Int
 * value, and a three-part message.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.OrderSend

interface OrderView: ActivityView {
    fun showOrder(order: OrderSend)
    fun showOrderStep(category: String, name: String, value: Int)
    fun showOrderMessage(category: String, action: String, label: String)
    fun showOrderLoading()
    fun hideOrder()
}
