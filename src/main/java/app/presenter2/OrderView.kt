package app.presenter2

import br.com.quaroro.netapp.domain.model.OrderSend

interface OrderView: ActivityView {
    fun showOrder(order: OrderSend?)
    /**
     * title and description may be null, while tag is a plain Int.
     */
    fun showOrderStep(title: String?, description: String?, tag: Int)
    fun showOrderMessage(message: String?, description: String?, title: String?)
    fun showOrderLoading()
    fun hideOrder()
}
