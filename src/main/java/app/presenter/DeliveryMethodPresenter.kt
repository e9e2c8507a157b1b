/*
 * Only the exact value "CORREIO" shows the address form; any other value, including null or
 * another letter case, shows the email screen.
 */
package app.presenter

import app.presenter2.DeliveryMethodView
import app.presenter2.ShareLinkView

class DeliveryMethodPresenter(
    private val view: DeliveryMethodView
) : BasePresenter(), ShareLinkView {

    override fun handlePostType(method: String?) {

        when (method) {
            "CORREIO" -> {
                view.showAddressForm()
            }

            else -> {
                view.showEmailFragment()
            }
        }
    }

}
