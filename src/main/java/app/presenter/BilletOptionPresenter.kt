/*
 * Drives a choice between two payment answers through a help FAQ view. The boolean setters pick
 * which answer to show, and showLoginError routes the chosen answer to its view change and
 * analytics link. The other calls put the view into search or loading states. All values come from
 * the constants below, and nothing is stored between calls.
 */
package app.presenter

import app.presenter2.HelpFaqView
import app.presenter2.ChangePaymentBilletContract

class BilletOptionPresenter(private val view: HelpFaqView) : BasePresenter(), ChangePaymentBilletContract {
    companion object {
        private const val ANSWER_CHANGE_TO_BILLET: String = "CHANGE TO BILLET"
        private const val ANSWER_CHANGE_ACCOUNT: String = "CHANGE ACCOUNT"
        private const val BILLET_PROCESS_URL: String = "/minha-fatura/configurar/boleto/inicio/"
        private const val LINK_TAG_TO_BILLET: String = "iniciar-altera-dcc-para-boleto"
        private const val LINK_TAG_ACCOUNT: String = "iniciar-altera-conta-debito-automatico"
        private const val CALL_TAG: String = "clique:botao"
    }

    override fun clearLoginFields() = view.showFaqSearch(BILLET_PROCESS_URL)

    override fun showLoginLoading() {
        view.showFaqEmpty()
        view.showFaqLoading()
    }

    override fun showLoginError(option: String) {
        // Only an exact match of ANSWER_CHANGE_ACCOUNT takes the first branch; any other string,
        // including an empty one, gets the billet link.
        when (option) {
            ANSWER_CHANGE_ACCOUNT -> {
                view.showFaqList()
                view.showFaqLink(CALL_TAG, LINK_TAG_ACCOUNT)
            }
            else -> {
                view.clearFaqSearch()
                view.showFaqLink(CALL_TAG, LINK_TAG_TO_BILLET)
            }
        }
    }

    override fun setLoginEnabled(isEnabled: Boolean) {
        view.hideFaq()
        if (isEnabled) {
            view.showFaqAnswer(ANSWER_CHANGE_ACCOUNT)
        } else {
            view.showFaqAnswer(ANSWER_CHANGE_TO_BILLET)
        }
    }

    /**
     * Mirrors setLoginEnabled with the meaning reversed: true here shows the billet answer, while
     * true there shows the account answer.
     */
    override fun setRememberMe(isEnabled: Boolean) {
        view.hideFaq()
        if (!isEnabled) {
            view.showFaqAnswer(ANSWER_CHANGE_ACCOUNT)
        } else {
            view.showFaqAnswer(ANSWER_CHANGE_TO_BILLET)
        }
    }
}
